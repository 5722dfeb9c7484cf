package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Owner of a set of pending tasks; its listener hears when the last one is done (TaskRunnable). */
public class TaskOwner {
    public final Object lock = new Object();
    public final List<Object> tasks = new ArrayList<>();
    public Listener listener;
    public Object currentTask;

    public interface Listener {
        void onAllTasksDone(Object result);
    }
}
