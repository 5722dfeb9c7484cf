/*
 * Adds a constraint from source to target to the first matcher and appends the second matcher to
 * the list, then returns a new matcher.
 */
package unnamed;

import java.util.ArrayList;

public final class NodeLinker {
    public static PermutationMatcher link(Constraint.Source source, Constraint.Target target, PermutationMatcher permutationMatcher, ArrayList arrayList, PermutationMatcher permutationMatcher2) {
        permutationMatcher.addEntry(Constraint.of(source, target));
        arrayList.add(permutationMatcher2);
        return new PermutationMatcher();
    }
}
