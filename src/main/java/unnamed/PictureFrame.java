/*
 * Picture metadata entry carrying an image's type, MIME type, description, dimensions, colour info
 * and raw bytes. It can be built by parsing a binary block and is moved between processes as a
 * Parcel. The Parcel constructor must read fields in exactly the order writeToParcel writes them.
 * populateMetadata passes only the type and the bytes on to a visitor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.common.base.Charsets;

import java.util.Arrays;

public final class PictureFrame implements MetadataBundle.Entry {
    /**
     * Creator required by Parcelable; rebuilds frames through the Parcel constructor.
     */
    public static final Parcelable.Creator<PictureFrame> CREATOR = new Parcelable.Creator() {
        @Override
        public PictureFrame createFromParcel(Parcel parcel) {
            return new PictureFrame(parcel);
        }

        @Override
        public PictureFrame[] newArray(int i) {
            return new PictureFrame[i];
        }
    };
    public final String description;
    public final int height;
    public final String mimeType;
    public final byte[] pictureData;
    public final int pictureType;
    public final int width;

    public PictureFrame(int pictureType, String mimeType, String description, int width, int height, int colorDepth, int colorCount, byte[] pictureData) {
        this.pictureType = pictureType;
        this.mimeType = mimeType;
        this.description = description;
        this.width = width;
        this.height = height;
        this.colorDepth = colorDepth;
        this.colorCount = colorCount;
        this.pictureData = pictureData;
    }

    public final int colorCount;
    public final int colorDepth;

    /**
     * Reads in the same order writeToParcel writes: type, MIME, description, width, height, colour
     * depth, colour count, then the byte array. Reordering either side corrupts every later field.
     */
    public PictureFrame(Parcel parcel) {
        this.pictureType = parcel.readInt();
        String str = parcel.readString();
        int i = ArrayUtil.SDK_INT;
        this.mimeType = str;
        this.description = parcel.readString();
        this.width = parcel.readInt();
        this.height = parcel.readInt();
        this.colorDepth = parcel.readInt();
        this.colorCount = parcel.readInt();
        this.pictureData = parcel.createByteArray();
    }

    @Override
    public final void populateMetadata(MediaDetails.Visitor visitor) {
        visitor.setArtworkData(this.pictureType, this.pictureData);
    }

    @Override
    public final int hashCode() {
        // Starts from 527 plus the picture type and folds in each field in declaration order with
        // a multiplier of 31, ending with the content hash of the bytes, so frames equal under
        // equals hash alike.
        int i = ((((StringHashUtils.combine(StringHashUtils.combine((527 + this.pictureType) * 31, 31, this.mimeType), 31, this.description) + this.width) * 31 + this.height) * 31 + this.colorDepth) * 31 + this.colorCount) * 31;
        return Arrays.hashCode(this.pictureData) + i;
    }

    /**
     * Reads fields in a fixed sequence in which each string and the picture bytes are preceded by
     * an int length. The MIME type is read as US-ASCII and normalized; the description is read as
     * UTF-8.
     */
    public static PictureFrame parse(ParsableByteArray parsableByteArray) {
        int pictureType = parsableByteArray.readInt();
        String mimeType = MimeTypeUtils.normalizeMimeType(parsableByteArray.readString(parsableByteArray.readInt(), Charsets.US_ASCII));
        String description = parsableByteArray.readString(parsableByteArray.readInt(), Charsets.UTF_8);
        int width = parsableByteArray.readInt();
        int height = parsableByteArray.readInt();
        int colorDepth = parsableByteArray.readInt();
        int colorCount = parsableByteArray.readInt();
        int dataLength = parsableByteArray.readInt();
        // A negative length makes this allocation throw NegativeArraySizeException.
        byte[] data = new byte[dataLength];
        parsableByteArray.readBytes(data, 0, dataLength);
        return new PictureFrame(pictureType, mimeType, description, width, height, colorDepth, colorCount, data);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PictureFrame pictureFrame = (PictureFrame) obj;
        // Picture bytes are compared by content, not by array identity.
        if (this.pictureType == pictureFrame.pictureType && this.mimeType.equals(pictureFrame.mimeType) && this.description.equals(pictureFrame.description) && this.width == pictureFrame.width && this.height == pictureFrame.height && this.colorDepth == pictureFrame.colorDepth && this.colorCount == pictureFrame.colorCount && Arrays.equals(this.pictureData, pictureFrame.pictureData)) {
            return true;
        }
        return false;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        // Only the MIME type and description are printed; dimensions and picture bytes are left
        // out.
        return "Picture: mimeType=" + this.mimeType + ", description=" + this.description;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.pictureType);
        parcel.writeString(this.mimeType);
        parcel.writeString(this.description);
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
        parcel.writeInt(this.colorDepth);
        parcel.writeInt(this.colorCount);
        parcel.writeByteArray(this.pictureData);
    }
}
