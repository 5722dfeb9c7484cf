/*
 * Holds one cutout image record: an id, a start time and timeout, a service-side image path and a
 * source name, all public and mutable with empty or zero defaults. equals, hashCode and toString
 * each cover the same five fields, so two beans with equal fields compare equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CutoutImageBean {

    public String uid = "";
    public long startTime = 0L;
    public long timeout = 0L;
    public String serviceImagePath = "";
    public String srcName = "";

    public CutoutImageBean(int i) {}

    /**
     * Checks identity first, then each field in declaration order; the string fields go through
     * Kotlin's null-tolerant Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CutoutImageBean)) return false;
        CutoutImageBean bean = (CutoutImageBean) other;
        if (!Intrinsics.areEqual(uid, bean.uid)) return false;
        if (startTime != bean.startTime) return false;
        if (timeout != bean.timeout) return false;
        if (!Intrinsics.areEqual(serviceImagePath, bean.serviceImagePath)) return false;
        if (!Intrinsics.areEqual(srcName, bean.srcName)) return false;
        return true;
    }

    /**
     * Folds uid, startTime, timeout and serviceImagePath in that order through the helpers with
     * multiplier 31, then adds srcName's hash to the combined value.
     */
    @Override
    public final int hashCode() {
        int result = uid.hashCode() * 31;
        int startHash = HashUtils2.combineLong(startTime, result, 31);
        int pathHash = HashUtils.hashCombine(HashUtils2.combineLong(timeout, startHash, 31), 31, serviceImagePath);
        return srcName.hashCode() + pathHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CutoutImageBean(uid=");
        builder.append(uid);
        builder.append(", startTime=");
        builder.append(startTime);
        StringHelpers.appendLong(builder, ", timeout=", timeout, ", serviceImagePath=");
        return StringBuilderUtils.appendAll(builder, serviceImagePath, ", srcName=", srcName, ")").toString();
    }
}
