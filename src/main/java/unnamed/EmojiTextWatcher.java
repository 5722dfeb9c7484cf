/*
 * Runs EmojiCompat emoji processing on an EditText as text is typed. When EmojiCompat has finished
 * loading, onTextChanged processes just the inserted range. While it is still loading or not yet
 * started, it registers one shared EmojiInitCallback, whose onInitialized later reprocesses the
 * whole text through processAndRestoreSelection and puts the cursor back.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

public final class EmojiTextWatcher implements TextWatcher {
    public final EditText editText;
    /**
     * Setting this to false stops all processing in onTextChanged while the watcher stays
     * attached.
     */
    public boolean enabled;
    /**
     * Created on first need and then reused, so repeated edits during loading register the same
     * callback object.
     */
    public EmojiInitCallback initCallback;

    public EmojiTextWatcher(EditText editText) {
        this.editText = editText;
        this.enabled = true;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The check before <= count skips edits that shrink the text, such as deleting three
        // characters and inserting one. Spannable is required because EmojiCompat.process adds
        // emoji spans to the text in place.
        if (!editText.isInEditMode() && enabled
                && EmojiCompat.isConfigured()
                && (before <= count) && (charSequence instanceof Spannable)) {
            final int loadState = EmojiCompat.get().getLoadState();
            switch (loadState) {
                // 1 is EmojiCompat.LOAD_STATE_SUCCEEDED. Only start to start + count is processed:
                // typing two characters at offset 5 processes 5 to 7.
                case 1:
                    final Spannable spannable = (Spannable) charSequence;
                    final EmojiCompat emojiCompat = EmojiCompat.get();
                    emojiCompat.process(spannable, start, start + count);
                    break;
                // 0 and 3 are LOAD_STATE_LOADING and LOAD_STATE_DEFAULT.
                case 0:
                case 3:
                    // Not loaded yet: process the text once loading has finished
                    final EmojiCompat emojiCompat1 = EmojiCompat.get();
                    if (initCallback == null) {
                        initCallback = new EmojiInitCallback(editText);
                    }
                    emojiCompat1.registerInitCallback(initCallback);
                    break;
                // Any other state, such as LOAD_STATE_FAILED, leaves the text untouched.
                default:
                    break;
            }
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    /**
     * Processes emoji in the text and restores the cursor to its previous location even if
     * emoji processing alters text size or location.
     */
    public static void processAndRestoreSelection(@Nullable EditText view, int loadState) {
        // A view already collected from the weak reference arrives here as null and is skipped, as
        // is a view no longer attached to a window.
        if (loadState == 1
                && view != null && view.isAttachedToWindow()) {
            final Editable editable = view.getEditableText();
            final int selectionStart = Selection.getSelectionStart(editable);
            final int selectionEnd = Selection.getSelectionEnd(editable);
            final EmojiCompat emojiCompat = EmojiCompat.get();
            // The whole text is processed, because edits made during loading were skipped.
            emojiCompat.process(editable, 0,
                    editable == null ? 0 : editable.length());
            // Selection offsets are -1 when the text has no selection, so only non-negative ends
            // are restored.
            if (selectionStart >= 0 && selectionEnd >= 0) {
                Selection.setSelection(editable, selectionStart, selectionEnd);
            } else if (selectionStart >= 0) {
                Selection.setSelection(editable, selectionStart);
            } else if (selectionEnd >= 0) {
                Selection.setSelection(editable, selectionEnd);
            }
        }
    }

    /**
     * EmojiCompat process callback bound to a TextView
     */
    public static final class EmojiInitCallback extends EmojiCompat.InitCallback {
        /**
         * A weak reference lets the EditText be collected while the callback is still registered
         * with EmojiCompat.
         */
        public final WeakReference<EditText> viewRef;

        public EmojiInitCallback(final EditText editText) {
            this.viewRef = new WeakReference<EditText>(editText);
        }

        @Override
        public final void onInitialized() {
            EmojiTextWatcher.processAndRestoreSelection(viewRef.get(), 1);
        }
    }
}
