package unnamed;

import java.util.HashSet;
import java.util.Set;

/** Device models whose config_showNavigationBar must not be trusted (none known here). */
public final class NavBarModelList {
    public static final Set<String> models = new HashSet<>();

    private NavBarModelList() {
    }
}
