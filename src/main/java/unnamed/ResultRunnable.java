package unnamed;

import okhttp3.Response;

/** Closes the AI style result response once it has been handed on. */
public final class ResultRunnable implements Runnable {
    public final Response response;

    public ResultRunnable(Response response) {
        this.response = response;
    }

    @Override
    public void run() {
        response.close();
    }
}
