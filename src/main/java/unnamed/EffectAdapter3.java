/*
 * Feeds a vertical RecyclerView with a mixed effect catalog in which each EffectData row becomes
 * one of five kinds: a section title, a two-row horizontal grid of AI styles, a two-row horizontal
 * grid of glitch effects, an AI style cell, or a plain effect cell. getItemViewType picks the row
 * kind from the item's flags, onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder fills that holder after checking its class. The constructor computes cell and
 * nested-list sizes once from the screen width. The adapter built for the glitch row is kept in
 * effectAdapter so that refreshEffectItem can redraw one nested cell, which works only after that
 * row has been bound.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.List;

import timewarpscanner.facescan.timewarp.timewarpscan.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class EffectAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<EffectData> items;
    /**
     * Stays null until a glitch row (view type 3) is bound, then is replaced on every such bind,
     * so it always points at the adapter of the most recently bound glitch row.
     */
    public EffectAdapter effectAdapter;
    public final Function2<EffectData, Integer, Unit> onItemClick;
    public final Function2<EffectData, Integer, Unit> onItemLongClick;
    /**
     * The six sizes below are fixed at construction from the screen width at that moment and do
     * not follow later width changes.
     */
    public final int itemSpacing;
    public final int horizontalPadding;
    public final int itemWidth;
    public final int itemHeight;
    public final int listItemWidth;
    public final int listItemHeight;



    public EffectAdapter3(Context context, ArrayList<EffectData> items, Function2<EffectData, Integer, Unit> onItemClick, Function2<EffectData, Integer, Unit> onItemLongClick) {
        StringCodec.decode("", "");
        Intrinsics.checkNotNullParameter(items, StringCodec.decode("", ""));
        this.context = context;
        this.items = items;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.horizontalPadding = AppFilesDir.getDimen(R.dimen.cm_dp_14);
        // The cm_dp_5 value is read twice, once into this local for the grid gaps and once into
        // itemSpacing for the nested-list padding.
        int statusToErrorCount = AppFilesDir.getDimen(R.dimen.cm_dp_5);
        this.itemSpacing = AppFilesDir.getDimen(R.dimen.cm_dp_5);
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // Three cells share the width left after padding on both sides and four gaps; for example,
        // with a width of 1080, padding of 42 and a gap of 15 this gives (1080 - 84 - 60) / 3 =
        // 312, with integer division dropping any remainder.
        this.itemWidth = (screenWidth - horizontalPadding * 2 - statusToErrorCount * 4) / 3;
        // Keeps a 104:136 width-to-height ratio, truncated by the cast; a width of 312 gives 312 *
        // 136 / 104 = 408.
        this.itemHeight = (int) (itemWidth * 136f / 104f);

        // Nested-list cells subtract the padding only once, plus six gaps and the cm_dp_16 value;
        // for example, (1080 - 42 - 90 - 48) / 3 = 300.
        this.listItemWidth = (screenWidth - horizontalPadding - itemSpacing * 6 - AppFilesDir.getDimen(R.dimen.cm_dp_16)) / 3;
        // Keeps a 112:146 ratio for nested cells; 300 * 146 / 112 = 391.07, which is truncated to
        // 391.
        this.listItemHeight = (int) (listItemWidth * 146f / 112f);

    }

    /**
     * The position indexes the nested glitch list, not this adapter's items, and is passed
     * straight to notifyItemChanged on effectAdapter. The call does nothing while no glitch row
     * has been bound yet.
     */
    public final void updateSingleItem(int position) {
        if (effectAdapter != null) {
            effectAdapter.notifyItemChanged(position);
        }
    }

    /** The glitch list's item at the position is drawn again (its download state changed). */
    public final void refreshEffectItem(int position) {
        updateSingleItem(position);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * The checks run in a fixed order, so an item that is a title wins over every other flag, and
     * the glitch list is checked before the AI list. Each value must match a case in
     * onCreateViewHolder: 1 for a title, 3 for the glitch grid, 2 for the AI grid, 4 for an AI
     * style cell (scanType 1) and 0 for everything else.
     */
    @Override
    public final int getItemViewType(int position) {
        if (items.get(position).isTitle()) return 1;
        if (items.get(position).isGlitchHorizontalList()) {
            return 3;
        }
        if (items.get(position).isAIHorizontalList()) {
            return 2;
        }
        if (items.get(position).getScanType() == 1) {
            return 4;
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        EffectData item = items.get(position);

        if (holder instanceof TitleViewHolder titleViewHolder) {
            AppCompatImageView seeMoreIcon = titleViewHolder.getSeeMoreIcon();
            titleViewHolder.getTitleText().setText(context.getString(item.getNameResId()));
            // Only scanType 1 or 2 sections get a see-more button (0 is VISIBLE and 8 is GONE). A
            // new listener is attached on every bind so that it carries the current item and
            // position of a recycled view.
            if (item.getScanType() == 2 || item.getScanType() == 1) {
                seeMoreIcon.setVisibility(0);
                seeMoreIcon.setOnClickListener(new ItemClickListener4(item, this, position));
            } else {
                seeMoreIcon.setVisibility(8);
            }
        } else if (holder instanceof HorizontalListViewHolder horizontalListViewHolder) {
            // A null list is replaced by an empty one, so the nested adapter always receives a
            // list and the row shows as empty.
            List<EffectData> aiStyleList = item.getAIList();
            if (aiStyleList == null) {
                aiStyleList = new ArrayList<>();
            }
            // A fresh nested adapter is built on every bind, so a scrolled-away row does not keep
            // the previous row's data.
            EffectItemAdapter adapter = new EffectItemAdapter(context, aiStyleList, this.listItemWidth, this.listItemHeight, new HorizontalItemCallback(this));
            RecyclerView recycleView = horizontalListViewHolder.getRecyclerView();
            // A span count of 2 with a horizontal orientation lays the nested items out in two
            // rows that scroll sideways.
            recycleView.setLayoutManager(new GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false));
            recycleView.setAdapter(adapter);
            // The left padding is horizontalPadding minus one itemSpacing (42 - 15 = 27 in the
            // example above). Turning off clipToPadding lets items scroll through that padded
            // strip instead of being cut off at it.
            recycleView.setPadding(horizontalPadding - itemSpacing, 0, 0, 0);
            recycleView.setClipToPadding(false);
        } else if (holder instanceof EffectListViewHolder horizontalListViewHolder) {
            List<EffectData> glitchList = item.getGlitchList();
            if (glitchList == null) {
                glitchList = new ArrayList<>();
            }
            // Stored in the field rather than a local, so that updateSingleItem can later redraw
            // one glitch cell whose download state has changed.
            effectAdapter = new EffectAdapter(context, glitchList, listItemWidth, listItemHeight, new HorizontalItemCallback(this));
            RecyclerView recyclerView = horizontalListViewHolder.getRecyclerView();
            recyclerView.setLayoutManager(new GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false));
            recyclerView.setAdapter(effectAdapter);
            recyclerView.setPadding(horizontalPadding - itemSpacing, 0, 0, 0);
            recyclerView.setClipToPadding(false);
        } else if (holder instanceof AiStyleViewHolder aiStyleViewHolder) {
            ImageView newImageView = aiStyleViewHolder.getNewIcon();
            bindIconVisibility(item, aiStyleViewHolder.getProIcon(), aiStyleViewHolder.getAdIcon());
            // The new badge shows only when both the item's new flag and
            // PlaybackSettings.isLowPowerMode() are true. Otherwise the hot badge is shown, so
            // "new" takes precedence over "hot", and an item with neither flag hides the icon.
            if (item.getNewEffect() && PlaybackSettings.isLowPowerMode()) {
                newImageView.setVisibility(View.VISIBLE);
                newImageView.setImageResource(R.drawable.icon_new_effect);
            } else if (item.getHotEffect()) {
                newImageView.setVisibility(View.VISIBLE);
                newImageView.setImageResource(R.drawable.icon_hot_effect);
            } else {
                newImageView.setVisibility(8);

            }

            // The load path is FontResources.fallbackFont followed by the item's cover path. The
            // target receives both the Lottie view and the image view, so it can handle the
            // loading indicator together with the image.
            RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                    .load(FontResources.fallbackFont + item.getCoverImageUrl());
            requestBuilder.into(new ImageLoadingTarget(aiStyleViewHolder.getLoadingView(), aiStyleViewHolder.getEffectImage()));
        } else if (holder instanceof EffectViewHolder effectItemViewHolder) {
            FrameLayout downloadLayout = effectItemViewHolder.getLoadingFrame();
            TextView textView = effectItemViewHolder.getNameText();
            ImageView newEffect = effectItemViewHolder.getNewIcon();
            ImageView effectImage = effectItemViewHolder.getEffectImage();
            textView.setText(context.getString(item.getNameResId()));
            textView.setSelected(true);
            bindIconVisibility(item, effectItemViewHolder.getProIcon(), effectItemViewHolder.getAdIcon());
            // Same badge precedence as in the AI style branch: new only together with
            // isLowPowerMode, then hot, then hidden.
            if (item.getNewEffect() && PlaybackSettings.isLowPowerMode()) {
                newEffect.setVisibility(View.VISIBLE);
                newEffect.setImageResource(R.drawable.icon_new_effect);
            } else if (item.getHotEffect()) {
                newEffect.setVisibility(View.VISIBLE);
                newEffect.setImageResource(R.drawable.icon_hot_effect);
            } else {
                newEffect.setVisibility(8);

            }

            // The loading overlay follows isDownLoading on every bind, so a cell changes only
            // after it is rebound, for example through refreshEffectItem.
            if (item.isDownLoading()) {
                downloadLayout.setVisibility(View.VISIBLE);
            } else {
                downloadLayout.setVisibility(8);
            }
            // Each effect type from 0 to 18 maps to its own preview drawable, and any other value
            // falls back to the same drawable as type 0.
            switch (item.getType()) {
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
            }


        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        Intrinsics.checkNotNullParameter(parent, "parent");
        switch (viewType) {
            default:
            case 0:
                view = LayoutInflater.from(context).inflate(R.layout.item_effect, parent, false);
                Intrinsics.checkNotNull(view);
                RecyclerView.ViewHolder effectItemViewHolder = new EffectViewHolder(view);
                // Inflating with the parent and attachToRoot set to false gives the view layout
                // params from the parent, which this code relies on being non-null. Only plain
                // effect cells get the computed itemWidth and itemHeight; the other layouts keep
                // their XML sizes.
                ViewGroup.LayoutParams params = effectItemViewHolder.itemView.getLayoutParams();
                params.width = this.itemWidth;
                params.height = this.itemHeight;
                effectItemViewHolder.itemView.setLayoutParams(params);
                return effectItemViewHolder;
            case 1:
                view = LayoutInflater.from(context).inflate(R.layout.item_effect_title, parent, false);
                Intrinsics.checkNotNull(view);
                // Type 1 rows are section titles.
                return new TitleViewHolder(view);
            case 2:
                view = LayoutInflater.from(context).inflate(R.layout.item_effect_horizontal_list, parent, false);
                Intrinsics.checkNotNull(view);
                // Types 2 and 3 inflate the same layout but use separate holder classes, so
                // onBindViewHolder can tell the AI grid from the glitch grid by class alone.
                return new HorizontalListViewHolder(view);
            case 3:
                view = LayoutInflater.from(context).inflate(R.layout.item_effect_horizontal_list, parent, false);
                Intrinsics.checkNotNull(view);
                return new EffectListViewHolder(view);
            case 4:
                view = LayoutInflater.from(context).inflate(R.layout.item_effect_ai_style, parent, false);
                Intrinsics.checkNotNull(view);
                return new AiStyleViewHolder(view);
        }
    }


    /**
     * Subscribers never see either badge. Otherwise the ad badge is shown when isAdFreeUser() and
     * the item's adUnlock flag are both true, and it takes precedence over the pro badge even on
     * pro items. Failing that, the pro badge follows isPro. This method is shared by both cell
     * holder kinds.
     */
    public static void bindIconVisibility(EffectData item, ImageView proView, ImageView adView) {
        if (!SubscriptionManager.subscribed) {
            if (AppFilesDir.isAdFreeUser() && item.getAdUnlock()) {
                adView.setVisibility(View.VISIBLE);
                proView.setVisibility(View.GONE);
            } else if (item.isPro()) {
                adView.setVisibility(View.GONE);
                proView.setVisibility(View.VISIBLE);
            } else {
                adView.setVisibility(View.GONE);
                proView.setVisibility(View.GONE);
            }
        } else {
            adView.setVisibility(View.GONE);
            proView.setVisibility(View.GONE);
        }

    }


    /**
     * Holds the title text and the see-more button of a section header. Each lookup goes through
     * checkNotNullExpressionValue, which throws if the layout lacks the id.
     */
    public static final class TitleViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleText;
        private final AppCompatImageView seeMoreIcon;

        public TitleViewHolder(View view) {
            super(view);
            StringCodec.decode("", "");
            View findViewById = view.findViewById(R.id.tv_title);
            Intrinsics.checkNotNullExpressionValue(findViewById, StringCodec.decode("", ""));
            this.titleText = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.see_more);
            Intrinsics.checkNotNullExpressionValue(findViewById2, StringCodec.decode("", ""));
            this.seeMoreIcon = (AppCompatImageView) findViewById2;
        }

        public final TextView getTitleText() {
            return this.titleText;
        }

        public final AppCompatImageView getSeeMoreIcon() {
            return this.seeMoreIcon;
        }
    }

    /**
     * Holds the nested RecyclerView for an AI style row.
     */
    public static final class HorizontalListViewHolder extends RecyclerView.ViewHolder {
        private final RecyclerView recyclerView;

        public HorizontalListViewHolder(View view) {
            super(view);
            StringCodec.decode("", "");
            View findViewById = view.findViewById(R.id.recycleView);
            Intrinsics.checkNotNullExpressionValue(findViewById, StringCodec.decode("", ""));
            this.recyclerView = (RecyclerView) findViewById;
        }

        public final RecyclerView getRecyclerView() {
            return this.recyclerView;
        }
    }

    /**
     * Holds the nested RecyclerView for a glitch row. It has the same structure as
     * HorizontalListViewHolder, but the separate class selects the glitch branch in
     * onBindViewHolder.
     */
    public static final class EffectListViewHolder extends RecyclerView.ViewHolder {
        private final RecyclerView recyclerView;

        public EffectListViewHolder(View view) {
            super(view);
            StringCodec.decode("", "");
            View findViewById = view.findViewById(R.id.recycleView);
            Intrinsics.checkNotNullExpressionValue(findViewById, StringCodec.decode("", ""));
            this.recyclerView = (RecyclerView) findViewById;
        }

        public final RecyclerView getRecyclerView() {
            return this.recyclerView;
        }
    }

    /**
     * Caches every child view of a plain effect cell once at creation, so binding does not repeat
     * findViewById. Each lookup throws at once if item_effect lacks one of the ids.
     */
    public static final class EffectViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final ImageView adIcon;
        public final CardView cardView;
        public final ImageView effectImage;
        public final FrameLayout loadingFrame;
        public final ImageView newIcon;
        public final ImageView proIcon;

        public EffectViewHolder(View view) {
            super(view);
            StringCodec.decode("", "");
            View findViewById = view.findViewById(R.id.card_view);
            Intrinsics.checkNotNullExpressionValue(findViewById, StringCodec.decode("", ""));
            this.cardView = (CardView) findViewById;
            View findViewById2 = view.findViewById(R.id.tv_name);
            Intrinsics.checkNotNullExpressionValue(findViewById2, StringCodec.decode("", ""));
            this.nameText = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.iv_effect);
            Intrinsics.checkNotNullExpressionValue(findViewById3, StringCodec.decode("", ""));
            this.effectImage = (ImageView) findViewById3;
            View findViewById4 = view.findViewById(R.id.iv_pro);
            Intrinsics.checkNotNullExpressionValue(findViewById4, StringCodec.decode("", ""));
            this.proIcon = (ImageView) findViewById4;
            View findViewById5 = view.findViewById(R.id.iv_ad);
            Intrinsics.checkNotNullExpressionValue(findViewById5, StringCodec.decode("", ""));
            this.adIcon = (ImageView) findViewById5;
            View findViewById6 = view.findViewById(R.id.iv_new_effect);
            Intrinsics.checkNotNullExpressionValue(findViewById6, StringCodec.decode("", ""));
            this.newIcon = (ImageView) findViewById6;
            View findViewById7 = view.findViewById(R.id.flLoading);
            Intrinsics.checkNotNullExpressionValue(findViewById7, StringCodec.decode("", ""));
            this.loadingFrame = (FrameLayout) findViewById7;
        }

        public final CardView getCardView() {
            return this.cardView;
        }

        public final TextView getNameText() {
            return this.nameText;
        }

        public final ImageView getEffectImage() {
            return this.effectImage;
        }

        public final ImageView getProIcon() {
            return this.proIcon;
        }

        public final ImageView getAdIcon() {
            return this.adIcon;
        }

        public final ImageView getNewIcon() {
            return this.newIcon;
        }

        public final FrameLayout getLoadingFrame() {
            return this.loadingFrame;
        }
    }

    /**
     * Caches the views of an AI style cell, including the Lottie loading view that
     * ImageLoadingTarget receives while the cover image loads.
     */
    public static final class AiStyleViewHolder extends RecyclerView.ViewHolder {
        private final ImageView adIcon;
        private final ImageView effectImage;
        private final LottieAnimationView loadingView;
        private final ImageView newIcon;
        private final ImageView proIcon;

        public AiStyleViewHolder(View view) {
            super(view);
            StringCodec.decode("", "");
            View findViewById = view.findViewById(R.id.card_view);
            Intrinsics.checkNotNullExpressionValue(findViewById, StringCodec.decode("", ""));
            View findViewById2 = view.findViewById(R.id.lvLoading);
            Intrinsics.checkNotNullExpressionValue(findViewById2, StringCodec.decode("", ""));
            this.loadingView = (LottieAnimationView) findViewById2;
            View findViewById3 = view.findViewById(R.id.iv_effect);
            Intrinsics.checkNotNullExpressionValue(findViewById3, StringCodec.decode("", ""));
            this.effectImage = (ImageView) findViewById3;
            View findViewById4 = view.findViewById(R.id.iv_pro);
            Intrinsics.checkNotNullExpressionValue(findViewById4, StringCodec.decode("", ""));
            this.proIcon = (ImageView) findViewById4;
            View findViewById5 = view.findViewById(R.id.iv_ad);
            Intrinsics.checkNotNullExpressionValue(findViewById5, StringCodec.decode("", ""));
            this.adIcon = (ImageView) findViewById5;
            View findViewById6 = view.findViewById(R.id.iv_new_effect);
            Intrinsics.checkNotNullExpressionValue(findViewById6, StringCodec.decode("", ""));
            this.newIcon = (ImageView) findViewById6;
        }

        public final LottieAnimationView getLoadingView() {
            return this.loadingView;
        }

        public final ImageView getEffectImage() {
            return this.effectImage;
        }

        public final ImageView getProIcon() {
            return this.proIcon;
        }

        public final ImageView getAdIcon() {
            return this.adIcon;
        }

        public final ImageView getNewIcon() {
            return this.newIcon;
        }
    }
}
