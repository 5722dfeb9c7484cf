/*
 * Runs one of two deferred actions, chosen by the kind passed to the constructor. Kind 0 marks a
 * named use case of a Camera2 object as inactive and then refreshes it. Any other kind removes an
 * operation object from two collections of its controller.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object target;
    public final Object key;

    /**
     * The target and key are cast inside run according to kind, so callers must pair them to
     * match: a Camera2 and a String for kind 0, and the controller and its operation for any other
     * value.
     */
    public DeferredAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.key = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                Camera2 camera2 = (Camera2) this.target;
                String str = (String) this.key;
                camera2.log("Use case " + str + " INACTIVE", null);
                LinkedHashMap linkedHashMap = camera2.state.useCaseMap;
                // An entry is dropped from the map only once it is neither active nor attached; an
                // entry that is still attached stays with active set to false.
                if (linkedHashMap.containsKey(str)) {
                    UseCaseStates.Entry entry = (UseCaseStates.Entry) linkedHashMap.get(str);
                    entry.active = false;
                    if (!entry.attached) {
                        linkedHashMap.remove(str);
                    }
                }
                // Refresh runs even when the name was not in the map.
                camera2.refresh();
                return;
            default:
                androidx.fragment.app.r.b operation = (androidx.fragment.app.r.b) this.key;
                androidx.fragment.app.r controller = (androidx.fragment.app.r) this.target;
                // The operation is taken out of both collections, so it stays in neither.
                controller.b_3.remove(operation);
                controller.c_3.remove(operation);
                return;
        }
    }
}
