/*
 * Exposes a config's Scope, an enum whose four values carry fixed codes 0 to 3 read through
 * getCode.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ScopedConfig {
    enum Scope {
        NONE(0),
        SDK(1),
        GLOBAL(2),
        COMBINED(3);

        private final int code;

        Scope(int i) {
            this.code = i;
        }

        public int getCode() {
            return this.code;
        }
    }

    @NonNull
    Scope getScope();
}
