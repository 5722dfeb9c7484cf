package unnamed;

import java.util.LinkedList;

/** The export's frame tasks in play order. */
public final class RenderTaskList extends LinkedList<RenderTask> {
}
