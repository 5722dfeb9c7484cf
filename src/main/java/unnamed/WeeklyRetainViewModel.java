package unnamed;

import java.lang.ref.WeakReference;

/** The weekly retain offer page's model: its page and the weekly offer it sells. */
public final class WeeklyRetainViewModel extends BaseViewModel {
    public WeakReference<WeeklyRetainFragment> fragmentRef;
    public ProductData2 weeklyOffer;
}
