/*
 * Tree node that keeps an ordered list of child nodes. Drawing paints this node first and then
 * each child in list order. Reset empties the list before the base reset runs. propagateUpdate
 * walks down through children that are themselves containers.
 */
package unnamed;

import java.util.ArrayList;

public class ContainerNode extends BaseNode {
    public java.util.ArrayList<BaseNode> children = new java.util.ArrayList<>();

    @Override
    public void reset() {
        // Children are dropped before the base reset, so no child is still attached while this
        // node resets.
        this.children.clear();
        super.reset();
    }

    @Override
    public final void dispatchDraw(DrawContext canvas) {
        // This node draws first, so its children paint over it.
        super.dispatchDraw(canvas);
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            this.children.get(i).dispatchDraw(canvas);
        }
    }

    public void propagateUpdate() {
        ArrayList<BaseNode> children = this.children;
        if (children != null) {
            int size = children.size();
            for (int i = 0; i < size; i++) {
                BaseNode child = this.children.get(i);
                // Only container children are visited; leaf nodes are passed over.
                if (child instanceof ContainerNode) {
                    ((ContainerNode) child).propagateUpdate();
                }
            }
        }
    }
}
