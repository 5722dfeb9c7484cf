/*
 * Immutable snapshot of the OS release string, the codename and a rooted flag, exposed through the
 * FlagDetails accessors: the description is the release, the tag is the codename and isEnabled is
 * the rooted flag. Equality and hashing use these three values, so an instance equals any
 * FlagDetails whose accessors return the same results.
 */
package unnamed;

import android.os.Build;

public final class OsData extends StaticProvider.FlagDetails {

    public final String osRelease;
    public final String osCodeName;
    public final boolean rooted;

    /**
     * Reads the release and codename from Build.VERSION at construction. A null value for either
     * throws NullPointerException, and the release is checked first.
     */
    public OsData(boolean rooted) {
        super();
        String release = Build.VERSION.RELEASE;
        String codeName = Build.VERSION.CODENAME;
        if (release != null) {
            this.osRelease = release;
            if (codeName != null) {
                this.osCodeName = codeName;
                this.rooted = rooted;
                return;
            }
            throw new NullPointerException("Null osCodeName");
        }
        throw new NullPointerException("Null osRelease");
    }

    @Override
    public final boolean isEnabled() {
        return rooted;
    }

    @Override
    public final String getTag() {
        return osCodeName;
    }

    @Override
    public final String getDescription() {
        return osRelease;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof StaticProvider.FlagDetails) {
            StaticProvider.FlagDetails other = (StaticProvider.FlagDetails) obj;
            if (this.osRelease.equals(other.getDescription()) && this.osCodeName.equals(other.getTag()) && this.rooted == other.isEnabled()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash mixes release, codename and flag with the multiplier 1000003, using 1231 and
        // 1237 for true and false as Boolean.hashCode does.
        return ((((this.osRelease.hashCode() ^ 1000003) * 1000003) ^ this.osCodeName.hashCode()) * 1000003) ^ (this.rooted ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndBuild(new StringBuilder("OsData{osRelease=")
                .append(this.osRelease)
                .append(", osCodeName=")
                .append(this.osCodeName)
                .append(", isRooted="), this.rooted, "}");
    }
}
