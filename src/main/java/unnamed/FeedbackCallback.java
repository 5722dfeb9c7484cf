/*
 * Logs the outcome of sending feedback: the exception on failure, or the HTTP status code on a
 * reply.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/** The reply to a sent feedback: only logged. */
public final class FeedbackCallback implements HttpClientHolder.Callback<Response> {
    @Override
    public void onFailure(Request request, Exception exception) {
        Logger4.log(Log.DEBUG, "FeedbackFragment", "feedback ---+onError: " + exception);
    }

    @Override
    public void onResponse(Response response) throws IOException {
        Logger4.log(Log.DEBUG, "FeedbackFragment", "feedback ---+code: " + response.code());
        // The body is never read, so closing here releases the connection.
        response.close();
    }
}
