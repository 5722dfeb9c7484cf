package unnamed;

import android.os.Bundle;

/** Builds the page of the trend group at a position. */
public final class TrendPageFactory {
    public TrendingFragment create(int position) {
        TrendingFragment fragment = new TrendingFragment();
        Bundle args = new Bundle();
        args.putInt(StringResolver.resolve("", ""), position);
        fragment.setArguments(args);
        return fragment;
    }
}
