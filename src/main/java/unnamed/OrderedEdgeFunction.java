/*
 * Guava function whose behaviour is fixed by kind at construction. Casts depend on kind, so a
 * wrongly typed owner or input throws ClassCastException.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.graph.EndpointPair;

/**
 * Kind 0 pairs the owner's node with the input; other kinds return the input unchanged.
 */
public final class OrderedEdgeFunction implements Function {

    public final int kind;
    public final Object owner;
    public OrderedEdgeFunction(Object owner, int kind){
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object apply(Object node) {
        switch (this.kind){
            case 0:
                NodeWrapper ownerNode = (NodeWrapper)this.owner;
                // The owner's node is the source and the input is the target. For example, owner
                // node A and input B give the directed pair A -> B.
                return EndpointPair.ordered(ownerNode.node, node);
            default:
                GraphOwner graphOwner = (GraphOwner)this.owner;
                GraphNode graphNode = (GraphNode)node;
                graphOwner.getClass();
                // The owner is only checked for null, and the input is returned as it came.
                return graphNode;
        }
    }


}
