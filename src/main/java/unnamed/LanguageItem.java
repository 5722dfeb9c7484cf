package unnamed;

/** One row of the language list: the language's own name, its flag and the row type. */
public final class LanguageItem {
    public final String name;
    public final int iconRes;
    public final int type;

    public LanguageItem(String name, int iconRes, int type) {
        this.name = name;
        this.iconRes = iconRes;
        this.type = type;
    }
}
