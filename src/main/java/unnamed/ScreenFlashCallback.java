package unnamed;

public final class ScreenFlashCallback implements ScreenFlashController.Listener {
    public final CaptureProcessor.Callback callback;

    public ScreenFlashCallback(CaptureProcessor.Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onApplied() {
        Logger.log("Camera2CapturePipeline", "ScreenFlashTask#preCapture: UI change applied");
        this.callback.complete(null);
    }
}
