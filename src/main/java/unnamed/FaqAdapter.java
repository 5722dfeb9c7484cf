/*
 * Builds the expandable question-and-answer list. QuestionViewHolder holds a question row's views,
 * setItemPadding sets a title row's padding for the expanded or collapsed state, and
 * addAnswerContent turns answer blocks into text and image views added to a container. The padding
 * values are converted from dp once, when the class loads.
 */
package unnamed;

import android.content.Context;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import timewarpscanner.facescan.timewarp.timewarpscan.R;
import kotlin.jvm.internal.Intrinsics;

public final class FaqAdapter extends MultiItemAdapter<FaqItem> {
    /**
     * Pixel paddings for title rows: 20dp on top in both states, and 20dp at the bottom when
     * collapsed but 12dp when expanded.
     */
    public static final int COLLAPSED_BOTTOM_PADDING;
    public static final int EXPANDED_BOTTOM_PADDING;
    public static final int TOP_PADDING;

    static {
        int dpToPx = DimensionUtils.dpToPx(20.0f);
        TOP_PADDING = dpToPx;
        COLLAPSED_BOTTOM_PADDING = DimensionUtils.dpToPx(20.0f);
        EXPANDED_BOTTOM_PADDING = DimensionUtils.dpToPx(12.0f);
    }

    public FaqAdapter(Object obj) {
        super(obj);
    }

    /**
     * Left and right padding are kept; only top and bottom change. An expanded row, for example,
     * gets 20dp on top and 12dp at the bottom.
     */
    public static void setItemPadding(View view, boolean z) {
        int i;
        if (z) {
            i = EXPANDED_BOTTOM_PADDING;
        } else {
            i = COLLAPSED_BOTTOM_PADDING;
        }
        view.setPadding(view.getPaddingLeft(), TOP_PADDING, view.getPaddingRight(), i);
    }

    /**
     * Adds one view per block, in list order, to the container. Nothing is removed first, so each
     * call adds more views; an empty list adds none.
     */
    public static void addAnswerContent(LinearLayout linearLayout, List<? extends AnswerBlock> list) {
        LinearLayout.LayoutParams layoutParams;
        Context context = linearLayout.getContext();
        for (AnswerBlock answerBlock : list) {
            if (answerBlock instanceof AnswerBlock.TextBlock) {
                AppCompatTextView appCompatTextView = new AppCompatTextView(context, null);
                // Full width (-1 is MATCH_PARENT) and wrapping height (-2 is WRAP_CONTENT).
                layoutParams = new LinearLayout.LayoutParams(-1, -2);
                AnswerBlock.TextBlock textBlock = (AnswerBlock.TextBlock) answerBlock;
                CharSequence charSequence = textBlock.text;
                layoutParams.topMargin = DimensionUtils.dpToPx(textBlock.topMarginDp);
                layoutParams.setMarginStart(DimensionUtils.dpToPx(textBlock.startMarginDp));
                appCompatTextView.setLayoutParams(layoutParams);
                appCompatTextView.setText(charSequence);
                appCompatTextView.setTypeface(FontLoader.load(R.font.poppins_light, context));
                appCompatTextView.setTextColor(context.getColor(R.color.color_text_white_80));
                float f = context.getResources().getDisplayMetrics().scaledDensity;
                float f2 = context.getResources().getDisplayMetrics().density;
                // setTextSize takes sp, which scale with the user's font size; dividing density by
                // scaledDensity cancels that scaling, so the text stays 12dp. For example, density
                // 3 and scaledDensity 3.6 give 10sp, which is 36px, or 12dp.
                appCompatTextView.setTextSize((f2 * 12.0f) / f);
                appCompatTextView.setIncludeFontPadding(false);
                // Spanned text may carry link spans: a LinkMovementMethod makes them clickable,
                // and highlight colour 0 (transparent) stops pressed links from being tinted.
                if (charSequence instanceof Spanned) {
                    appCompatTextView.setMovementMethod(LinkMovementMethod.getInstance());
                    appCompatTextView.setHighlightColor(0);
                }
                linearLayout.addView(appCompatTextView);
            } else {
                // A block must be either text or an image; any other subtype throws
                // InternalStateException.
                if (!(answerBlock instanceof AnswerBlock.ImageBlock)) {
                    throw new InternalStateException();
                }
                AppCompatImageView appCompatImageView = new AppCompatImageView(context);
                layoutParams = new LinearLayout.LayoutParams(-1, -2);
                AnswerBlock.ImageBlock imageBlock = (AnswerBlock.ImageBlock) answerBlock;
                layoutParams.topMargin = DimensionUtils.dpToPx(imageBlock.topMarginDp);
                layoutParams.setMarginStart(DimensionUtils.dpToPx(0));
                appCompatImageView.setLayoutParams(layoutParams);
                // Adjusting the view bounds lets a full-width image take the height that matches
                // its aspect ratio.
                appCompatImageView.setAdjustViewBounds(true);
                appCompatImageView.setImageResource(imageBlock.imageRes);
                linearLayout.addView(appCompatImageView);
            }
        }
    }

    /**
     * Holds the question row's views. Each lookup throws while the holder is being built if the
     * layout lacks that id.
     */
    public static final class QuestionViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout answerContainer;
        public final ImageView arrowIcon;
        public final TextView questionText;
        public final View titleRow;

        public QuestionViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.tvQuestion);
            Intrinsics.checkNotNullExpressionValue(findViewById, Strings.get("", ""));
            this.questionText = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.ivArrow);
            Intrinsics.checkNotNullExpressionValue(findViewById2, Strings.get("", ""));
            this.arrowIcon = (ImageView) findViewById2;
            View findViewById3 = view.findViewById(R.id.llTitleRow);
            Intrinsics.checkNotNullExpressionValue(findViewById3, Strings.get("", ""));
            this.titleRow = findViewById3;
            View findViewById4 = view.findViewById(R.id.llAnswerContainer);
            Intrinsics.checkNotNullExpressionValue(findViewById4, Strings.get("", ""));
            this.answerContainer = (LinearLayout) findViewById4;
        }
    }
}
