package unnamed;

public final class DataFlowMapper<T> implements DataCollector {
    public final DataCollector downstream;
    public final PermissionRequestSet.PermissionRequest key;

    public DataFlowMapper(DataCollector cg, PermissionRequestSet.PermissionRequest request) {
        this.downstream = cg;
        this.key = request;
    }

    @Override
    public final Object emit(Object propertyMap, Continuation2 vz) {
        @SuspendMetadata(c = "com.video.timewarp.appdata.DS$getFlow$$inlined$map$2$2", f = "DS.kt", l = {50}, m = "emit")
        final class EmitFrame extends SuspendFrame {
            public Object result;
            public int label;

            public EmitFrame(Continuation2 completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object outcome) {
                result = outcome;
                label |= 0x80000000;
                return DataFlowMapper.this.emit(null, this);
            }
        }
        EmitFrame frame;
        resumed: {
            if (EmitFrame.class.isInstance(vz)) {
                frame = (EmitFrame) (Object) vz;
                int previousLabel = frame.label;
                if ((previousLabel & 0x80000000) != 0) {
                    frame.label = previousLabel - Integer.MIN_VALUE;
                    break resumed;
                }
            }
            frame = new EmitFrame(vz);
        }
        Object outcome = frame.result;
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        int label = frame.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringUtils.decode("",
                        ""));
            }
            ResultChecker.throwOnFailure(outcome);
        } else {
            ResultChecker.throwOnFailure(outcome);
            Object mapped = ((PermissionRequestSet) propertyMap).get(this.key);
            frame.label = 1;
            if (this.downstream.emit(mapped, frame) == suspended) {
                return suspended;
            }
        }
        return UnitValue.INSTANCE;
    }
}
