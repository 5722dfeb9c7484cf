package unnamed;

import androidx.annotation.RecentlyNonNull;

public final class NameHolder {
    public final String text;

    public NameHolder(@RecentlyNonNull String str) {
        this.text = str;
    }
}
