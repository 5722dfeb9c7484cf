package unnamed;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

/** Makes the home screen's in-app review helper when first needed. */
public final class ReviewHelperInitializer implements Function0<InAppReviewHelper> {
    public final Activity activity;

    public ReviewHelperInitializer(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final InAppReviewHelper invoke() {
        return new InAppReviewHelper(activity);
    }
}
