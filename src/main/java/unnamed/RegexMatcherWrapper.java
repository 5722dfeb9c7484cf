/*
 * Wraps a java.util.regex Matcher and its input to expose the current match as a Kotlin IntRange
 * and as a string.
 */
package unnamed;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.MatchGroupCollection;

import java.util.regex.Matcher;
import kotlin.jvm.internal.Intrinsics;

public final class RegexMatcherWrapper {
    public final Matcher matcher;
    public final CharSequence input;
    public MatchGroupCollection callback;

    public RegexMatcherWrapper(Matcher matcher, CharSequence input) {
        Intrinsics.checkNotNullParameter(input, "input");
        this.matcher = matcher;
        this.input = input;
    }

    public final IntRange getRange() {
        // until makes the range end-exclusive: a match with start 2 and end 5 covers indices 2
        // through 4.
        return RangesKt.until(this.matcher.start(), this.matcher.end());
    }

    public final String getMatchedText() {
        // Matcher.group() throws IllegalStateException if no match was attempted or the last
        // attempt failed.
        String group = this.matcher.group();
        Intrinsics.checkNotNullExpressionValue(group, "group(...)");
        return group;
    }
}
