package unnamed;

@SuspendMetadata(c = "com.video.timewarp.appdata.DS$getFlow$3$1", f = "DS.kt", l = {220}, m = "invokeSuspend")
public final class DataFlowFilter extends SuspendBlock implements CallGenerator {
    public int state;
    public Object value;
    public final SuspendBlock callback;

    public DataFlowFilter(CallGenerator eVar, Continuation2<? super DataFlowFilter> vz) {
        super(2, (Continuation2) vz);
        this.callback = (SuspendBlock) eVar;
    }

    @Override
    public final Continuation2<UnitValue> create(Object obj, Continuation2<?> vz) {
        final DataFlowFilter copy = new DataFlowFilter((CallGenerator) this.callback, (Continuation2) vz);
        copy.value = obj;
        return (Continuation2<UnitValue>) (Continuation2) copy;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DataFlowFilter) (Object) create(obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final Object coroutine_suspended = SuspendMarker.COROUTINE_SUSPENDED;
        switch (this.state) {
            case 0:
                ResultChecker.throwOnFailure(obj);
                final Object obj2 = this.value;
                this.state = 1;
                if (((CallGenerator) this.callback).invoke(obj2, this) != coroutine_suspended) {
                    break;
                }
                return coroutine_suspended;
            case 1:
                ResultChecker.throwOnFailure(obj);
                return Boolean.TRUE;
            default:
                throw new IllegalStateException(StringUtils.decode("", ""));
        }
        return Boolean.TRUE;
    }
}
