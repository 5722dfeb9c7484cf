/*
 * Each method reads engine.listener when the event arrives and forwards the event to it. Nothing
 * happens while no listener is set, so a listener can be attached or cleared between events.
 */
package unnamed;

/** Passes a VideoRecorder's events (on the main thread) to the export engine's listener. */
public final class RecorderCallback {
    /**
     * The engine is held instead of its listener, so the current listener is looked up on every
     * event.
     */
    public final GlExportEngine engine;

    public RecorderCallback(GlExportEngine engine) {
        this.engine = engine;
    }

    public void onStart() {
        ExportListener listener = engine.listener;
        if (listener != null) {
            listener.onRecordStart();
        }
    }

    public void onProgress(float progress) {
        ExportListener listener = engine.listener;
        if (listener != null) {
            listener.onProgress(progress);
        }
    }

    public void onError(Exception e) {
        ExportListener listener = engine.listener;
        if (listener != null) {
            listener.onRecordError(e);
        }
    }

    public void onMuxerFinish(String path) {
        ExportListener listener = engine.listener;
        if (listener != null) {
            listener.onMuxerFinish(path);
        }
    }

    public void onEncodingStop() {
        ExportListener listener = engine.listener;
        if (listener != null) {
            listener.onEncodingStop();
        }
    }
}
