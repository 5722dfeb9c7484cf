/*
 * Adapts HTTP API methods that return CompletableFuture, so each call runs asynchronously and
 * completes a future. getCallAdapter inspects the declared return type. A type that is not
 * CompletableFuture gets null, so other factories can be tried. CompletableFuture<Response<T>>
 * gets a ResponseCallAdapter that completes with the whole response, and any other
 * CompletableFuture<T> gets a BodyCallAdapter that completes with the body only. Both adapters
 * enqueue the call with a callback holding a CancelableFuture, which cancels the request when the
 * future is cancelled with interruption allowed.
 */
package unnamed;

import android.annotation.TargetApi;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

@TargetApi(24)
@IgnoreJRERequirement
public final class CompletableFutureCallAdapterFactory extends CallAdapter.Factory {

    // 继承自CallAdapter.Factory，用于返回自定义的适配器
    // 这个适配器可以让API返回CompletableFuture<T>
    @Override
    public final CallAdapter<?, ?> getCallAdapter(Type returnType, Annotation[] annotations) {
        //获取真实的返回类型
        Class<?> rawType = TypeUtils.getRawType(returnType);
        //如果返回类型不是 CompletableFuture，返回null告诉Retrofit框架不处理这个适配工厂
        if (rawType != CompletableFuture.class) {
            return null;
        }
        // A raw CompletableFuture carries no body type, so the method is rejected when the adapter
        // is created rather than when it is first called.
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException(
                    "CompletableFuture return type must be parameterized "
                            + "as CompletableFuture<Foo> or CompletableFuture<? extends Foo>");
        }
        //内嵌泛型的父类型
        Type innerType = TypeUtils.getParameterUpperBound(0, (ParameterizedType) returnType);

        // The upper bound makes CompletableFuture<? extends Foo> behave like
        // CompletableFuture<Foo>; for CompletableFuture<Response<User>>, innerType is
        // Response<User> and takes the branch below.
        if (TypeUtils.getRawType(innerType) != Response.class) {
            // Generic type is not Response<T>. Use it for body-only adapter.
            return new BodyCallAdapter<>(innerType);
        }

        // Generic type is Response<T>. Extract T and create the Response version of the adapter.
        if (!(innerType instanceof ParameterizedType)) {
            throw new IllegalStateException(
                    "Response must be parameterized " + "as Response<Foo> or Response<? extends Foo>");
        }
        // For Response<User>, responseType becomes User, the type the call converts the body to.
        Type responseType = TypeUtils.getParameterUpperBound(0, (ParameterizedType) innerType);
        return new ResponseCallAdapter<>(responseType);
    }

    /**
     * 扩展自CompletableFuture<T>，添加了一个请求类型的成员变量，用于表示CompletableFuture所关联的Retrofit请求
     * 确保在Future被取消的时候也将所关联的请求取消。
     */
    @IgnoreJRERequirement
    public static final class CancelableFuture<T> extends CompletableFuture<T> {
        /**
         * Request tied to this future; cancel stops it.
         */
        public final RequestCall call;

        public CancelableFuture(RequestCall call) {
            this.call = call;
        }

        @Override
        public final boolean cancel(boolean mayInterruptIfRunning) {
            // cancel(false) marks the future cancelled but lets the request run to completion;
            // only cancel(true) stops the request itself.
            if (mayInterruptIfRunning) {
                call.cancel();
            }
            // Once the future is cancelled, a later complete or completeExceptionally from the
            // callback has no effect, so a late response is dropped.
            return super.cancel(mayInterruptIfRunning);
        }
    }

    @IgnoreJRERequirement
    public static final class BodyCallAdapter<R> implements CallAdapter<R, CompletableFuture<R>> {
        /**
         * Body type reported through responseType(), which the caller uses to convert the response
         * body.
         */
        public final Type responseType;

        public BodyCallAdapter(Type responseType) {
            this.responseType = responseType;
        }

        @Override
        public final Type responseType() {
            return responseType;
        }

        /**
         * 自定义回调，只有当请求成功时，才调用complete方法，返回相应的响应体
         * 否则调用completeExceptionally方法，该方法包裹的异常可以在Future处理的时候获取
         */
        @Override
        public final Object adapt(RequestCall call) {
            // The future is created before enqueue so that the callback and the caller share the
            // same instance; the caller gets it back at once while the request runs.
            CancelableFuture<R> future = new CancelableFuture<>(call);
            call.enqueue(new BodyCallback(future));
            return future;
        }

        @IgnoreJRERequirement
        public final class BodyCallback implements Callback<R> {
            public final CancelableFuture<R> future;

            public BodyCallback(CancelableFuture<R> future) {
                this.future = future;
            }

            @Override
            public final void onResponse(Call<R> call, Response<R> response) {
                // An unsuccessful HTTP status fails the future with an ApiHttpError wrapping the
                // response, so a 404 reaches the caller as an exception rather than as a null
                // body.
                if (response.rawResponse.isSuccessful()) {
                    future.complete(response.body);
                } else {
                    future.completeExceptionally(new ApiHttpError(response));
                }
            }

            @Override
            public final void onFailure(Call<R> call, Throwable t) {
                // Transport or conversion failures reach the caller unchanged as the cause of the
                // exceptional completion.
                future.completeExceptionally(t);
            }
        }
    }

    @IgnoreJRERequirement
    public static final class ResponseCallAdapter<R>
            implements CallAdapter<R, CompletableFuture<Response<R>>> {
        public final Type responseType;

        public ResponseCallAdapter(Type responseType) {
            this.responseType = responseType;
        }

        @Override
        public final Type responseType() {
            return responseType;
        }

        @Override
        public final Object adapt(RequestCall call) {
            // Same flow as the body adapter, but the future's value is the Response itself.
            CancelableFuture<Response<R>> future = new CancelableFuture<>(call);
            call.enqueue(new ResponseCallback(future));
            return future;
        }

        @IgnoreJRERequirement
        public final class ResponseCallback implements Callback<R> {
            public final CancelableFuture<Response<R>> future;

            public ResponseCallback(CancelableFuture<Response<R>> future) {
                this.future = future;
            }

            @Override
            public final void onResponse(Call<R> call, Response<R> response) {
                // Completes normally for every HTTP status, errors included; the caller must check
                // the status itself, and only onFailure completes exceptionally.
                future.complete(response);
            }

            @Override
            public final void onFailure(Call<R> call, Throwable t) {
                future.completeExceptionally(t);
            }
        }
    }
}
