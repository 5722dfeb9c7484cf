/*
 * Click listener for one effect row: it keeps the row's EffectData, its adapter and its position,
 * and on each click passes the pair (data, row) to one of the adapter's two optional callbacks.
 */
package unnamed;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemClickListener4 implements View.OnClickListener {
    public final EffectData holder;
    public final EffectAdapter3 me;
    public final int row;

    public ItemClickListener4(EffectData effectData, EffectAdapter3 effectAdapter3, int row) {
        this.holder = effectData;
        this.me = effectAdapter3;
        this.row = row;
    }

    @Override
    public final void onClick(View view) {
        EffectData effectData = this.holder;
        int scanType = effectData.scanType;
        EffectAdapter3 effectAdapter3 = this.me;
        int row = this.row;
        // Items with scanType 2 go to onItemLongClick even on a plain click, and all others go to
        // onItemClick. A null callback makes the click do nothing.
        if (scanType == 2) {
            Function2<EffectData, Integer, Unit> coroutineBody = effectAdapter3.onItemLongClick;
            if (coroutineBody != null) {
                coroutineBody.invoke(effectData, Integer.valueOf(row));
                return;
            }
            return;
        }
        Function2<EffectData, Integer, Unit> coroutineBody2 = effectAdapter3.onItemClick;
        if (coroutineBody2 != null) {
            coroutineBody2.invoke(effectData, Integer.valueOf(row));
        }
    }
}
