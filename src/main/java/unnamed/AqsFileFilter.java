/*
 * Accepts files whose names begin with "aqs." (case-sensitive), ignoring the directory.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

/**
 * 文件名过滤实现类
 */
public final class AqsFileFilter implements FilenameFilter {
    @Override
    public final boolean accept(
            final File dir,
            final String name) {
        return name.startsWith("aqs.");
    }
}
