/*
 * Opens the "flutter/settings" message channel over a BinaryMessenger using SettingsCodec. It also
 * keeps one static SettingsState holding a concurrent queue of ConfigurationEntry objects, each
 * wrapping DisplayMetrics with its own id.
 */
package unnamed;

import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class SettingsChannel {
    @NonNull
    public final MessageChannel<Object> channel;
    public static final SettingsState shared = new SettingsState();

    public static final class SettingsState {
        public ConfigurationEntry first;
        public ConfigurationEntry last;
        public final ConcurrentLinkedQueue<ConfigurationEntry> entries = new ConcurrentLinkedQueue<>();

        public static final class ConfigurationEntry {
            /**
             * The static counter starts at Integer.MIN_VALUE and rises by one per entry; after
             * 2^32 entries it wraps back to MIN_VALUE.
             */
            public static int nextId = Integer.MIN_VALUE;
            @NonNull
            public final DisplayMetrics metrics;
            @NonNull
            public final int id = nextId++;

            public ConfigurationEntry(@NonNull DisplayMetrics displayMetrics) {
                this.metrics = displayMetrics;
            }
        }
    }

    public enum ThemeMode {
        light("light"),
        dark("dark");

        /**
         * Holds the lowercase text matching each constant: "light" or "dark".
         */
        @NonNull
        public String name;

        ThemeMode(@NonNull String str) {
            this.name = str;
        }
    }

    public SettingsChannel(@NonNull BinaryMessenger binaryMessenger) {
        this.channel = new MessageChannel<>(binaryMessenger, "flutter/settings", SettingsCodec.INSTANCE, null);
    }
}
