/*
 * Continuation state for InstallationId.Companion.create: it holds a saved object, a label and the
 * resume result. invokeSuspend stores the result, sets the sign bit of label and passes itself
 * back into create.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.google.firebase.sessions.InstallationId$Companion", f = "InstallationId.kt", l = {32, 40}, m = "create")
public final class InstallationIdCreateContinuation extends ResourceLoader {
    public final InstallationId.Companion companion;

    public Object savedState;
    public int label;
    public Object result;
    public InstallationIdCreateContinuation(InstallationId.Companion companion, ResourceLoader continuation) {
        super(continuation);
        this.companion = companion;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.companion.create(null, this);
    }
}
