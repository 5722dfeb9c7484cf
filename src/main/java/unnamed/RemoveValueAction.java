package unnamed;

import java.util.Objects;

@SuspendMetadata(c = "com.video.timewarp.appdata.DS$set$1$1", f = "DS.kt", l = {}, m = "invokeSuspend")
public final class RemoveValueAction extends SuspendBlock implements CallGenerator {
    public Object value;
    public final PermissionRequestSet.PermissionRequest<Object> key;

    public RemoveValueAction(PermissionRequestSet.PermissionRequest<Object> request, Continuation2<? super RemoveValueAction> vz) {
        super(2, (Continuation2) vz);
        this.key = request;
    }

    @Override
    public final Continuation2<UnitValue> create(Object obj, Continuation2<?> vz) {
        final RemoveValueAction copy = new RemoveValueAction(this.key, (Continuation2) vz);
        copy.value = obj;
        return (Continuation2<UnitValue>) (Continuation2) copy;
    }

    @Override
    public final Object invoke(Object mutablePreferences, Object vz) {
        return ((RemoveValueAction) (Object) create((MutablePrefs) mutablePreferences, (Continuation2) vz)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecker.throwOnFailure(obj);
        final MutablePrefs mutablePreferences = (MutablePrefs) this.value;
        Objects.requireNonNull(mutablePreferences);
        final PermissionRequestSet.PermissionRequest<Object> permissionRequest = this.key;
        Objects.requireNonNull(permissionRequest);
        mutablePreferences.ensureMutable();
        mutablePreferences.values.remove(permissionRequest);
        return UnitValue.INSTANCE;
    }
}
