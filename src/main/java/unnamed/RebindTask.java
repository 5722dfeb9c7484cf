package unnamed;

/** The controller's pending rebind; cancelled when a surface is granted or the camera unbound. */
public final class RebindTask implements Runnable {
    public final CameraXController controller;

    public RebindTask(CameraXController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        AppLogger2.log(3, "CameraXHelper", "rebind task: bound=" + controller.bound.get());
    }
}
