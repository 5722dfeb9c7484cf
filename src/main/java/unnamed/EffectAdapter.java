/*
 * Binds a list of effects to RecyclerView items of a fixed size given at construction.
 * onCreateViewHolder inflates the item layout, sizes it to the given width and height, and sets
 * the card margins. onBindViewHolder fills in the name, the badge icons, the loading overlay and
 * the effect picture for one position, then attaches a click listener carrying the effect and its
 * position. The list is stored as passed, not copied, so the caller must notify the adapter after
 * changing it.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import timewarpscanner.facescan.timewarp.timewarpscan.R;
import kotlin.jvm.internal.Intrinsics;

public final class EffectAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<EffectData> effects;
    public final HorizontalItemCallback listener;
    /**
     * Pixel sizes applied to every item's layout params in onCreateViewHolder.
     */
    public final int mItemHeight;
    public final int mItemWidth;

    public EffectAdapter(Context context, List<EffectData> list, int itemWidth, int itemHeight, HorizontalItemCallback horizontalItemCallback) {
        super();
        Intrinsics.checkNotNullParameter(context, Strings.decode("", ""));
        Strings.decode("", "");
        this.context = context;
        this.mItemWidth = itemWidth;
        this.mItemHeight = itemHeight;
        this.effects = list;
        this.listener = horizontalItemCallback;
    }

    @Override
    public int getItemCount() {
        return this.effects.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        EffectAdapter3.EffectViewHolder effectViewHolder = (EffectAdapter3.EffectViewHolder) holder;
        View loadingFrame = effectViewHolder.loadingFrame;
        ImageView newIcon = effectViewHolder.newIcon;
        ImageView effectImage = effectViewHolder.effectImage;
        EffectData effectData = this.effects.get(i);
        TextView nameText = effectViewHolder.nameText;
        // nameResId is a string resource id; marquee scrolling, where the layout enables it, only
        // runs while the view is selected.
        nameText.setText(this.context.getString(effectData.nameResId));
        nameText.setSelected(true);
        ImageView proIcon = effectViewHolder.proIcon;
        ImageView adIcon = effectViewHolder.adIcon;
        // Subscribed users see no badge. Otherwise the ad badge needs both isAdFreeUser() and
        // adUnlock, and failing that a pro effect shows the pro badge. For example, unsubscribed,
        // isAdFreeUser false, adUnlock true and isPro true gives the pro badge. 8 is GONE and 0 is
        // VISIBLE.
        if (SubscriptionManager.subscribed) {
            adIcon.setVisibility(8);
            proIcon.setVisibility(8);
        } else if (AppFilesDir.isAdFreeUser() && effectData.adUnlock) {
            adIcon.setVisibility(0);
            proIcon.setVisibility(8);
        } else {
            if (effectData.isPro) {
                adIcon.setVisibility(8);
                proIcon.setVisibility(0);
            } else {
                adIcon.setVisibility(8);
                proIcon.setVisibility(8);
            }
        }
        // The new badge needs both newEffect and isLowPowerMode() to be true.
        if (effectData.newEffect && PlaybackSettings.isLowPowerMode()) {
            newIcon.setVisibility(0);
        } else {
            newIcon.setVisibility(8);
        }
        // Views are recycled, so both branches set visibility; otherwise an overlay from a
        // previously bound effect would linger.
        if (effectData.isDownLoading) {
            loadingFrame.setVisibility(0);
        } else {
            loadingFrame.setVisibility(8);
        }
        // Types 0 to 18 each have their own icon; any other type falls back to the same icon as
        // type 0.
        switch (effectData.type) {
            case 0:
                effectImage.setImageResource(R.drawable.icon_effect_vertical);
                break;
            case 1:
                effectImage.setImageResource(R.drawable.icon_effect_horizontal);
                break;
            case 2:
                effectImage.setImageResource(R.drawable.icon_effect_water_fall);
                break;
            case 3:
                effectImage.setImageResource(R.drawable.icon_effect_water_fall_2);
                break;
            case 4:
                effectImage.setImageResource(R.drawable.icon_effect_sweep_in_half);
                break;
            case 5:
                effectImage.setImageResource(R.drawable.icon_effect_crazy_whirlpool);
                break;
            case 6:
                effectImage.setImageResource(R.drawable.icon_effect_ghost);
                break;
            case 7:
                effectImage.setImageResource(R.drawable.icon_effect_vhs_tape);
                break;
            case 8:
                effectImage.setImageResource(R.drawable.icon_effect_glitchline);
                break;
            case 9:
                effectImage.setImageResource(R.drawable.icon_effect_old_tv);
                break;
            case 10:
                effectImage.setImageResource(R.drawable.icon_effect_wavy);
                break;
            case 11:
                effectImage.setImageResource(R.drawable.icon_effect_double_reversal);
                break;
            case 12:
                effectImage.setImageResource(R.drawable.icon_effect_mirage);
                break;
            case 13:
                effectImage.setImageResource(R.drawable.icon_effect_shadow);
                break;
            case 14:
                effectImage.setImageResource(R.drawable.icon_effect_bulging);
                break;
            case 15:
                effectImage.setImageResource(R.drawable.icon_effect_fluid_wave);
                break;
            case 16:
                effectImage.setImageResource(R.drawable.icon_effect_undulating);
                break;
            case 17:
                effectImage.setImageResource(R.drawable.icon_effect_morphing);
                break;
            case 18:
                effectImage.setImageResource(R.drawable.icon_effect_head_wave);
                break;
            default:
                effectImage.setImageResource(R.drawable.icon_effect_vertical);
                break;
        }
        // A new listener on each bind captures this effect and position, so a recycled view
        // reports the item it was last bound to.
        effectViewHolder.itemView.setOnClickListener(new EffectClickListener(this, effectData, i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflating with the parent and attachToRoot false gives the root layout params while
        // leaving the adding to RecyclerView, which is why getLayoutParams below is not null.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_effect, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        EffectAdapter3.EffectViewHolder viewHolder = new EffectAdapter3.EffectViewHolder(inflate);
        ViewGroup.LayoutParams itemParams = viewHolder.itemView.getLayoutParams();
        itemParams.width = this.mItemWidth;
        itemParams.height = this.mItemHeight;
        viewHolder.itemView.setLayoutParams(itemParams);
        ViewGroup.LayoutParams containerParams = viewHolder.cardView.getLayoutParams();
        // The card's params must be margin params; the cast below throws if the layout stops
        // providing them.
        Intrinsics.checkNotNull(containerParams, Strings.decode("", ""));
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) containerParams;
        marginParams.setMarginStart(AppFilesDir.getDimen(R.dimen.cm_dp_5));
        marginParams.setMarginEnd(AppFilesDir.getDimen(R.dimen.cm_dp_5));
        // The bottom margin is twice the side margin taken from cm_dp_5.
        marginParams.bottomMargin = AppFilesDir.getDimen(R.dimen.cm_dp_5) * 2;
        viewHolder.cardView.setLayoutParams(marginParams);
        return viewHolder;
    }
}
