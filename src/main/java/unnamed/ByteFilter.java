/*
 * Decides whether a byte source matches; EMPTY is a shared instance that rejects every source.
 */
package unnamed;

import com.google.common.io.ByteSource;

public interface ByteFilter {
    public static final ByteFilter EMPTY = new ByteFilter() {
        @Override
        public final boolean matches(ByteSource source) {
            return false;
        }
    };

    boolean matches(ByteSource source);
}
