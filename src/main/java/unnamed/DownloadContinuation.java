/*
 * Continuation that holds the locals and resume label of MediaListActivity.saveVideoToFile while
 * it is suspended. Resuming stores the result and calls saveVideoToFile again with this object.
 */
package unnamed;

import com.video.timewarp.activity.MediaListActivity;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The state of MediaListActivity.saveVideoToFile between its suspensions. */
public final class DownloadContinuation extends ContinuationImpl {
    public final MediaListActivity this$0;
    public MediaListActivity activity;
    public String url;
    public File file;
    public Object result;
    public int label;

    public DownloadContinuation(MediaListActivity activity, Continuation completion) {
        super(completion);
        this.this$0 = activity;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit in label flags the call as a resumption for saveVideoToFile's state
        // machine.
        this.label |= Integer.MIN_VALUE;
        return MediaListActivity.saveVideoToFile(this$0, null, null, this);
    }
}
