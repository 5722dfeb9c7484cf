/*
 * Pairs a file array with a count supplied by the caller; nothing checks the count against the
 * array length.
 */
package unnamed;

import java.io.File;

public final class FileBatch {

    public final int count;
    public final File[] files;

    public FileBatch(File[] fileList, int size) {
        files = fileList;
        count = size;
    }
}
