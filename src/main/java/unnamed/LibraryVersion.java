/*
 * Immutable title/subtitle pair holding a library name and its version, with value-based equals,
 * hashCode and toString.
 */
package unnamed;

public final class LibraryVersion extends TitledItem {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String str, String str2) {
        this.libraryName = str;
        // Only the version is checked: a null version throws NullPointerException("Null version").
        if (str2 != null) {
            this.version = str2;
            return;
        }
        throw new NullPointerException("Null version");
    }

    @Override
    public String getTitle() {
        return this.libraryName;
    }

    @Override
    public String getSubtitle() {
        return this.version;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares against any TitledItem by title and subtitle, not only against another
        // LibraryVersion.
        if (obj instanceof TitledItem) {
            TitledItem item = (TitledItem) obj;
            if (this.libraryName.equals(item.getTitle()) && this.version.equals(item.getSubtitle())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the two string hashes with the multiplier 1000003, so swapping name and version
        // usually gives a different hash.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("LibraryVersion{libraryName=");
        stringBuilder.append(this.libraryName);
        stringBuilder.append(", version=");
        return StringAppender2.appendPair(stringBuilder, this.version, "}");
    }
}
