/*
 * Holds a nested callback type with one success and one failure method.
 */
package unnamed;

public final class RequestExecutor {
    public abstract static class Callback<T> {
        public abstract void onResponse(T response);

        public abstract void onFailure(HttpRequest request, Exception e);
    }
}
