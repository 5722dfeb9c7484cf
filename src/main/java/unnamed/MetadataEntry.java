/*
 * Parcelable metadata entry made of a key, a raw byte value, flags and a type code. The type code
 * decides how toString renders the bytes, and equality and hashing cover all four fields, with the
 * bytes compared by content.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.media3.common.Metadata;
import androidx.media3.common.util.Util;

import com.google.common.primitives.Ints;

import java.util.Arrays;

/**
 * Parcelable metadata entry with "mdta" handler type.
 */
public final class MetadataEntry implements Metadata.Entry {

    public static final Parcelable.Creator<MetadataEntry> CREATOR =
            new Parcelable.Creator<MetadataEntry>() {
                @Override
                public MetadataEntry createFromParcel(Parcel in) {
                    return new MetadataEntry(in);
                }

                @Override
                public MetadataEntry[] newArray(int size) {
                    return new MetadataEntry[size];
                }
            };

    public final String key;
    public final byte[] value;
    public final int flags;
    public final int type;

    public MetadataEntry(String key, byte[] value, int flags, int type) {
        this.key = key;
        this.value = value;
        this.flags = flags;
        this.type = type;
    }

    /**
     * Reads in the same order that writeToParcel writes (key, bytes, flags, type); changing one
     * order without the other corrupts the restored entry.
     */
    public MetadataEntry(Parcel in) {
        String readKey = in.readString();
        int sdk = Util.SDK_INT;
        key = readKey;
        value = in.createByteArray();
        flags = in.readInt();
        type = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeByteArray(value);
        dest.writeInt(this.flags);
        dest.writeInt(type);
    }

    @Override
    public String toString() {
        String valueString;
        if (type == 1) {
            valueString = Util.fromUtf8Bytes(value);
        } else if (type == 23) {
            // Ints.fromByteArray reads the first four bytes big-endian and throws if there are
            // fewer than four; the resulting bits are then reinterpreted as a float.
            valueString = String.valueOf(Float.intBitsToFloat(Ints.fromByteArray(value)));
        } else if (type == 67) {
            // The same four-byte big-endian read, shown as a plain int.
            valueString = String.valueOf(Ints.fromByteArray(value));
        } else {
            int sdk = Util.SDK_INT;
            // Hex-encode the raw bytes
            StringBuilder builder = new StringBuilder(value.length * 2);
            for (int i = 0; i < value.length; i++) {
                // Each byte becomes two lowercase digits, high nibble first; for byte 0xAB (-85),
                // -85 >> 4 is -6, which masks to 10 and gives 'a', and -85 & 0xf is 11, which
                // gives 'b'.
                builder.append(Character.forDigit(value[i] >> 4 & 0xf, 16));
                builder.append(Character.forDigit(value[i] & 0xf, 16));
            }
            valueString = builder.toString();
        }
        return "mdta: key=" + key + ", value=" + valueString;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MetadataEntry other = (MetadataEntry) obj;
        // Arrays.equals compares the bytes by content, which matches the Arrays.hashCode used in
        // hashCode, so equal entries hash alike.
        return key.equals(other.key)
                && Arrays.equals(value, other.value)
                && flags == other.flags
                && type == other.type;
    }

    @Override
    public int hashCode() {
        // Folds key, value contents, flags and type into the hash with 31 as the multiplier, in
        // that order.
        int result = 17;
        result = 31 * result + key.hashCode();
        result = 31 * result + Arrays.hashCode(value);
        result = 31 * result + flags;
        result = 31 * result + type;
        return result;
    }
}
