/*
 * Click handler that passes its stored effect and position to the adapter's listener function.
 * Which item it reports is fixed when the handler is built.
 */
package unnamed;

import android.view.View;

/** A tap on one item of EffectAdapter. */
public final class EffectClickListener implements View.OnClickListener {
    public final EffectAdapter adapter;
    public final EffectData effect;
    public final int position;

    public EffectClickListener(EffectAdapter adapter, EffectData effect, int position) {
        this.adapter = adapter;
        this.effect = effect;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.invoke(effect, position);
    }
}
