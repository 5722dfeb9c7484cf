/*
 * Combines a pass-through short-sample audio processor with two static helpers. One helper reads
 * the platform emoji consistency set through reflection. The other wraps an object array in a
 * CodecIterator. The shared INSTANCE holds no state.
 */
package unnamed;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import java.lang.reflect.Method;
import java.nio.ShortBuffer;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class EmojiSupport implements ShortAudioProcessor {

    @Override
    public int getOutputSize(int inputSize) {
        // Output length matches input length because samples pass through unchanged.
        return inputSize;
    }

    @Override
    public void process(@NonNull ShortBuffer src, @NonNull ShortBuffer dst) {
        // Copies all remaining samples from src into dst, so dst needs at least that much room or
        // the put fails with an overflow.
        dst.put(src);
    }

    public static final EmojiSupport INSTANCE = new EmojiSupport();

    @SuppressLint("BanUncheckedReflection")
    @NonNull
    public static Set loadEmojiConsistencySet() {
        Set set;
        try {
            // Reflection lets this run where the class is absent. Any lookup, invoke or cast
            // failure lands in the catch and yields an empty set.
            Class<?> aClass = Class.forName("android.text.EmojiConsistency");
            Method declaredMethod = aClass.getMethod("getEmojiConsistencySet");
            Object invoke = declaredMethod.invoke((Object) null);
            // A null result from the static call is treated as an empty set.
            set = invoke == null ? Collections.emptySet() : (Set) invoke;
            // Only a set made entirely of int[] entries is accepted
            for (Iterator iterator = set.iterator(); iterator.hasNext(); ) {
                if (!(iterator.next() instanceof int[])) {
                    set = Collections.emptySet();
                    break;
                }
            }
        } catch (Throwable e) {
            set = Collections.emptySet();
        }
        return set;
    }

    public static final CodecIterator wrapArray(Object[] array) {
        // A null array fails here with Kotlin's null-parameter exception.
        Intrinsics.checkNotNullParameter(array, "array");
        return new CodecIterator<>(array);
    }
}
