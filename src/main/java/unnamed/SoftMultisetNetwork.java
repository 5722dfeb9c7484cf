/*
 * Keeps edges in the inherited edgeMap and caches a multiset of its values, the node of each edge,
 * behind a SoftReference. nodes and the size of edgesConnecting rebuild that cache when it is
 * absent or has been cleared. putEdge and removeEdge adjust it only while it is still alive, so a
 * rebuilt cache starts from edgeMap as it stands.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.HashMultiset;
import com.google.common.collect.Multiset;

import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class SoftMultisetNetwork<N, E> extends BaseNetwork<N, E> {
    // Cached multiset of the map's nodes; rebuilt when cleared by the garbage collector.
    public transient SoftReference softMultiset;

    public SoftMultisetNetwork(Map nodeConnections) {
        super(nodeConnections);
    }

    @Override
    public final Set<N> nodes() {
        Multiset<N> set = softMultiset == null ? null : (Multiset<N>) softMultiset.get();
        if (set == null) {
            set = HashMultiset.create(edgeMap.values());
            softMultiset = new SoftReference(set);
        }
        // Each distinct node appears once however many edges map to it, and the caller gets a
        // read-only view of the cached multiset's element set.
        return Collections.unmodifiableSet(set.elementSet());
    }

    @Override
    public final N removeEdgeUnlessFlagged(E edge, boolean flag) {
        // A true flag makes the call a no-op that returns null, leaving edgeMap and the cache
        // untouched.
        if (!flag) {
            return removeEdge(edge);
        }
        return null;
    }

    @Override
    public final void putEdge(E edge, N node) {
        super.putEdge(edge, node);
        Multiset<N> set = softMultiset == null ? null : (Multiset<N>) softMultiset.get();
        if (set == null) {
            return;
        }
        boolean added = set.add(node);
        Preconditions.checkState(added);
    }

    @Override
    public final void putEdgeUnlessFlagged(E edge, N node, boolean flag) {
        if (!flag) {
            putEdge(edge, node);
        }
    }

    @Override
    public final N removeEdge(E edge) {
        N previousReference = super.removeEdge(edge);
        Multiset<N> set = softMultiset == null ? null : (Multiset<N>) softMultiset.get();
        if (set == null) {
            return previousReference;
        }
        // Removes one occurrence of the node. For example, a node on three edges drops to a count
        // of two, and checkState throws if remove reports nothing removed.
        boolean removed = set.remove(previousReference);
        Preconditions.checkState(removed);
        return previousReference;
    }

    @Override
    public final Set<E> edgesConnecting(N node) {
        return new ConnectedEdgesSet<E>(node, edgeMap) {
            @Override
            public final int size() {
                Multiset<N> set = softMultiset == null ? null : (Multiset<N>) softMultiset.get();
                if (set == null) {
                    set = HashMultiset.create(edgeMap.values());
                    softMultiset = new SoftReference(set);
                }
                // Counts the edges whose value is node, using the cache; for example, a node on
                // three edges gives 3.
                return set.count(node);
            }
        };
    }
}
