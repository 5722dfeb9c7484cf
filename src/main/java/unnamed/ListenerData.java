/*
 * Value object pairing a download progress listener with a tag, with equality, hashing and text
 * all built from both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ListenerData {
    public final DownloadProgressListener listener;
    public final String tag;

    public ListenerData(DownloadProgressListener listener, String tag) {
        this.listener = listener;
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ListenerData)) {
            return false;
        }
        // Intrinsics.areEqual compares null-safely, so two instances with null listeners and equal
        // tags are equal.
        if (!Intrinsics.areEqual(this.listener, ((ListenerData) object).listener)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tag, ((ListenerData) object).tag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Null fields hash as 0, and the result is the listener hash times 31 plus the tag hash,
        // so hashes of 2 and 5 give 67.
        int hashCodeOfPart = (this.listener == null ? 0 : this.listener.hashCode()) * 31;
        if (this.tag != null) {
            i = this.tag.hashCode();
        }
        return i + hashCodeOfPart;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ListenerData(");
        // Produces text of the form ListenerData(listener=..., tag=...).
        stringBuilder.append("listener=").append(this.listener).append(", ").append("tag=").append(this.tag).toString();
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
