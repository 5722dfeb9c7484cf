/*
 * Function0 whose invoke result depends on kind: 0 gives Unit, 1 gives a boolean preference key,
 * and any other value builds a new coroutine scope for message handling.
 */
package unnamed;

import com.video.timewarp.services.TimeFirebaseMessagingService;

import java.util.LinkedHashSet;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.ContinuationInterceptor;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class ScopeProvider implements Function0 {
    public final int kind;

    public ScopeProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            return Unit.INSTANCE;
        }
        if (i == 1) {
            return PreferenceKeysKt.booleanKey(StringDecoder.decode("", ""));
        }
        LinkedHashSet linkedHashSet = TimeFirebaseMessagingService.createdChannelIds;
        ContinuationInterceptor continuationInterceptor = Dispatchers.getDefault();
        CoroutineDispatcher messagingScope = Dispatchers.getIO();
        // A SupervisorJob keeps one failed child coroutine from cancelling the others in the
        // scope.
        Job job = SupervisorKt.SupervisorJob(null);
        messagingScope.getClass();
        // Each call makes a fresh scope on the IO dispatcher, named FirebaseMessage so its
        // coroutines can be told apart when debugging.
        return CoroutineScopeKt.CoroutineScope(messagingScope.plus(job).plus(new CoroutineName("FirebaseMessage")));
    }
}
