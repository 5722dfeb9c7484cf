package unnamed;

/** What the Flutter loader found about the app's Flutter assets once it has run. */
public final class LoaderInfo {
}
