package unnamed;

public final class MappedFlow implements DataStream<Object> {
    public final TransformFlow upstream;
    public final PermissionRequestSet.PermissionRequest key;

    public MappedFlow(TransformFlow jg, PermissionRequestSet.PermissionRequest request) {
        this.upstream = jg;
        this.key = request;
    }

    @Override
    public final Object collect(DataCollector cg, Continuation2 vz) {
        Object a = this.upstream.collect(new MappedCollector<>(cg, this.key), vz);
        return a == SuspendMarker.COROUTINE_SUSPENDED ? a : UnitValue.INSTANCE;
    }
}
