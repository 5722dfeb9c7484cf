package unnamed;

import android.view.View;

/**
 * Click handler bound to one effect item and its position. It reads the adapter's listener at
 * click time, so a listener set later still receives the event, and it does nothing while the
 * listener is null.
 */
public final class ItemClickListener3 implements View.OnClickListener {
    public final EffectData item;
    public final int position;

    public final EffectItemAdapter owner;

    public ItemClickListener3(EffectItemAdapter owner, EffectData item, int position) {
        this.owner = owner;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(android.view.View v) {
        var cb = owner.listener;
        if (cb != null) {
            cb.invoke(item, position);
        }
    }
}
