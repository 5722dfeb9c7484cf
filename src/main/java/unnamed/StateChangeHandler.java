/*
 * Routes a click on an effect list entry: non-title entries go to the fragment's clickItem with
 * their index, while title entries open its more screen for the entry's scan type, with a string
 * chosen by whether that type is 1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class StateChangeHandler implements Function2 {
    public StateChangeHandler(EffectListFragment $receiver) {
        this.this$0 = $receiver;
    }

    public final void invoke(EffectData it, int index) {
        Intrinsics.checkNotNullParameter(it, Strings.decode("", ""));
        int scanType = it.scanType;
        if (!it.isTitle) {
            this.this$0.clickItem(it, index);
        } else {
            this.this$0.openMoreFragment(scanType, scanType == 1 ? Strings.decode("", "") : Strings.decode("", ""));
        }

    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Unboxes the index, so a null or non-Integer second argument throws before the typed
        // invoke runs.
        this.invoke((EffectData)p1, ((Integer)p2).intValue());
        return Unit.INSTANCE;
    }

    public final EffectListFragment this$0;
}
