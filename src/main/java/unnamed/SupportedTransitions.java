package unnamed;

import java.util.Set;

/** The transitions that have shaders under assets render/transition (TransitionFilter.TRANSITIONS). */
public final class SupportedTransitions {
    public static final Set<Integer> IDS = Set.of(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15);

    private SupportedTransitions() {
    }
}
