package unnamed;

/** The gallery's loading page recreated while its AI style task still runs: the task drives the new page. */
public final class StyleTaskRebindCallback extends StyleTaskCallback {
    public StyleTaskRebindCallback(ImageLoadingFragment fragment) {
        super(fragment, fragment.taskId);
    }
}
