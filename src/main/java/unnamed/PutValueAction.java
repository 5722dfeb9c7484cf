package unnamed;

import java.util.Objects;

@SuspendMetadata(c = "com.video.timewarp.appdata.DS$set$2$1", f = "DS.kt", l = {}, m = "invokeSuspend")
public final class PutValueAction extends SuspendBlock implements CallGenerator {
    public final PermissionRequestSet.PermissionRequest<Object> key;
    public final Object newValue;
    public Object value;

    public PutValueAction(PermissionRequestSet.PermissionRequest<Object> request, Object t, Continuation2<? super PutValueAction> vz) {
        super(2, (Continuation2) vz);
        this.key = request;
        this.newValue = t;
    }

    @Override
    public final Continuation2<UnitValue> create(Object obj, Continuation2<?> vz) {
        final PutValueAction copy = new PutValueAction(this.key, this.newValue, (Continuation2) vz);
        copy.value = obj;
        return (Continuation2<UnitValue>) (Continuation2) copy;
    }

    @Override
    public final Object invoke(Object mutablePreferences, Object vz) {
        return ((PutValueAction) (Object) create((MutablePrefs) mutablePreferences, (Continuation2) vz)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecker.throwOnFailure(obj);
        final MutablePrefs mutablePreferences = (MutablePrefs) this.value;
        Objects.requireNonNull(mutablePreferences);
        final PermissionRequestSet.PermissionRequest<Object> permissionRequest = this.key;
        Objects.requireNonNull(permissionRequest);
        mutablePreferences.putValue(permissionRequest, this.newValue);
        return UnitValue.INSTANCE;
    }
}
