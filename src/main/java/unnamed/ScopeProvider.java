package unnamed;

import com.video.timewarp.services.TimeFirebaseMessagingService;

import java.util.LinkedHashSet;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineName;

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
        ContinuationInterceptor continuationInterceptor = Dispatchers.DEFAULT;
        MessagingScope messagingScope = MessagingScope.INSTANCE;
        Job job = new Job();
        messagingScope.getClass();
        return CoroutineScopes.create(CoroutineContext.KeyElement.ContextFactory.newScopeContext(messagingScope, job).plus(new CoroutineName("FirebaseMessage")));
    }
}
