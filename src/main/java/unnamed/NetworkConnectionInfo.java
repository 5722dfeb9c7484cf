/*
 * Holds an optional network type and mobile subtype as an immutable value with null-aware
 * equality, hashing and string form.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class NetworkConnectionInfo extends NetworkInfo {

    @Nullable
    public final NetworkInfo.NetworkType networkType;

    @Nullable
    public final NetworkInfo.MobileSubtype mobileSubtype;

    public NetworkConnectionInfo(@Nullable NetworkInfo.NetworkType networkType, @Nullable NetworkInfo.MobileSubtype mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }

    @Override
    @Nullable
    public final NetworkInfo.MobileSubtype getMobileSubtype() {
        return this.mobileSubtype;
    }

    @Override
    @Nullable
    public final NetworkInfo.NetworkType getNetworkType() {
        return this.networkType;
    }

    @Override
    public final boolean equals(Object object) {
        // Equality accepts any NetworkInfo and compares through its getters, so it can match other
        // implementations; two null fields count as equal.
        if (object == this) {
            return true;
        } else if (object instanceof NetworkInfo) {
            NetworkInfo networkInfo = (NetworkInfo) object;
            return (this.networkType == null ? networkInfo.getNetworkType() == null : this.networkType.equals(networkInfo.getNetworkType())) && (this.mobileSubtype == null ? networkInfo.getMobileSubtype() == null : this.mobileSubtype.equals(networkInfo.getMobileSubtype()));
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int hashCode = this.networkType == null ? 0 : this.networkType.hashCode();
        // Mixing the type hash with 1000003 before the XOR means swapping the two fields changes
        // the result. For example, a type hash of 1 becomes 1000002 * 1000003, which wraps in int
        // arithmetic, and is then XORed with the subtype hash. A null field contributes 0.
        hashCode = (hashCode ^ 1000003) * 1000003;
        int hashCode2 = this.mobileSubtype != null ? this.mobileSubtype.hashCode() : 0;
        return hashCode ^ hashCode2;
    }

    @Override
    public final String toString() {
        // String.valueOf prints a null field as "null" instead of throwing.
        String valueOf = String.valueOf(this.networkType);
        String valueOf2 = String.valueOf(this.mobileSubtype);
        return "NetworkConnectionInfo{networkType=" + valueOf + ", mobileSubtype=" + valueOf2 + "}";
    }
}
