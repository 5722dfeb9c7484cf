/*
 * Immutable record of three long clock readings with value-based equals, hashCode and toString.
 * Two records are equal only when all three readings match exactly. hashCode folds each reading
 * into the same multiply-and-XOR scheme.
 */
package unnamed;

public final class StartupTimeRecord extends StartupTimeBase {
    public final long epochMillis;
    public final long elapsedRealtime;
    public final long uptimeMillis;

    public StartupTimeRecord(long j, long j2, long j3) {
        this.epochMillis = j;
        this.elapsedRealtime = j2;
        this.uptimeMillis = j3;
    }

    @Override
    public long getElapsedRealtime() {
        return this.elapsedRealtime;
    }

    @Override
    public long getEpochMillis() {
        return this.epochMillis;
    }

    @Override
    public long getUptimeMillis() {
        return this.uptimeMillis;
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof StartupTimeBase) {
            StartupTimeBase startupTimeBase = (StartupTimeBase) obj;
            // Reads the other object through its getters, so any StartupTimeBase with the same
            // three readings counts as equal.
            if (!(this.epochMillis == startupTimeBase.getEpochMillis() && this.elapsedRealtime == startupTimeBase.getElapsedRealtime() && this.uptimeMillis == startupTimeBase.getUptimeMillis())) {
                z = false;
            }
            return z;
        }
        return false;
    }

    @Override
    public int hashCode() {
        long j = this.epochMillis;
        long j2 = this.elapsedRealtime;
        long j3 = this.uptimeMillis;
        // Each long is folded to an int by XOR of its two halves and then mixed with 1000003. For
        // 4294967301 (2^32 + 5) the fold gives 5 ^ 1 = 4.
        return ((((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003) ^ ((int) (j3 ^ (j3 >>> 32))))) * 1 * 1;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Prints the StartupTime prefix rather than the class name.
        stringBuilder.append("StartupTime{epochMillis=");
        stringBuilder.append(this.epochMillis);
        stringBuilder.append(", elapsedRealtime=");
        stringBuilder.append(this.elapsedRealtime);
        stringBuilder.append(", uptimeMillis=");
        stringBuilder.append(this.uptimeMillis);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
