package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public abstract class ServiceMethod<T> {

    public static final class CallAdapted<T> extends ServiceMethod<T> {
        public final CoroutineContext callerContext;
        public final retrofit2.Converter responseConverter;
        public final retrofit2.CallAdapter<?, T> adapter;
        public final ArityLambda call;


        public CallAdapted(Function2<Object, Object, Object> call, retrofit2.Converter responseConverter, retrofit2.CallAdapter adapter, CoroutineContext callerContext){
            // The parameter is declared as Function2 but must be an ArityLambda. Anything else
            // fails the cast at construction.
            this.call = (ArityLambda)call;
            this.responseConverter = responseConverter;
            this.adapter = adapter;
            this.callerContext = callerContext;
        }
    }

}
