/*
 * Immutable pair of a decode success flag and the resulting audio track info, compared by value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DecodeResult {
    public final boolean success;
    public final AudioTrackInfo mediaFormatInfo;

    public DecodeResult(boolean success, AudioTrackInfo mediaFormatInfo) {
        this.success = success;
        this.mediaFormatInfo = mediaFormatInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DecodeResult) {
                DecodeResult decodeResult = (DecodeResult) obj;
                // areEqual treats two nulls as equal, so two failed results with no info compare
                // equal.
                if (this.success != decodeResult.success || !Intrinsics.areEqual(this.mediaFormatInfo, decodeResult.mediaFormatInfo)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the flag (1 or 0) plus the info's hash, or 0 when the info is null.
        // A success with null info hashes to 31, and a failure with null info hashes to 0. Equal
        // results always get equal hashes.
        int flag;
        int successValue = this.success ? 1 : 0;
        int infoHash = 0;
        if (successValue != 0) {
            flag = 1;
        } else {
            flag = successValue;
        }
        int result = flag * 31;
        AudioTrackInfo audioTrackInfo = this.mediaFormatInfo;
        if (audioTrackInfo != null) {
            infoHash = audioTrackInfo.hashCode();
        }
        return result + infoHash;
    }

    @Override
    public final String toString() {
        return "DecodeResult(success=" + this.success + ", mediaFormatInfo=" + this.mediaFormatInfo + ")";
    }
}
