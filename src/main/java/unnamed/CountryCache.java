package unnamed;

/** The country-code cache that CountryCodeResolver.cache holds (nothing reads it in this version). */
public final class CountryCache {
}
