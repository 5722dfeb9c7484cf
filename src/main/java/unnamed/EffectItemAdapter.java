/*
 * Binds a list of EffectData into fixed-size AI-style cards. onCreateViewHolder inflates each card
 * and forces the width and height given to the constructor. onBindViewHolder sets the Pro and ad
 * badges through EffectAdapter3.bindIconVisibility, picks a new, hot or no badge, loads the cover
 * with Glide into an ImageLoadingTarget, and wires the tap to the callback. The list is held by
 * reference, so the adapter reflects whatever the caller later puts in it.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

/** The horizontal list of AI styles on the Effects tab: each cover comes from the CDN; a tap goes to the home click handler. */
public final class EffectItemAdapter extends RecyclerView.Adapter<EffectAdapter3.AiStyleViewHolder> {
    public final Context context;
    public final List<EffectData> effects;
    public final HorizontalItemCallback listener;
    public final int mItemWidth;
    public final int mItemHeight;

    public EffectItemAdapter(Context context, List<EffectData> list, int itemWidth, int itemHeight, HorizontalItemCallback horizontalItemCallback) {
        this.context = context;
        this.effects = list;
        this.mItemWidth = itemWidth;
        this.mItemHeight = itemHeight;
        this.listener = horizontalItemCallback;
    }

    @Override
    public int getItemCount() {
        // The count follows the live list's size at each call.
        return effects.size();
    }

    @Override
    public void onBindViewHolder(EffectAdapter3.AiStyleViewHolder holder, int position) {
        EffectData item = effects.get(position);
        EffectAdapter3.bindIconVisibility(item, holder.getProIcon(), holder.getAdIcon());
        // The new badge needs both newEffect and PlaybackSettings.isLowPowerMode(). Otherwise a
        // hot item gets the hot badge, and anything else hides the view with GONE, so a recycled
        // holder never keeps an earlier item's badge.
        if (item.newEffect && PlaybackSettings.isLowPowerMode()) {
            holder.getNewIcon().setVisibility(View.VISIBLE);
            holder.getNewIcon().setImageResource(R.drawable.icon_new_effect);
        } else if (item.hotEffect) {
            holder.getNewIcon().setVisibility(View.VISIBLE);
            holder.getNewIcon().setImageResource(R.drawable.icon_hot_effect);
        } else {
            holder.getNewIcon().setVisibility(View.GONE);
        }
        // The cover address is item.coverImageUrl appended to the FontResources.fallbackFont
        // prefix. The target gets both the loading view and the image view.
        Glide.with(context).load(FontResources.fallbackFont + item.coverImageUrl)
                .into(new ImageLoadingTarget(holder.getLoadingView(), holder.getEffectImage()));
        // The lambda captures the position at bind time, so the callback receives the index the
        // item had when this holder was last bound.
        holder.itemView.setOnClickListener(v -> listener.invoke(item, position));
    }

    @Override
    public EffectAdapter3.AiStyleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_effect_ai_style, parent, false);
        EffectAdapter3.AiStyleViewHolder holder = new EffectAdapter3.AiStyleViewHolder(view);
        // Overrides the inflated layout's size with the constructor's values, so every card has
        // the same width and height whatever the XML says.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = mItemWidth;
        params.height = mItemHeight;
        view.setLayoutParams(params);
        return holder;
    }
}
