/*
 * Reads bytes from a URI through an asset file descriptor from the content resolver. open resolves
 * the descriptor, skips to the requested position and works out how many bytes remain. read drains
 * the stream within that budget, and close releases both handles. The fields carry this state from
 * call to call, so open must come before read, and close resets them so the source can be opened
 * again.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.BaseDataSource;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.DataSpec;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.channels.FileChannel;

/** A data source for reading from a content URI. */
public final class ContentDataSource extends BaseDataSource {

  @Nullable public Uri uri;
  @Nullable public AssetFileDescriptor assetFileDescriptor;
  @Nullable public FileInputStream fileInputStream;

  /**
   * Bytes still allowed to be read, or -1 when neither the descriptor, the channel nor the
   * DataSpec gives a length.
   */
  public long bytesRemaining;
  /**
   * True only between a completed open and the next close, so transferEnded is reported once for
   * each transferStarted.
   */
  public boolean opened;
  public final ContentResolver contentResolver;

  /**
   * @param context Context used to obtain the content resolver.
   */
  public ContentDataSource(Context context) {
    super(/* isNetwork= */ false);
    contentResolver = context.getContentResolver();
  }

  @Override
  public final long open(DataSpec dataSpec) throws ContentDataSourceException {
    try {
      // normalizeScheme lowercases the scheme, so the comparison with the content scheme below
      // ignores case.
      Uri uri = dataSpec.uri.normalizeScheme();
      this.uri = uri;
      transferInitializing(dataSpec);
      boolean isContentScheme = ContentResolver.SCHEME_CONTENT.equals(uri.getScheme());
      ContentResolver contentResolver = this.contentResolver;
      if (!isContentScheme) {
        assetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
      } else {
        // Content URIs are opened as a typed descriptor that accepts any MIME type, with an extra
        // set to true that asks for the original media format.
        Bundle bundle = new Bundle();
        bundle.putBoolean("android.provider.extra.ACCEPT_ORIGINAL_MEDIA_FORMAT", true);
        assetFileDescriptor =
            contentResolver.openTypedAssetFileDescriptor(uri, "*/*", bundle);
      }
      if (assetFileDescriptor == null) {
        throw new ContentDataSourceException(2000, new IOException("Could not open file descriptor for: " + uri));
      }
      long assetFileDescriptorLength = assetFileDescriptor.getLength();
      FileDescriptor fileDescriptor = assetFileDescriptor.getFileDescriptor();
      FileInputStream fileInputStream = new FileInputStream(fileDescriptor);
      this.fileInputStream = fileInputStream;
      // A start position past a known length fails at once; with an unknown length the skip below
      // does the check.
      if (assetFileDescriptorLength != -1L && dataSpec.position > assetFileDescriptorLength) {
        throw new ContentDataSourceException(2008, null);
      }
      long startOffset = assetFileDescriptor.getStartOffset();
      // The skip counts from the start of the underlying file, so the start offset is added and
      // then taken off again. For example, offset 100 and position 50 skip 150 bytes and leave
      // skipped at 50, and a short skip fails.
      long skipped = fileInputStream.skip(dataSpec.position + startOffset) - startOffset;
      if (skipped != dataSpec.position) {
        throw new ContentDataSourceException(2008, null);
      } else {
        if (assetFileDescriptorLength == -1L) {
          FileChannel channel = fileInputStream.getChannel();
          long channelSize = channel.size();
          // A channel size of zero is treated as an unknown length, not as an empty source.
          if (channelSize == 0) {
            this.bytesRemaining = -1L;
          } else {
            this.bytesRemaining = channelSize - channel.position();
            if (bytesRemaining < 0) {
              throw new ContentDataSourceException(2008, null);
            }
          }
        } else {
          this.bytesRemaining = assetFileDescriptorLength - skipped;
          if (bytesRemaining < 0) {
            throw new ContentDataSourceException(2008, null);
          }
        }
      }
    } catch (ContentDataSourceException e) {
      // Rethrown as it is, because it is itself an IOException and the next handler would
      // otherwise wrap it again.
      throw e;
    } catch (IOException e) {
      throw new ContentDataSourceException(e instanceof FileNotFoundException ? 2005 : 2000, e);
    }
    if (dataSpec.length != -1L) {
      // A DataSpec length caps the remaining count, or replaces it when that count is unknown;
      // 1000 remaining and a length of 300 leave 300.
      bytesRemaining = bytesRemaining == -1L ? dataSpec.length : Math.min(bytesRemaining, dataSpec.length);
    }
    opened = true;
    transferStarted(dataSpec);
    return dataSpec.length != -1L ? dataSpec.length : bytesRemaining;
  }

  @Override
  public final void close() throws ContentDataSourceException {
    uri = null;
    Throwable ex = null;
    // The nested finally blocks clear both handles and end the transfer even when a close throws;
    // if both closes fail, the descriptor's exception replaces the stream's.
    try {
      if (fileInputStream != null) {
        fileInputStream.close();
      }
    } catch (IOException e) {
      ex = new ContentDataSourceException(2000, e);
    } finally {
      fileInputStream = null;
      try {
        if (assetFileDescriptor != null) {
          assetFileDescriptor.close();
        }
      } catch (IOException e) {
        ex = new ContentDataSourceException(2000, e);
      } finally {
        assetFileDescriptor = null;
        if (opened) {
          opened = false;
          transferEnded();
        }
      }
    }
    if (ex != null) {
      throw (ContentDataSourceException) ex;
    }
  }

  @Override
  @Nullable
  public final Uri getUri() {
    return uri;
  }

  @Override
  public final int read(byte[] buffer, int offset, int readLength)
      throws ContentDataSourceException {
    if (readLength == 0) {
      return 0;
    } else if (bytesRemaining == 0) {
      return -1;
    }

    int bytesRead;
    try {
      if (bytesRemaining != -1L) {
        // Reads are clamped to the remaining budget, so a source opened with length 300 returns at
        // most 300 bytes in total.
        readLength = (int) Math.min(bytesRemaining, readLength);
      }
      int unusedInt = Util.SDK_INT;
      bytesRead = fileInputStream.read(buffer, offset, readLength);
    } catch (IOException e) {
      throw new ContentDataSourceException(2000, e);
    }
    // End of stream is passed on without changing the count or notifying the transfer listeners.
    if (bytesRead == -1) {
      return -1;
    }
    if (bytesRemaining != -1L) {
      bytesRemaining -= bytesRead;
    }
    bytesTransferred(bytesRead);
    return bytesRead;
  }

  /** Thrown when opening, reading or closing a content URI fails. */
  public static final class ContentDataSourceException extends DataSourceException {

    public ContentDataSourceException(int errorCode, Exception cause) {
      super(cause, errorCode);
    }
  }
}
