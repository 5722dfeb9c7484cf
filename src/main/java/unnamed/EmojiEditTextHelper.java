/*
 * Attaches emoji handling to an EditText. Each helper adds its own EmojiTextWatcher as a
 * text-change listener, and every field gets the same editable factory. The shared
 * SpanWatcherFactory is created once, under SpanWatcherFactory.lock with a double-checked null
 * test, and the constructor then sets it on the edit text.
 */
package unnamed;

import android.widget.EditText;

import androidx.annotation.NonNull;

public final class EmojiEditTextHelper {

    public final EditTextHelperImpl helper;

    public EmojiEditTextHelper(@NonNull EditText editText) {
        this.helper = new EditTextHelperImpl(editText);
    }

    public static class HelperBase {
    }

    public static final class EditTextHelperImpl extends HelperBase {
        public final EditText editText;
        public final EmojiTextWatcher watcher;

        public EditTextHelperImpl(@NonNull EditText editText) {
            this.editText = editText;
            EmojiTextWatcher emojiTextWatcherInit = new EmojiTextWatcher(editText);
            this.watcher = emojiTextWatcherInit;
            editText.addTextChangedListener(emojiTextWatcherInit);
            // Lazily create the shared editable factory
            if (SpanWatcherFactory.instance == null) {
                synchronized (SpanWatcherFactory.lock) {
                    if (SpanWatcherFactory.instance == null) {
                        SpanWatcherFactory factory = new SpanWatcherFactory();
                        try {
                            // Looks up DynamicLayout's nested ChangeWatcher class by name without
                            // initializing it; if the lookup throws, watcherClass keeps its prior
                            // value and the factory is still published.
                            SpanWatcherFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
                                    SpanWatcherFactory.class.getClassLoader());
                        } catch (Throwable e) {
                            // The change watcher class is optional
                        }
                        SpanWatcherFactory.instance = factory;
                    }
                }
            }
            editText.setEditableFactory(SpanWatcherFactory.instance);
        }
    }
}
