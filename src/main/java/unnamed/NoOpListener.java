/*
 * A BaseCallback whose start, success and error callbacks all ignore their arguments and do
 * nothing.
 */
package unnamed;

public final class NoOpListener extends BaseCallback {
    @Override
    public void onStarted(int callType) {
    }

    @Override
    public void onSuccess(int callType, ResponseInfo responseInfo) {
    }

    @Override
    public void onError(int callType, ErrorInfo errorInfo) {
    }
}
