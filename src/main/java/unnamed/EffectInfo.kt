/*
 * Carries a cloud effect template across a Parcel. writeToParcel writes the fourteen fields in a
 * fixed order, and CREATOR reads them back in that same order, so the two lists must change
 * together. Booleans travel as ints: 1 for true, 0 for false. Non-null strings read back as empty
 * when the parcel holds null, while path keeps a null.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

/** A cloud effect template (EffectStore), also handed to the camera in its intent. */
class EffectInfo(
    @JvmField var id: Int = 0,
    @JvmField var hidden: Boolean = false,
    @JvmField var minVersion: Int = 0,
    @JvmField var maxVersion: Int = 0,
    @JvmField var listName: String = "",
    @JvmField var drawableName: String = "",
    @JvmField var needSpeed: Boolean = false,
    @JvmField var path: String? = null,
    @JvmField var quality: Int = 0,
    @JvmField var fps: Int = 0,
    @JvmField var outPath: String = "",
    @JvmField var effectShader: String = "",
    @JvmField var shaderUniform: Boolean = false,
    @JvmField var isPro: Boolean = false
) : Parcelable {
    /**
     * No file descriptors are written, so the content flags are 0.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order is the format: id, hidden, minVersion, maxVersion, then the strings and
        // flags. Moving any value shifts every later read in createFromParcel.
        dest.writeInt(id); dest.writeInt(if (hidden) 1 else 0); dest.writeInt(minVersion); dest.writeInt(maxVersion)
        dest.writeString(listName); dest.writeString(drawableName); dest.writeInt(if (needSpeed) 1 else 0)
        dest.writeString(path); dest.writeInt(quality); dest.writeInt(fps); dest.writeString(outPath)
        dest.writeString(effectShader); dest.writeInt(if (shaderUniform) 1 else 0); dest.writeInt(if (isPro) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EffectInfo> {
            // Reads positionally in write order. `readInt() == 1` turns an int back into a
            // boolean, so any value other than 1 reads as false.
            override fun createFromParcel(p: Parcel) = EffectInfo(
                p.readInt(), p.readInt() == 1, p.readInt(), p.readInt(), p.readString() ?: "", p.readString() ?: "",
                p.readInt() == 1, p.readString(), p.readInt(), p.readInt(), p.readString() ?: "", p.readString() ?: "",
                p.readInt() == 1, p.readInt() == 1
            )

            // Gives an all-null array of the requested length, as the Parcelable contract expects.
            override fun newArray(size: Int) = arrayOfNulls<EffectInfo>(size)
        }
    }
}
