package unnamed;

public interface ToggleCallbackSource extends LifecycleListener {

    interface BooleanCallback {
        void onResult(boolean success);
    }
}
