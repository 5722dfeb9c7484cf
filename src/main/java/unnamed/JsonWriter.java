/*
 * Writes JSON tokens into a shared JsonStringBuilder's char array. Integers go through writeLong,
 * and characters and raw text are appended unchanged. writeString appends a quoted string,
 * escaping only the characters that StringEscaper marks. The builder's size field is the write
 * cursor: ensureCapacity is called before each direct store, and size is advanced after it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class JsonWriter {

    public final JsonStringBuilder buffer;
    public boolean first;

    public JsonWriter(JsonStringBuilder buffer) {
        this.buffer = buffer;
        first=true;
    }

    public void reset() {
        first = false;
    }

    public void close() {
    }

    public void flush() {
    }

    /**
     * Byte, short and int widen to long, so every integer type shares one number format.
     */
    public void writeByte(byte byteValue) {
        buffer.writeLong(byteValue);
    }

    public void writeShort(short shortField) {
        buffer.writeLong(shortField);
    }

    public void writeInt(int intField) {
        buffer.writeLong(intField);
    }

    public void writeLong(long longField) {
        buffer.writeLong(longField);
    }

    public final void writeChar(char c) {
        JsonStringBuilder builder = this.buffer;
        int l = 1;
        // The array is read only after ensureCapacity, so the store goes into whatever array that
        // call leaves on the builder.
        builder.ensureCapacity(builder.size, l);
        char[] array = builder.array;
        int i = builder.size;
        builder.size = i + 1;
        array[i] = c;
    }

    public final void writeRawString(String rawString) {
        Intrinsics.checkNotNullParameter(rawString, "v");
        buffer.writeText(rawString);
    }

    public void writeString(String string) {
        Intrinsics.checkNotNullParameter(string, "value");
        // The fast path reserves the string length plus two for the quotes. It copies the whole
        // string right after the opening quote, then scans the copy for any character with a
        // nonzero escape marker.
        int stringMinSize = string.length() + 2;
        JsonStringBuilder builder = this.buffer;
        builder.ensureCapacity(builder.size, stringMinSize);
        char[] array = builder.array;
        int start = builder.size;
        int counter = start + 1;
        array[start] = '\"';
        int length = string.length();
        string.getChars(0, length, array, counter);
        int end = length + counter;
        for (int index = counter; index < end; index++) {
            char c = array[index];
            byte[] markers = StringEscaper.escapeMarkers;
            // Characters whose code is at or above the marker table length are never escaped.
            if (c < markers.length && markers[c] != 0) {
                // a character needs escaping: rewrite the rest of the string from here on
                int stringLength = string.length();
                // At the first marked character, copying restarts from that character's offset in
                // the string. The output position index stays where it is, overwriting the raw
                // copy from there on.
                for (int charIndex = index - counter; charIndex < stringLength; charIndex++) {
                    // Two slots cover a backslash escape or one plain character; a replacement
                    // string reserves its own length just below.
                    builder.ensureCapacity(index, 2);
                    char currentCharInString = string.charAt(charIndex);
                    byte[] escapeMarkers = StringEscaper.escapeMarkers;
                    int next;
                    if (currentCharInString < escapeMarkers.length) {
                        byte escapeCode4Char = escapeMarkers[currentCharInString];
                        if (escapeCode4Char != 0) {
                            // Marker 1 selects a full replacement string from escapeStrings. Any
                            // other nonzero marker is itself the character written after a
                            // backslash.
                            if (escapeCode4Char == 1) {
                                String replacement = StringEscaper.escapeStrings[currentCharInString];
                                Intrinsics.checkNotNull(replacement);
                                builder.ensureCapacity(index, replacement.length());
                                char[] target = builder.array;
                                replacement.getChars(0, replacement.length(), target, index);
                                index = builder.size = replacement.length() + index;
                                continue;
                            }
                            char[] target = builder.array;
                            target[index] = '\\';
                            target[index + 1] = (char) escapeCode4Char;
                            index += 2;
                            builder.size = index;
                            continue;
                        }
                        char[] target = builder.array;
                        next = index + 1;
                        target[index] = currentCharInString;
                    } else {
                        char[] target = builder.array;
                        next = index + 1;
                        target[index] = currentCharInString;
                    }
                    index = next;
                }
                // Writes the closing quote after the escaped tail and leaves size one past it.
                builder.ensureCapacity(index, 1);
                builder.array[index] = '\"';
                builder.size = index + 1;
                return;
            }
        }
        array[end] = '\"';
        builder.size = end + 1;
    }
}
