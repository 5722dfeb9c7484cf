/*
 * Crashlytics report file entry that pairs a filename with raw bytes. Its equality works against
 * any FilesPayload.File implementation. equals and hashCode compare the byte contents element by
 * element, not by array identity.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.util.Arrays;

public final class FileContents extends CrashlyticsReport.FilesPayload.File {
    public final String filename;
    public final byte[] contents;

    /**
     * The array is stored as given, so later changes the caller makes to it show through
     * getContents, equals and hashCode.
     */
    public FileContents(String filename, byte[] contents) {
        this.filename = filename;
        this.contents = contents;
    }

    @Override
    @NonNull
    public byte[] getContents() {
        return contents;
    }

    @Override
    @NonNull
    public String getFilename() {
        return filename;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CrashlyticsReport.FilesPayload.File)) {
            return false;
        }
        CrashlyticsReport.FilesPayload.File file = (CrashlyticsReport.FilesPayload.File) o;
        if (!filename.equals(file.getFilename())) {
            return false;
        }
        // Another FileContents has its field read directly; any other File goes through
        // getContents. Both paths end in the same element-wise comparison.
        byte[] other = file instanceof FileContents
                ? ((FileContents) file).contents
                : file.getContents();
        return Arrays.equals(contents, other);
    }

    @Override
    public int hashCode() {
        // XORs the filename hash with 1000003, multiplies by 1000003, then XORs in the array hash,
        // so equal arrays give equal hashes.
        int code = filename.hashCode();
        code ^= 1_000_003;
        code *= 1_000_003;
        return code ^ Arrays.hashCode(contents);
    }

    @Override
    public String toString() {
        return "File{" +
                "filename=" + filename +
                ", contents=" + Arrays.toString(contents) +
                "}";
    }
}
