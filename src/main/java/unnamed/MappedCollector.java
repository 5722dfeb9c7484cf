package unnamed;

public final class MappedCollector<T> implements DataCollector {
    public final DataCollector downstream;
    public final PermissionRequestSet.PermissionRequest key;

    public MappedCollector(DataCollector cg, PermissionRequestSet.PermissionRequest request) {
        this.downstream = cg;
        this.key = request;
    }

    @Override
    public final Object emit(Object propertyMap, Continuation2 vz) {
        @SuspendMetadata(c = "com.video.timewarp.appdata.DS$getOrNull$3$invokeSuspend$$inlined$map$1$2", f = "DS.kt", l = {50}, m = "emit")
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
                return MappedCollector.this.emit(null, this);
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
