/*
 * Helpers that build a pager adapter from fragments, set a span while dropping exact duplicates,
 * and load a drawable through AppCompat.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class UiUtils {

    public static final FragmentPagerAdapter createFragmentPagerAdapter(BindingFragment bindingFragment, ArrayList<Fragment> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "fragmentList");
        // Only each fragment's class and arguments are kept, not the instance, so the factory
        // creates the pages from that information; an empty list gives an adapter with zero pages.
        ArrayList fragmentsInfo = new ArrayList(arrayList.size());
        for (Object obj : arrayList) {
            Fragment fragment = (Fragment) obj;
            fragmentsInfo.add(new FragmentInfo(fragment.getClass(), fragment.getArguments()));
        }
        return new FragmentPagerAdapter(bindingFragment, fragmentsInfo.size(), new FragmentFactory(fragmentsInfo));
    }

    public static void setUniqueSpan(SpannableStringBuilder builder, Object span, int start, int end) {
        for (Object obj : builder.getSpans(start, end, span.getClass())) {
            // Only spans of the same class with exactly this start, end and flag value 33 are
            // removed, so calling this again for the same range replaces the span instead of
            // stacking it.
            if (builder.getSpanStart(obj) == start && builder.getSpanEnd(obj) == end && builder.getSpanFlags(obj) == 33) {
                builder.removeSpan(obj);
            }
        }
        builder.setSpan(span, start, end, 33);
    }

    @Nullable
    public static Drawable loadDrawable(@NonNull Context context, int resId) {
        // AppCompatResources may return null when the drawable cannot be loaded, hence the
        // @Nullable result.
        Drawable drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resId);
        return drawable;
    }
}
