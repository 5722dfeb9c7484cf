package unnamed;

/** A page that moves on to the preview of what it made (ImageLoadingFragment; ActionRunnable's kind 3). */
public interface EditorFragment {
    void navigateToPreview();
}
