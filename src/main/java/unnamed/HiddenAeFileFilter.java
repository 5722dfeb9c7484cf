/*
 * Accepts directory entries whose names begin with ".ae", case-sensitively, ignoring the parent
 * directory argument.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class HiddenAeFileFilter implements FilenameFilter {
    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        return str.startsWith(".ae");
    }
}
