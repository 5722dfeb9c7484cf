/*
 * RecyclerView adapter that shows one row per EffectData: a localized name, badges, a selection
 * background and an icon that is either a bundled drawable picked by effect type or a thumbnail
 * loaded with Glide. Tapping a row rewrites every item's selected flag and repaints all rows
 * through the "click" payload, which refreshes only the background and label state. The tap also
 * records the chosen index and type on the enclosing EffectChooserFragment. The itemWidth and
 * itemHeight fields size each row when its holder is created and size the Glide request on each
 * bind.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.video.timewarp.MyApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timewarpscanner.facescan.timewarp.timewarpscan.R;
import kotlin.jvm.internal.Intrinsics;

public final class EffectAdapter2 extends RecyclerView.Adapter {
    /**
     * Height in pixels of the icon container and of the Glide thumbnail request; the container
     * size is fixed when a holder is created, so later changes reach only new holders.
     */
    public int itemHeight;
    /**
     * Width in pixels of each row and of the Glide request; like itemHeight, it is applied to a
     * row only when its holder is created.
     */
    public int itemWidth;
    public Context context;
    /**
     * Holds EffectData objects; adapter positions index into it, and the click handler changes
     * their selected flags in place.
     */
    public ArrayList items;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int iconResId;

        EffectViewHolder effectViewHolder = (EffectViewHolder) holder;
        Context context = this.context;
        Intrinsics.checkNotNullParameter(effectViewHolder, "holder");
        CardView cardView = effectViewHolder.loadingCard;
        FrameLayout frameLayout = effectViewHolder.iconContainer;
        FrameLayout loadingContainer = effectViewHolder.loadingContainer;
        ImageView iconNewEffect = effectViewHolder.proBadge;
        ImageView ivAd = effectViewHolder.adBadge;
        TextView textView = effectViewHolder.nameText;
        ImageView ivNewEffect = effectViewHolder.newBadge;
        ImageView imageView = effectViewHolder.iconView;
        Object obj = this.items.get(position);
        EffectData effectData = (EffectData) obj;
        String str = effectData.name;
        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(context);
        // Cancels any Glide load still aimed at this recycled ImageView, so a slow thumbnail for a
        // former item cannot land on this row.
        requestManager.clear(imageView);
        // Local AI entries show no name at all.
        if (effectData.isLocalAIData) {
            textView.setText("");
        } else {
            // With no plain name, the label comes from the string resource nameResId.
            if (StringSearch.isNullOrEmpty(str)) {
                textView.setText(context.getString(effectData.nameResId));
            } else {
                // A non-empty textMap overrides name. The lookup tries the current language code,
                // then "en", then whichever entry the HashMap yields first, then an empty string.
                // For example, with "fr" absent and "en" mapped, the English text is shown. An
                // empty textMap leaves name as given.
                HashMap map = effectData.textMap;
                if (!map.isEmpty()) {
                    Object appScope = MyApp.appScope;
                    str = (String) map.get(AppSystemUtils.getLanguageCode(MyApp.AppScopes.getAppContext()));
                    // A mapped but empty string counts as missing, so it also falls back to "en".
                    if (str == null || TextUtils.isEmpty(str)) {
                        str = (String) map.get("en");
                        if (str == null && !map.isEmpty()) {
                            str = (String) ((Map.Entry) map.entrySet().iterator().next()).getValue();
                        }
                    }
                    if (str == null) {
                        str = "";
                    }
                }
                textView.setText(str);
            }
        }
        textView.setSelected(true);
        // Visibility 0 is View.VISIBLE and 8 is View.GONE; the loading overlay follows
        // isDownLoading.
        if (effectData.isDownLoading) {
            loadingContainer.setVisibility(0);
        } else {
            loadingContainer.setVisibility(8);
        }
        // This must match the same check in the payload bind, because click updates repaint the
        // background there without a full bind.
        if (effectData.selected) {
            frameLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_select_icon));
        } else {
            frameLayout.setBackground(null);
        }
        // Subscribed users see neither badge. Otherwise the ad badge wins when isProUser() is true
        // and adUnlock is set. An item with both adUnlock and isPro, while isProUser() is false,
        // shows the pro badge.
        if (!SubscriptionManager.subscribed) {
            if (AppFilesDir.isProUser() && effectData.adUnlock) {
                ivAd.setVisibility(View.VISIBLE);
                iconNewEffect.setVisibility(View.GONE);
            } else if (effectData.isPro) {
                ivAd.setVisibility(View.GONE);
                iconNewEffect.setVisibility(View.VISIBLE);
            } else {
                ivAd.setVisibility(View.GONE);
                iconNewEffect.setVisibility(View.GONE);
            }
        } else {
            ivAd.setVisibility(View.GONE);
            iconNewEffect.setVisibility(View.GONE);
        }
        // One badge slot serves both markers. The new icon needs both newEffect and
        // isLowPowerMode(); otherwise the hot icon shows if hotEffect is set, else the slot is
        // hidden. An item that is new and hot shows hot when isLowPowerMode() is false.
        if (effectData.newEffect && PlaybackSettings.isLowPowerMode()) {
            ivNewEffect.setVisibility(View.VISIBLE);
            ivNewEffect.setImageResource(R.drawable.icon_new_effect);
        } else if (effectData.hotEffect) {
            ivNewEffect.setVisibility(View.VISIBLE);
            ivNewEffect.setImageResource(R.drawable.icon_hot_effect);
        } else {
            ivNewEffect.setVisibility(View.GONE);
        }
        // Any scanType other than 1 uses a bundled drawable chosen by type, hides the card and
        // returns before Glide is used. Types 0 to 18 each map to one icon; any other value,
        // negatives included, falls back to the vertical icon.
        if (effectData.scanType != 1) {
            cardView.setVisibility(View.GONE);
            switch (effectData.type) {
                case 0:
                    iconResId = R.drawable.icon_effect_vertical;
                    break;
                case 1:
                    iconResId = R.drawable.icon_effect_horizontal;
                    break;
                case 2:
                    iconResId = R.drawable.icon_effect_water_fall;
                    break;
                case 3:
                    iconResId = R.drawable.icon_effect_water_fall_2;
                    break;
                case 4:
                    iconResId = R.drawable.icon_effect_sweep_in_half;
                    break;
                case 5:
                    iconResId = R.drawable.icon_effect_crazy_whirlpool;
                    break;
                case 6:
                    iconResId = R.drawable.icon_effect_ghost;
                    break;
                case 7:
                    iconResId = R.drawable.icon_effect_vhs_tape;
                    break;
                case 8:
                    iconResId = R.drawable.icon_effect_glitchline;
                    break;
                case 9:
                    iconResId = R.drawable.icon_effect_old_tv;
                    break;
                case 10:
                    iconResId = R.drawable.icon_effect_wavy;
                    break;
                case 11:
                    iconResId = R.drawable.icon_effect_double_reversal;
                    break;
                case 12:
                    iconResId = R.drawable.icon_effect_mirage;
                    break;
                case 13:
                    iconResId = R.drawable.icon_effect_shadow;
                    break;
                case 14:
                    iconResId = R.drawable.icon_effect_bulging;
                    break;
                case 15:
                    iconResId = R.drawable.icon_effect_fluid_wave;
                    break;
                case 16:
                    iconResId = R.drawable.icon_effect_undulating;
                    break;
                case 17:
                    iconResId = R.drawable.icon_effect_morphing;
                    break;
                case 18:
                    iconResId = R.drawable.icon_effect_head_wave;
                    break;
                default:
                    iconResId = R.drawable.icon_effect_vertical;
                    break;
            }
            imageView.setImageResource(iconResId);
            return;
        }
        // For scanType 1, fallbackFont is prefixed to thumbImageUrl and the image is requested at
        // itemWidth by itemHeight; the target receives both the card and the icon view.
        com.bumptech.glide.RequestBuilder<Drawable> request = com.bumptech.glide.Glide.with(context).load(FontResources.fallbackFont + effectData.thumbImageUrl).override(this.itemWidth, this.itemHeight);
        request.into(new ImageLoadingTarget(cardView, imageView));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i, List list) {
        EffectViewHolder effectViewHolder = (EffectViewHolder) holder;
        Intrinsics.checkNotNullParameter(effectViewHolder, "holder");
        FrameLayout frameLayout = effectViewHolder.iconContainer;
        Intrinsics.checkNotNullParameter(list, "payloads");
        if (list.isEmpty()) {
            super.onBindViewHolder(effectViewHolder, i, list);
        } else if (list.contains("click")) {
            Object obj = this.items.get(i);
            EffectData effectData = (EffectData) obj;
            effectViewHolder.nameText.setSelected(true);
            if (effectData.selected) {
                frameLayout.setBackground(ContextCompat.getDrawable(this.context, R.drawable.bg_select_icon));
            } else {
                frameLayout.setBackground(null);
            }
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflating against the parent without attaching gives the root the parent's LayoutParams,
        // which the size changes below read and modify.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_choose_effect, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        EffectViewHolder effectViewHolder = new EffectViewHolder(inflate);
        // A tap on a row marks its effect alone and makes it the one OK applies
        inflate.setOnClickListener(view -> {
            // The chooser is the fragment that hosts the tapped view, found through the view tree.
            EffectChooserFragment chooser = FragmentManager.findFragment(view);
            // The position is read at tap time rather than captured here, because the holder is
            // rebound to other items.
            int position = effectViewHolder.getBindingAdapterPosition();
            for (int index = 0; index < this.items.size(); ++index) {
                ((EffectData) this.items.get(index)).selected = index == position;
            }
            // Every row gets the "click" payload because the previously selected row is not
            // tracked; the payload path repaints only backgrounds and label state.
            notifyItemRangeChanged(0, this.items.size(), "click");
            chooser.selectedIndex = position;
            // defaultTab takes the chosen effect's type value, the same number that picks its
            // icon.
            chooser.defaultTab = ((EffectData) this.items.get(position)).type;
        });
        ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
        layoutParams.width = this.itemWidth;
        // -2 is WRAP_CONTENT, so the row height follows the icon and the label.
        layoutParams.height = -2;
        inflate.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams iconLayoutParams = effectViewHolder.iconContainer.getLayoutParams();
        // -1 is MATCH_PARENT, so the icon fills the row width while its height is itemHeight.
        iconLayoutParams.width = -1;
        iconLayoutParams.height = this.itemHeight;
        effectViewHolder.iconContainer.setLayoutParams(iconLayoutParams);
        return effectViewHolder;
    }

    /**
     * Looks up the row's eight views once per holder; each lookup throws if the inflated layout
     * lacks that ID.
     */
    public static final class EffectViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final ImageView iconView;
        public final FrameLayout loadingContainer;
        public final CardView loadingCard;
        public final FrameLayout iconContainer;
        public final ImageView proBadge;
        public final ImageView adBadge;
        public final ImageView newBadge;

        public EffectViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.tv_name);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.nameText = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.icon);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
            this.iconView = (ImageView) findViewById2;
            View findViewById3 = view.findViewById(R.id.flLoading);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
            this.loadingContainer = (FrameLayout) findViewById3;
            View findViewById4 = view.findViewById(R.id.lvLoading);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
            this.loadingCard = (CardView) findViewById4;
            View findViewById5 = view.findViewById(R.id.fl_choose_icon);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
            this.iconContainer = (FrameLayout) findViewById5;
            View findViewById6 = view.findViewById(R.id.iv_pro);
            Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
            this.proBadge = (ImageView) findViewById6;
            View findViewById7 = view.findViewById(R.id.iv_ad);
            Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
            this.adBadge = (ImageView) findViewById7;
            View findViewById8 = view.findViewById(R.id.iv_new_effect);
            Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
            this.newBadge = (ImageView) findViewById8;
        }
    }
}
