/*
 * Stateless static helpers of three kinds. Guard checks throw IllegalArgumentException,
 * NullPointerException or IllegalStateException when a condition fails. Thin wrappers create,
 * intercept or start a Kotlin coroutine body through the standard coroutine intrinsics. Text and
 * view helpers match a string against fixed fragments or copy a TextInputLayout hint into
 * EditorInfo. Only classifyMimeType calls another method here: it falls back on isSupportedUrl.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public class CoroutineUtils {

    /**
     * String.valueOf turns a null message into the text "null", so the thrown exception always has
     * a message.
     */
    public static void checkArgumentWithMessage(@NonNull String str, boolean z) {
        if (!z) {
            throw new IllegalArgumentException(String.valueOf(str));
        }
    }

    public static void checkArgument(boolean z) {
        if (!z) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Both bounds are inclusive. checkRange(10, 0, 10, "x") passes, while checkRange(11, 0, 10,
     * "x") fails the second test and throws "x is out of range of [0, 10] (too high)".
     */
    public static void checkRange(int i, int i2, int i3, @NonNull String str) {
        if (i < i2) {
            Locale locale = Locale.US;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(str);
            stringBuilder.append(" is out of range of [");
            stringBuilder.append(i2);
            stringBuilder.append(", ");
            stringBuilder.append(i3);
            stringBuilder.append("");
            throw new IllegalArgumentException(stringBuilder.toString());
        } else if (i > i3) {
            Locale locale2 = Locale.US;
            StringBuilder stringBuilder2 = new StringBuilder();
            stringBuilder2.append(str);
            stringBuilder2.append(" is out of range of [");
            stringBuilder2.append(i2);
            stringBuilder2.append(", ");
            stringBuilder2.append(i3);
            stringBuilder2.append("] (too high)");
            throw new IllegalArgumentException(stringBuilder2.toString());
        }
    }

    public static void checkNonNegative(int i) {
        if (i < 0) {
            throw new IllegalArgumentException();
        }
    }

    @NonNull
    public static void checkNotNull(@Nullable Object obj, @NonNull String str) {
        if (obj == null) {
            throw new NullPointerException(String.valueOf(str));
        }
    }

    public static void checkState(@Nullable String str, boolean z) {
        if (!z) {
            throw new IllegalStateException(str);
        }
    }

    /**
     * Returns a new continuation that runs the body only once it is resumed, with obj as receiver
     * and continuation2 as completion, and with no dispatcher applied. A null body or completion
     * throws first.
     */
    public static kotlin.coroutines.Continuation createCoroutineUnintercepted(Function2<Object, Object, Object> coroutineBody, Object obj, Continuation2 continuation2) {
        Intrinsics.checkNotNullParameter(coroutineBody, "<this>");
        Intrinsics.checkNotNullParameter(continuation2, "completion");
        return kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted(coroutineBody, obj, continuation2);
    }

    /**
     * Wraps the continuation with its context's ContinuationInterceptor, or returns it unchanged
     * when the context has none.
     */
    public static kotlin.coroutines.Continuation intercepted(Continuation2 continuation2) {
        Intrinsics.checkNotNullParameter(continuation2, "<this>");
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation2);
    }

    /**
     * Null or empty input gives false. Otherwise the string matches if it holds the first or
     * second fragment, or else both the third and fourth. All tests are case-sensitive.
     */
    public static final boolean isSupportedUrl(String str) {
        if (str == null || str.length() == 0) {
            return false;
        }
        if (StringsKt.contains(str, Strings.decode("", ""), false)) {
            return true;
        }
        if (StringsKt.contains(str, Strings.decode("", ""), false)) {
            return true;
        }
        return StringsKt.contains(str, Strings.decode("", ""), false) && StringsKt.contains(str, Strings.decode("", ""), false);
    }

    /**
     * Acts only when an input connection exists and no hint is set yet. It walks up the parents to
     * the nearest TextInputLayout and copies its hint, stopping at the first non-View parent. A
     * field outside such a layout is left as is.
     */
    public static void applyHintFromParent(EditorInfo editorInfo, InputConnection inputConnection, TextView textView) {
        if (inputConnection != null && editorInfo.hintText == null) {
            for (ViewParent parent = textView.getParent(); parent instanceof View; parent = parent.getParent()) {
                if (parent instanceof com.google.android.material.textfield.TextInputLayout) {
                    editorInfo.hintText = ((com.google.android.material.textfield.TextInputLayout) parent).getHint();
                    return;
                }
            }
        }
    }

    /**
     * Runs the body at once on the calling thread and returns what it returns: a result, or the
     * suspension marker if it suspended.
     */
    public static Object startCoroutineUnintercepted(Function2<Object, Object, Object> coroutineBody, Object obj, Continuation2 continuation2) {
        Intrinsics.checkNotNullParameter(coroutineBody, "<this>");
        return coroutineBody.invoke(obj, continuation2);
    }

    /**
     * The tests run in a fixed order and the first match wins. A matching prefix gives 1, 4 or 6
     * even if isSupportedUrl would give 3, and no match at all gives 99.
     */
    public static final int classifyMimeType(String str) {
        if (StringUtils.startsWith(str, Strings.decode("", ""), false)) {
            return 1;
        }
        if (StringUtils.startsWith(str, Strings.decode("", ""), false)) {
            return 4;
        }
        if (StringUtils.startsWith(str, Strings.decode("", ""), false)) {
            return 6;
        }
        if (isSupportedUrl(str)) {
            return 3;
        }
        if (StringsKt.contains(str, Strings.decode("", ""), false) || StringsKt.contains(str, Strings.decode("", ""), false)) {
            return 0;
        }
        return 99;
    }
}
