package unnamed;

import com.google.firebase.components.ComponentContainer;

/** A Firebase component factory: builds one component from the container it is given. */
public interface ComponentRegistrar2 {
    Object getComponents(ComponentContainer container);
}
