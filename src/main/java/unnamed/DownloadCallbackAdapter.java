/*
 * Retrofit callback that saves a response body to filePath and reports the outcome through
 * DownloadCallback. It passes the path on success, and null for an unsuccessful status, a missing
 * body, a failed write or a network failure.
 */
package unnamed;

import java.io.File;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** RetrofitUtil.enqueue's answer: the body is saved at filePath and the callback gets that path, or null on any failure. */
public final class DownloadCallbackAdapter implements Callback<ResponseBody> {
    public final DownloadCallback callback;
    public final String filePath;

    public DownloadCallbackAdapter(DownloadCallback callback, String filePath) {
        this.callback = callback;
        this.filePath = filePath;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            callback.onConfigReceived(null);
            return;
        }
        File file = new File(filePath);
        // Missing parent folders are created first so the write can open the file; a path with no
        // parent skips this.
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // The boolean returned by writeToFile chooses between the path and null.
        callback.onConfigReceived(ContextUtils.writeToFile(file, body.byteStream()) ? filePath : null);
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        t.printStackTrace();
        callback.onConfigReceived(null);
    }
}
