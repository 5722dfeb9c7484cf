package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The free magic background video was granted (a count came back): it is not asked for again. */
public final class VideoNumQueryCallback implements Function1<Object, Unit> {
    public final int kind;

    public VideoNumQueryCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object remaining) {
        if (remaining instanceof Integer && (Integer) remaining >= 0) {
            AppDataStore.put((androidx.datastore.preferences.core.Preferences.Key) AppDataStore.Keys.giftMagicBgKey.getValue(), Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
