/*
 * Holds a list of constraints and matches another list against it by trying orderings. Each own
 * constraint is paired with a different entry of the other list. The first ordering in which every
 * pair fits is returned, indexed by the other list's positions. fillPermutations builds the
 * orderings, and matchOrdered tests them in the order they were generated.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class PermutationMatcher {
    public final ArrayList constraints = new ArrayList<>();

    public PermutationMatcher() {
    }

    public PermutationMatcher(Constraint... constraints) {
        Collections.addAll(this.constraints, constraints);
    }

    // Adds to result every arrangement of distinct values below count, filling positions from depth on.
    public static void fillPermutations(ArrayList result, int count, int[] current, int depth) {
        // A finished arrangement is cloned because current is reused by the next branch.
        if (depth >= current.length) {
            result.add((int[]) current.clone());
            return;
        }
        for (int candidate = 0; candidate < count; candidate++) {
            int k = 0;
            while (true) {
                // The candidate is not in any earlier position, so it is placed here and the
                // recursion goes one level deeper; a count of 3 gives 3! = 6 arrays.
                if (k >= depth) {
                    current[depth] = candidate;
                    fillPermutations(result, count, current, depth + 1);
                    break;
                }
                if (candidate == current[k]) {
                    break;
                }
                k++;
            }
        }
    }

    public final void addEntry(Constraint constraint) {
        constraints.add(constraint);
    }

    public final List<Constraint> matchOrdered(List<Constraint> list) {
        // An empty list matches at once with an empty result, even when this matcher holds
        // constraints.
        if (list.isEmpty()) {
            return new ArrayList();
        }
        // Lists of different sizes never match.
        if (list.size() != constraints.size()) {
            return null;
        }
        ArrayList ownConstraints = constraints;
        int size = ownConstraints.size();
        ArrayList<int[]> permutations = new ArrayList<>();
        int[] current = new int[size];
        // All n! orderings are built before any is tested, so the cost grows very fast with the
        // number of constraints.
        fillPermutations(permutations, size, current, 0);
        Constraint[] matched = new Constraint[list.size()];
        for (int[] permutation : permutations) {
            boolean allMatch = true;
            for (int i = 0; i < ownConstraints.size(); i++) {
                if (permutation[i] >= list.size()) {
                    continue;
                }
                Constraint constraint = (Constraint) ownConstraints.get(i);
                Constraint other = list.get(permutation[i]);
                // An entry fits when its level id is not above the own constraint's level id, the
                // types are equal, and the modes are equal or either one is DEFAULT.
                allMatch &= other.level.getId() <= constraint.level.getId() && other.type == constraint.type
                        && (constraint.mode == ConstraintMode.DEFAULT || other.mode == ConstraintMode.DEFAULT || other.mode == constraint.mode);
                if (allMatch) {
                    // matched is reused across orderings, but a full match writes every slot
                    // before it is returned.
                    matched[permutation[i]] = constraint;
                } else {
                    break;
                }
            }
            if (allMatch) {
                return Arrays.asList(matched);
            }
        }
        // null means that no ordering fits.
        return null;
    }
}
