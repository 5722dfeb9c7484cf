/*
 * Checks a list of component descriptors for conflicting providers and dependency cycles. The
 * first pass indexes each component's node under one Key per provided type. The second pass links
 * nodes through their dependencies of kind 0. The third pass is a Kahn-style topological count:
 * nodes with no remaining dependencies are removed one at a time, and each removal frees the nodes
 * waiting on it. If fewer nodes are removed than there are descriptors, the nodes still linked
 * both ways are reported in a DependencyCycleException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class DependencyResolver {
    /**
     * Links the nodes of the given components through the types they provide and depend on. Throws
     * if a type is provided by more than one component of kind 0 or if the components form a
     * dependency cycle.
     */
    public static void resolveDependencies(ArrayList componentDescriptors) {
        HashMap index = new HashMap(componentDescriptors.size());
        Iterator iterator = componentDescriptors.iterator();
        while (iterator.hasNext()) {
            ComponentDescriptor component = (ComponentDescriptor) iterator.next();
            Node node = new Node(component);
            Iterator dependencies = component.providedTypes.iterator();
            while (dependencies.hasNext()) {
                AnnotatedTypeKey type = (AnnotatedTypeKey) dependencies.next();
                // The flag separates kind-0 providers (false) from all other kinds (true). A
                // kind-0 and a non-zero-kind provider of the same type therefore land in different
                // sets.
                Key key = new Key(type, !(component.kind == 0));
                if (!index.containsKey(key)) {
                    index.put(key, new HashSet());
                }
                Set set = (Set) index.get(key);
                // Only kind-0 providers must be unique. A second kind-0 provider of type T finds a
                // non-empty set and throws, while any number of other-kind providers of T share
                // one set.
                if (!set.isEmpty() && component.kind == 0) {
                    throw new IllegalArgumentException("Multiple components provide " + type + ".");
                }
                set.add(node);
            }
        }
        // A node that provides several types sits in several sets and is visited once per set. The
        // HashSets absorb the repeated edges this produces.
        for (Iterator iterator1 = index.values().iterator(); iterator1.hasNext(); ) {
            Set<Node> nodes = (Set) iterator1.next();
            Iterator nodeIter = nodes.iterator();
            while (nodeIter.hasNext()) {
                Node node = (Node) nodeIter.next();
                Iterator dependencyIter = node.provider.dependencies.iterator();
                while (dependencyIter.hasNext()) {
                    Dependency dependency = (Dependency) dependencyIter.next();
                    // Only dependencies of kind 0 create edges. A dependency with injection type 2
                    // is looked up among non-zero-kind providers; any other is looked up among
                    // kind-0 providers.
                    if (dependency.kind != 0) continue;
                    Set set = (Set) index.get(new Key(dependency.type, dependency.injectionType == 2));
                    if (set == null) continue;
                    Iterator iterator2 = set.iterator();
                    while (iterator2.hasNext()) {
                        Node node1 = (Node) iterator2.next();
                        // Each provider node1 of the dependency gains node in its dependencies
                        // set, so node1 becomes ready only once node has been removed.
                        node.dependents.add(node1);
                        node1.dependencies.add(node);
                    }
                }
            }
        }
        // Nodes are gathered from the index, so a component that provides no type never appears in
        // this set.
        HashSet nodes = new HashSet();
        Iterator iterator3 = index.values().iterator();
        while (iterator3.hasNext()) {
            nodes.addAll((Set) iterator3.next());
        }
        HashSet ready = new HashSet();
        Iterator iterator4 = nodes.iterator();
        while (iterator4.hasNext()) {
            Node node = (Node) iterator4.next();
            if (node.dependencies.isEmpty()) {
                ready.add(node);
            }
        }
        // Each removal counts one resolved node and may free its dependents. Nodes on a cycle
        // never reach an empty dependency set. Example: if A waits on B and B waits on A, neither
        // enters ready, and the count stays below the descriptor count.
        int resolved = 0;
        while (!ready.isEmpty()) {
            Iterator iter = ready.iterator();
            Node node = (Node) iter.next();
            iter.remove();
            resolved++;
            Iterator dependentIter = node.dependents.iterator();
            while (dependentIter.hasNext()) {
                Node dep = (Node) dependentIter.next();
                dep.dependencies.remove(node);
                if (dep.dependencies.isEmpty()) {
                    ready.add(dep);
                }
            }
        }
        // Equal counts mean every node was removed.
        if (resolved == componentDescriptors.size()) {
            return;
        }
        ArrayList cycle = new ArrayList();
        Iterator iterator5 = nodes.iterator();
        while (iterator5.hasNext()) {
            Node node = (Node) iterator5.next();
            // Only leftover nodes that both wait on another node and are waited on are reported. A
            // node that merely waits behind the cycle is left out.
            if (!node.dependencies.isEmpty() && !node.dependents.isEmpty()) {
                cycle.add(node.provider);
            }
        }
        throw new DependencyCycleException("Dependency cycle detected: " + java.util.Arrays.toString(cycle.toArray()));
    }

    /** Key under which providers are indexed; both the type and the flag take part in equality. */
    public static final class Key {
        public final AnnotatedTypeKey<?> dependency;

        /** For a provider: its kind is not 0; for a dependency: its injection type is 2. */
        public final boolean flag;

        public Key(AnnotatedTypeKey dependency, boolean flag) {
            this.dependency = dependency;
            this.flag = flag;
        }

        public final boolean equals(Object o) {
            if (o instanceof Key) {
                Key key = (Key) o;
                return key.dependency.equals(this.dependency) && key.flag == this.flag;
            }
            return false;
        }

        /**
         * The type's hash is xored with 1000003 and multiplied by it, then xored with
         * Boolean.hashCode (1231 for true, 1237 for false). Both fields that equals compares
         * therefore feed the hash.
         */
        public final int hashCode() {
            return (this.dependency.hashCode() ^ 1000003) * 1000003 ^ Boolean.valueOf(this.flag).hashCode();
        }
    }

    public static final class Node {
        /**
         * Nodes linked to this one by the edge pass. Removing this node deletes it from each of
         * their dependencies sets.
         */
        public final HashSet dependents = new HashSet();
        /**
         * Nodes that must be removed before this one. Once this set is empty, the node is ready.
         */
        public final HashSet dependencies = new HashSet();
        public final ComponentDescriptor<?> provider;

        public Node(ComponentDescriptor provider) {
            this.provider = provider;
        }
    }
}
