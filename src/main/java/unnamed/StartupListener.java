package unnamed;

/** A listener MyApp registers at start in ComponentRegistry. */
public final class StartupListener {
}
