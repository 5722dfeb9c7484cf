package unnamed;

/** Holder object that CountryCodeResolver touches before reading the system locales. */
public final class LocaleListHolder {
    public static final LocaleListHolder INSTANCE = new LocaleListHolder();
}
