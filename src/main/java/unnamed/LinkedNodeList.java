/*
 * LinkedList of RenderTask elements that also keeps each task's own next and previous links in
 * step with list order, so a task can reach its neighbours without the list. Every add path wires
 * the new task to its neighbours before delegating to LinkedList, and every remove path unhooks
 * the task first. The links run opposite to index order: next points at the element one index
 * lower, and previous points at the one one index higher. Lookups reject arguments that are not
 * RenderTask before scanning.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LinkedNodeList extends LinkedList {
    @Override
    public final void add(int i2, Object renderTaskObj) {
        RenderTask renderTask = (RenderTask) renderTaskObj;
        Intrinsics.checkNotNullParameter(renderTask, "element");
        LinkedNode nextNode = (RenderTask) CollectionsKt.getOrNull(this, i2);
        LinkedNode prevNode = (RenderTask) CollectionsKt.getOrNull(this, i2 - 1);
        if (prevNode != null) {
            prevNode.previous = renderTask;
            renderTask.next = prevNode;
        }
        renderTask.next = prevNode;
        if (prevNode != null) {
            prevNode.previous = renderTask;
        }
        renderTask.previous = nextNode;
        if (nextNode != null) {
            nextNode.next = renderTask;
        }
        if (nextNode != null) {
            nextNode.next = renderTask;
            renderTask.previous = nextNode;
        }
        super.add(i2, renderTask);
    }

    @Override
    public final boolean add(Object renderTaskObj) {
        return add((RenderTask) renderTaskObj);
    }

    /**
     * Appending links the new task back to the current last element. On an empty list lastOrNull
     * is null, so next is null and nothing else changes.
     */
    public final boolean add(RenderTask renderTask) {
        Intrinsics.checkNotNullParameter(renderTask, "element");
        LinkedNode nodeLast = (RenderTask) CollectionsKt.lastOrNull(this);
        if (nodeLast != null) {
            nodeLast.previous = renderTask;
            renderTask.next = nodeLast;
        }
        renderTask.next = nodeLast;
        if (nodeLast != null) {
            nodeLast.previous = renderTask;
        }
        return super.add(renderTask);
    }

    @Override
    public final boolean addAll( Collection elementCollection) {
        Intrinsics.checkNotNullParameter(elementCollection, "elements");
        Object last = CollectionsKt.lastOrNull(this);
        Iterator it = elementCollection.iterator();
        while (it.hasNext()) {
            LinkedNode task = (RenderTask) it.next();
            LinkedNode node = (LinkedNode) last;
            task.next = node;
            if (node != null) {
                node.previous = task;
            }
            if (node != null) {
                node.previous = task;
                task.next = node;
            }
            last = task;
        }
        return super.addAll(elementCollection);
    }
    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof RenderTask)) {
            return false;
        }
        return super.contains((RenderTask) obj);
    }
    @Override
    public final int indexOf( Object renderTaskObj) {
        if (!(renderTaskObj instanceof RenderTask)) {
            return -1;
        }
        return super.indexOf((RenderTask) renderTaskObj);
    }
    @Override
    public final int lastIndexOf( Object renderTaskObj) {
        if (!(renderTaskObj instanceof RenderTask)) {
            return -1;
        }
        return super.lastIndexOf((RenderTask) renderTaskObj);
    }
    @Override
    public final boolean remove( Object renderTaskObj) {
        if (!(renderTaskObj instanceof RenderTask)) {
            return false;
        }
        LinkedNode query = (RenderTask) renderTaskObj;
        LinkedNode nextNode = query.next;
        LinkedNode prevNode = query.previous;
        if (nextNode != null) {
            nextNode.previous = prevNode;
            if (prevNode != null) {
                prevNode.next = nextNode;
            }
        }
        if (prevNode != null) {
            prevNode.next = nextNode;
            if (nextNode != null) {
                nextNode.previous = prevNode;
            }
        }
        query.next = null;
        query.previous = null;
        return super.remove(query);
    }
    @Override
    public final Object removeFirst() {
        RenderTask renderTask = (RenderTask) CollectionsKt.firstOrNull(this);
        if (renderTask != null) {
            LinkedNode prevNode = renderTask.previous;
            if (prevNode != null) {
                prevNode.next = null;
            }
        }
        if (renderTask != null) {
            renderTask.next = null;
        }
        if (renderTask != null) {
            renderTask.previous = null;
        }
        Object objRemoveFirst = super.removeFirst();
        Intrinsics.checkNotNullExpressionValue(objRemoveFirst, "removeFirst(...)");
        return (RenderTask) objRemoveFirst;
    }
    @Override
    public final Object removeLast() {
        RenderTask renderTask = (RenderTask) CollectionsKt.lastOrNull(this);
        if (renderTask != null) {
            LinkedNode nextNode = renderTask.next;
            if (nextNode != null) {
                nextNode.previous = null;
            }
        }
        if (renderTask != null) {
            renderTask.next = null;
        }
        if (renderTask != null) {
            renderTask.previous = null;
        }
        Object objRemoveLast = super.removeLast();
        Intrinsics.checkNotNullExpressionValue(objRemoveLast, "removeLast(...)");
        return (RenderTask) objRemoveLast;
    }
}
