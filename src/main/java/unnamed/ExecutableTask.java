package unnamed;

import java.util.Collection;

/** What the camera executor sizes its pool for: one thread per item (the available cameras). */
public interface ExecutableTask {
    Collection<?> getItems();
}
