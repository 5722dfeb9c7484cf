/*
 * Adds or removes an emoji input filter and a wrapping transformation on a TextView. The outer
 * class creates a default helper, which forwards each call to an enabled helper only while
 * androidx.emoji2.text.d.k is non-null; otherwise filters pass through unchanged and setEnabled
 * just records the flag for later. The enabled helper owns the TextView, the enabled flag and a
 * single EmojiFilter instance, and it rewrites the view's transformation and filter array whenever
 * enabling changes.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class EmojiEditTextHelper2 {
    public final EmojiHelperBase helper;
    public EmojiEditTextHelper2(@NonNull TextView textView) {
        this.helper = new DefaultEmojiHelper(textView);
    }

    public static final class DefaultEmojiHelper extends EmojiHelperBase {
        public final EnabledEmojiHelper enabledHelper;

        public DefaultEmojiHelper(TextView textView) {
            this.enabledHelper = new EnabledEmojiHelper(textView);
        }

        @Override
        @NonNull
        public final InputFilter[] processFilters(@NonNull InputFilter[] inputFilterArr) {
            return (androidx.emoji2.text.d.k != null) ? enabledHelper.processFilters(inputFilterArr) : inputFilterArr;
        }

        @Override
        public final void setAllCaps(boolean z) {
            if (androidx.emoji2.text.d.k != null) {
                enabledHelper.setAllCaps(z);
            }
        }

        @Override
        public final void setEnabled(boolean z) {
            // With no d.k, only the flag is stored, so a later processFilters call through the
            // enabled helper still respects it.
            EnabledEmojiHelper enabledEmojiHelper = enabledHelper;
            if (androidx.emoji2.text.d.k != null) {
                enabledEmojiHelper.setEnabled(z);
            } else {
                enabledEmojiHelper.enabled = z;
            }
        }
    }

    /**
     * Each method here throws NullPointerException, so every subclass must override all three.
     */
    public static class EmojiHelperBase {
        @NonNull
        public InputFilter[] processFilters(@NonNull InputFilter[] inputFilterArr) {
            throw null;
        }

        public void setAllCaps(boolean z) {
            throw null;
        }

        public void setEnabled(boolean z) {
            throw null;
        }
    }

    public static final class EnabledEmojiHelper extends EmojiHelperBase {
        public final TextView textView;
        public boolean enabled;
        public final EmojiFilter emojiFilter;

        public EnabledEmojiHelper(TextView textView) {
            this.textView = textView;
            this.enabled = true;
            this.emojiFilter = new EmojiFilter(textView);
        }

        @Override
        @NonNull
        public final InputFilter[] processFilters(@NonNull InputFilter[] inputFilterArr) {
            // When disabled, every EmojiFilter is removed by index, including instances this
            // helper did not create; for example [A, Emoji, B] becomes [A, B].
            if (!enabled) {
                SparseArray sparseArray = new SparseArray(1);
                for (int i = 0; i < inputFilterArr.length; i++) {
                    InputFilter inputFilter = inputFilterArr[i];
                    if (inputFilter instanceof EmojiFilter) {
                        sparseArray.put(i, inputFilter);
                    }
                }
                // With nothing to remove, the caller's own array is returned rather than a copy.
                if (sparseArray.size() == 0) {
                    return inputFilterArr;
                }
                InputFilter[] inputFilterArr2 = new InputFilter[(inputFilterArr.length - sparseArray.size())];
                int length = inputFilterArr.length;
                int i2 = 0;
                for (int i3 = 0; i3 < length; i3++) {
                    if (sparseArray.indexOfKey(i3) < 0) {
                        inputFilterArr2[i2] = inputFilterArr[i3];
                        i2++;
                    }
                }
                return inputFilterArr2;
            }

            // The check uses identity with this helper's filter, so a different EmojiFilter
            // instance does not count as present.
            boolean alreadyPresent = false;
            for (InputFilter inputFilter2 : inputFilterArr) {
                if (inputFilter2 == emojiFilter) {
                    alreadyPresent = true;
                    break;
                }
            }
            if (alreadyPresent) {
                return inputFilterArr;
            }
            // The filter is appended last, so [A] becomes [A, emojiFilter].
            InputFilter[] inputFilterArr3 = new InputFilter[(inputFilterArr.length + 1)];
            System.arraycopy(inputFilterArr, 0, inputFilterArr3, 0, inputFilterArr.length);
            inputFilterArr3[inputFilterArr.length] = emojiFilter;
            return inputFilterArr3;
        }

        @Override
        public final void setAllCaps(boolean z) {
            // Only true triggers a rewrap; false leaves the current transformation alone.
            if (z) {
                updateTransformation();
            }
        }

        @Override
        public final void setEnabled(boolean z) {
            // The flag must be set first because both updateTransformation and processFilters read
            // it.
            enabled = z;
            updateTransformation();
            TextView textView = this.textView;
            textView.setFilters(processFilters(textView.getFilters()));
        }

        /**
         * When enabled, the current method is wrapped unless it is already an emoji wrapper or a
         * password method; when disabled, one wrapper layer is removed.
         */
        public final void updateTransformation() {
            TextView textView = this.textView;
            TransformationMethod transformationMethod = textView.getTransformationMethod();
            boolean z = this.enabled;
            if (z) {
                // Password fields keep their own transformation.
                if (!(transformationMethod instanceof EmojiTransformation)
                        && !(transformationMethod instanceof PasswordTransformationMethod)) {
                    transformationMethod = new EmojiTransformation(transformationMethod);
                }
            } else if (transformationMethod instanceof EmojiTransformation) {
                // The stored delegate may be null, which clears the view's transformation.
                transformationMethod = ((EmojiTransformation) transformationMethod).delegate;
            }
            textView.setTransformationMethod(transformationMethod);
        }
    }
}
