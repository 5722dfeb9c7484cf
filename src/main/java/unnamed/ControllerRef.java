/*
 * Holds a back-reference to the PlatformViewsController that creates it.
 */
package unnamed;

public final class ControllerRef {
    public final PlatformViewsController outer;

    public ControllerRef(PlatformViewsController controller) {
        this.outer = controller;
    }
}
