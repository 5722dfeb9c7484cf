package unnamed;

/** Told how a video export (GlExportEngine) goes: started, progress, error, muxed file written, encoder stopped, warnings. */
public interface ExportListener {
    void onRecordStart();

    void onProgress(float progress);

    void onRecordError(Exception e);

    void onMuxerFinish(String path);

    void onEncodingStop();

    void onWarning(String message);
}
