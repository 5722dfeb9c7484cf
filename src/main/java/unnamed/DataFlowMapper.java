/*
 * Collector that getFlow wraps around its downstream: each Preferences snapshot it receives is
 * replaced by the value under key, or null when the key is absent, and passed on. emit keeps its
 * own resumable frame, EmitFrame, so that a suspending downstream emit can resume it at label 1.
 */
package unnamed;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesFactory;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class DataFlowMapper<T> implements FlowCollector {
    public final FlowCollector downstream;
    public final Preferences.Key key;

    public DataFlowMapper(FlowCollector cg, Preferences.Key request) {
        this.downstream = cg;
        this.key = request;
    }

    @Override
    public final Object emit(Object propertyMap, Continuation vz) {
        // Frame kept across a suspended downstream emit; result holds the value it resumes with.
        @DebugMetadata(c = "com.video.timewarp.appdata.DS$getFlow$$inlined$map$2$2", f = "DS.kt", l = {50}, m = "emit")
        final class EmitFrame extends ContinuationImpl {
            public Object result;
            public int label;

            public EmitFrame(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object outcome) {
                result = outcome;
                // Sets the top bit to mark the frame as resuming, then re-enters emit with it.
                label |= 0x80000000;
                return DataFlowMapper.this.emit(null, this);
            }
        }
        EmitFrame frame;
        resumed: {
            // A flagged frame of this class is resumed; any other continuation is wrapped in a new
            // frame.
            if (EmitFrame.class.isInstance(vz)) {
                frame = (EmitFrame) (Object) vz;
                int previousLabel = frame.label;
                if ((previousLabel & 0x80000000) != 0) {
                    // Clears the flag: 0x80000001 minus Integer.MIN_VALUE wraps to 1, the label to
                    // resume at.
                    frame.label = previousLabel - Integer.MIN_VALUE;
                    break resumed;
                }
            }
            frame = new EmitFrame(vz);
        }
        Object outcome = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringUtils.decode("",
                        ""));
            }
            ResultKt.throwOnFailure(outcome);
        } else {
            ResultKt.throwOnFailure(outcome);
            // Preferences.get gives null for a missing key, and that null is emitted too.
            Object mapped = ((Preferences) propertyMap).get(this.key);
            frame.label = 1;
            if (this.downstream.emit(mapped, frame) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
