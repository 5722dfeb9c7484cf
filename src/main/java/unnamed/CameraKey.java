/*
 * Value key pairing a lifecycle owner's hash with a camera identifier for use as a
 * CameraRepository.Key, with equality, hashing and text built from both fields.
 */
package unnamed;

public final class CameraKey extends CameraRepository.Key {
    public final int lifecycleOwnerHash;
    public final CameraId cameraIdentifier;

    /**
     * Only the camera identifier is null-checked, so equals, hashCode and toString can dereference
     * it without a check.
     */
    public CameraKey(int i, CameraId cameraId) {
        this.lifecycleOwnerHash = i;
        if (cameraId == null) {
            throw new NullPointerException("Null cameraIdentifier");
        }
        this.cameraIdentifier = cameraId;
    }

    @Override
    public final CameraId getCameraIdentifier() {
        return this.cameraIdentifier;
    }

    @Override
    public final int getLifecycleOwnerHash() {
        return this.lifecycleOwnerHash;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares against any CameraRepository.Key through its getters, so a different Key
        // implementation holding the same hash and identifier is equal to this one.
        if (obj instanceof CameraRepository.Key) {
            CameraRepository.Key key = (CameraRepository.Key) obj;
            if (this.lifecycleOwnerHash == key.getLifecycleOwnerHash() && this.cameraIdentifier.equals(key.getCameraIdentifier())) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Mixes both fields as (hash ^ 1000003) * 1000003 ^ identifier hash, which uses the same
        // fields as equals so equal keys hash alike.
        return ((this.lifecycleOwnerHash ^ 1000003) * 1000003) ^ this.cameraIdentifier.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Key{lifecycleOwnerHash=" + this.lifecycleOwnerHash + ", cameraIdentifier=" + this.cameraIdentifier + "}";
    }
}
