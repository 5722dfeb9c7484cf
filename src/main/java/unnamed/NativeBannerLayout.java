/*
 * Sizes and places a banner's child views in one of three arrangements: portrait when narrower
 * than tall, and for wide views either a side layout or a full-bleed image layout, chosen by
 * shouldUseSideLayout. onMeasure sets visibilities and measures children for the arrangement;
 * onLayout then positions them from those measured sizes and visibilities using the same
 * width-versus-height test. setBanner hides the side and overlay views after the base call.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

public final class NativeBannerLayout extends BannerLayoutBase {

    @Override
    public void setBanner(@NonNull BannerData banner) {
        super.setBanner(banner);
        // These are hidden after the base call, so any visibility the base gives them is replaced.
        View view = sideView;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        overlayView.setVisibility(View.GONE);
    }

    @Override
    public final void onMeasure(int i, int i2) {
        int width;
        int height;
        int size = MeasureSpec.getSize(i);
        int size2 = MeasureSpec.getSize(i2);
        int i3 = imageWidth;
        int i4;
        // Fits the image's aspect ratio into the available box: when the width limit is the
        // tighter one, width fills and height follows, else height fills. Example: a 1200x600
        // image in a 300x400 spec gives widthScale 0.25 against 0.667, so width 300 and height
        // 150. Without an image size the full spec is used.
        if (i3 > 0 && (i4 = imageHeight) > 0) {
            float f = i3;
            float f2 = i4;
            float f3 = f / f2;
            float f4 = size;
            float widthScale = f4 / f;
            float f5 = size2;
            if (Math.min(widthScale, f5 / f2) == widthScale && f3 > 0.0f) {
                height = (int) (f4 / f3);
                width = size;
            } else {
                width = (int) (f5 * f3);
                height = size2;
            }
        } else {
            width = size;
            height = size2;
        }
        // Integer.MIN_VALUE is the bit value of MeasureSpec.AT_MOST, so the image is measured up
        // to the fitted size.
        LayoutHelper.measure(width, height, Integer.MIN_VALUE, imageView);
        LayoutHelper.measure(iconSize, iconSize, Integer.MIN_VALUE, iconView);
        int i6 = fallbackSize;
        // primaryView and ctaView get the fallback size plus padding on each side, fallbackView
        // the bare size; e.g. size 40 with padding 8 gives 56.
        int i5 = (padding * 2) + i6;
        LayoutHelper.measure(i5, i5, MeasureSpec.EXACTLY, primaryView);
        CornerButton cornerButton = fallbackView;
        LayoutHelper.measure(i6, i6, MeasureSpec.EXACTLY, cornerButton);
        LayoutHelper.measure(i5, i5, MeasureSpec.EXACTLY, ctaView);
        // Narrower than tall: the portrait arrangement shows body, hidden and footer views and
        // removes the CTA container.
        if (size < size2) {
            bodyView.setVisibility(View.VISIBLE);
            hiddenView.setVisibility(View.VISIBLE);
            footerView.setVisibility(View.VISIBLE);
            ctaContainerView.setVisibility(View.GONE);
            // Body width leaves room for the fallback-size column; hiddenView then takes the
            // body's measured height exactly.
            LayoutHelper.measure(size - i6, size2, Integer.MIN_VALUE, bodyView);
            LayoutHelper.measure(size, bodyView.getMeasuredHeight(), MeasureSpec.EXACTLY, hiddenView);
            // If 1.6 times the image height exceeds the available height, the description is
            // dropped and only a non-empty disclaimer is shown. E.g. image height 300 in 450: 480
            // > 450, so it is dropped.
            if (imageView.getMeasuredHeight() * 1.6d > size2) {
                descriptionView.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(disclaimerView.getText())) {
                    disclaimerView.setVisibility(View.VISIBLE);
                }
            } else {
                if (!TextUtils.isEmpty(descriptionView.getText())) {
                    descriptionView.setVisibility(View.VISIBLE);
                } else {
                    descriptionView.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(disclaimerView.getText())) {
                    disclaimerView.setVisibility(View.VISIBLE);
                } else {
                    disclaimerView.setVisibility(View.GONE);
                }
            }
            int i7 = this.margin;
            int i8 = i7 * 2;
            // Title width is the full width less four margins, the CTA and the icon, as an upper
            // bound; e.g. 360 - 48 - 56 - 40 = 216. Its height is fixed to titleHeight.
            int makeMeasureSpec = MeasureSpec.makeMeasureSpec((size - (i7 * 4)) - ctaView.getMeasuredWidth() - iconView.getMeasuredWidth(), MeasureSpec.AT_MOST);
            int makeMeasureSpec2 = MeasureSpec.makeMeasureSpec(titleHeight, MeasureSpec.EXACTLY);
            titleView.measure(makeMeasureSpec, makeMeasureSpec2);
            // Description and disclaimer get the size less two margins in each direction.
            int i9 = size - i8;
            int i10 = size2 - i8;
            LayoutHelper.measure(i9, i10, Integer.MIN_VALUE, descriptionView);
            LayoutHelper.measure(i9, i10, Integer.MIN_VALUE, disclaimerView);
            LayoutHelper.measure(size, size2, MeasureSpec.EXACTLY, footerView);
            LayoutHelper.measure(i6, i6, MeasureSpec.EXACTLY, cornerButton);
        } else {
            // Wide arrangement: description, disclaimer and hidden view are removed and the body
            // always shows.
            descriptionView.setVisibility(View.GONE);
            disclaimerView.setVisibility(View.GONE);
            hiddenView.setVisibility(View.GONE);
            bodyView.setVisibility(View.VISIBLE);
            // Side layout shows the CTA container instead of the footer and limits the body, in
            // both directions, to the width less LayoutHelper.max of the side view width (0 when
            // absent) and the image width.
            if (shouldUseSideLayout(size)) {
                ctaContainerView.setVisibility(View.VISIBLE);
                LayoutHelper.measure(size, size2, Integer.MIN_VALUE, ctaContainerView);
                footerView.setVisibility(View.GONE);
                View view2 = sideView;
                int d = size - LayoutHelper.max(view2 != null ? view2.getMeasuredWidth() : 0, imageView.getMeasuredWidth());
                LayoutHelper.measure(d, d, Integer.MIN_VALUE, bodyView);
            } else {
                ctaContainerView.setVisibility(View.GONE);
                footerView.setVisibility(View.VISIBLE);
                LayoutHelper.measure(size, size2, Integer.MIN_VALUE, bodyView);
            }
            // In both wide cases the footer is measured to exactly the body's size.
            LayoutHelper.measure(bodyView.getMeasuredWidth(), bodyView.getMeasuredHeight(), MeasureSpec.EXACTLY, footerView);
        }
        // The view always reports the full spec sizes, whatever its children measured.
        setMeasuredDimension(size, size2);
    }

    public NativeBannerLayout(BannerHost host, CountdownProgressBar budgetRemainingView, com.my.target.z mediaAdapter,
                              View view, BannerMetrics metrics, Context context) {
        super(host, budgetRemainingView, mediaAdapter, view, metrics, context);
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        // i8 and i9 are the width and height; as in onMeasure, narrower than tall selects the
        // portrait arrangement.
        int i8 = i3 - i;
        int i9 = i4 - i2;
        View view = this.iconView;
        CtaButton ctaButton = this.ctaView;
        com.my.target.z mediaAdapter = this.mediaAdapter;
        View view2 = this.hiddenView;
        View view3 = this.fallbackView;
        int i10 = this.padding;
        View view4 = this.primaryView;
        int i11 = this.margin;
        View view5 = this.imageView;
        View view6 = this.bodyView;
        View view7 = this.footerView;
        if (i8 < i9) {
            if (view4.getVisibility() == View.VISIBLE) {
                // primaryView is measured with padding around the fallback size, so insetting it
                // by margin minus padding lines its inner area up with fallbackView placed at the
                // full margin.
                int i12 = i11 - i10;
                LayoutHelper.layoutTopRight(view4, i2 + i12, i8 - i12);
            } else {
                LayoutHelper.layoutTopRight(view3, i2 + i11, i8 - i11);
            }
            LayoutHelper.layoutTopLeft(view6, i2, i);
            // The title sits bottomOffset above the bottom edge across the full width.
            int titleBottom = i4 - bottomOffset;
            View view8 = titleView;
            LayoutHelper.layoutBounds(view8, 0, titleBottom - view8.getMeasuredHeight(), i3, titleBottom);
            LayoutHelper.layoutBounds(view5, i, i2, i3, i4);
            View view9 = disclaimerView;
            // Text block height is the disclaimer plus half a margin, plus the description and a
            // full margin when the description is visible.
            int measuredHeight = (i11 / 2) + view9.getMeasuredHeight();
            View view10 = descriptionView;
            if (view10.getVisibility() == View.VISIBLE) {
                measuredHeight += view10.getMeasuredHeight() + i11;
            }
            int i13 = i8 - (i11 * 2);
            // Centres description and disclaimer horizontally inside the margins; e.g. width 360,
            // margin 12 and a 200-wide description give (336 - 200) / 2 + 12 = 80.
            int i14 = (i13 - view10.getMeasuredWidth()) / 2 + i11;
            int i15 = (i13 - view9.getMeasuredWidth()) / 2 + i11;
            int bottom = view5.getBottom();
            // If the block fits between the image bottom and title top it is centred vertically
            // there; e.g. image bottom 300, title top 500 and block 120 give top 340. Otherwise
            // the disclaimer sits a margin above the title and the description collapses to zero
            // size.
            if (measuredHeight < view8.getTop() - bottom) {
                int[] tops = new int[2];
                tops[0] = (view8.getTop() - bottom - measuredHeight) / 2 + bottom;
                LayoutHelper.layoutTopLeft(view10, tops[0], i14);
                // tops holds the centred start and the description bottom plus descriptionGap; the
                // disclaimer's top comes from LayoutHelper.max of the two.
                tops[1] = view10.getBottom() + descriptionGap;
                LayoutHelper.layoutTopLeft(view9, LayoutHelper.max(tops), i15);
            } else {
                LayoutHelper.layoutBottomLeft(view9, view8.getTop() - i11, i15);
                view10.layout(0, 0, 0, 0);
            }
            int left2;
            // Footer top is a margin above the highest placed text: description, else disclaimer,
            // else title; a top of 0 marks a collapsed view.
            if (view10.getTop() > 0) {
                left2 = view10.getTop();
            } else if (view9.getTop() > 0) {
                left2 = view9.getTop();
            } else {
                left2 = view8.getTop();
            }
            int i16 = left2 - i11;
            LayoutHelper.layoutTopLeft(view2, view6.getTop(), view6.getLeft());
            LayoutHelper.layoutTopLeft(view7, i16, i);
            // The flag passed to mediaAdapter.d is true when the footer reaches more than 10% of
            // the image height above its bottom; e.g. bottom 600 and footer top 520 overlap by 80,
            // above 60 for a 600-high image.
            mediaAdapter.d(view5.getBottom() - view7.getTop() > view5.getMeasuredHeight() * 0.1);
            // CTA and icon share a bottom line one margin above the bottom edge, at the right and
            // left margins.
            int bottomEdge = i4 - i11;
            LayoutHelper.layoutBottomRight(ctaButton, bottomEdge, i3 - i11);
            LayoutHelper.layoutBottomLeft(view, bottomEdge, i11);
            return;
        }
        int visibility = view4.getVisibility();
        // Wide arrangements place the corner button with ctaMargin instead of margin, keeping the
        // same padding offset for primaryView.
        int i18 = ctaMargin;
        if (visibility == View.VISIBLE) {
            int i17 = i18 - i10;
            LayoutHelper.layoutTopRight(view4, i2 + i17, i8 - i17);
        } else {
            LayoutHelper.layoutTopRight(view3, i2 + i18, i8 - i18);
        }
        boolean sideLayout = shouldUseSideLayout(i8);
        View view11 = sideView;
        if (sideLayout) {
            // Side layout: the image fills the left column at its measured width and full height;
            // icon and CTA container go into a column ctaMargin right of it, with height from
            // LayoutHelper.max of their heights plus padding.
            LayoutHelper.layoutBounds(view5, i, i2, view5.getMeasuredWidth() + i, i4);
            int[] heights = new int[2];
            heights[0] = view.getMeasuredHeight();
            View ctaContainer = ctaContainerView;
            heights[1] = ctaContainer.getMeasuredHeight();
            int columnHeight = LayoutHelper.max(heights) + i10;
            LayoutHelper.layoutColumn(i18, view5.getRight() + i18, columnHeight, i10, view, ctaContainer);
            LayoutHelper.layoutBounds(view11, i, i2, i + (view11 != null ? view11.getMeasuredWidth() : 0), i4);
            // Body covers everything right of the image; the hidden view collapses and
            // mediaAdapter.d gets false.
            view6.layout(view5.getRight(), i2, i3, i4);
            view2.layout(0, 0, 0, 0);
            mediaAdapter.d(false);
            int i5;
            // CTA's right edge stops a margin short of the corner button: of primaryView's inner
            // edge, else of fallbackView, else ctaMargin from the right when neither shows.
            if (view4.getVisibility() == View.VISIBLE) {
                i5 = view4.getLeft() - i11 + i10;
            } else if (view3.getVisibility() == View.VISIBLE) {
                i5 = view3.getLeft() - i11;
            } else {
                i5 = i3 - i18;
            }
            LayoutHelper.layoutTopRight(ctaButton, i18, i5);
            LayoutHelper.layoutTopRight(ctaButton, i18, i5);
            return;
        }
        // Full-bleed arrangement: icon at ctaMargin from the top-left, body against the bottom,
        // image and side view across the whole view, and the CTA a margin above the body on the
        // right.
        LayoutHelper.layoutTopLeft(view, i18, i18);
        LayoutHelper.layoutBottomLeft(view6, i9, i);
        LayoutHelper.layoutBounds(view5, i, i2, i3, i4);
        LayoutHelper.layoutBounds(view11, i, i2, i3, i4);
        int left3 = view5.getLeft();
        int top = view5.getTop();
        int right = view5.getRight();
        int bottom3 = view5.getBottom();
        // overlayView copies the image's final bounds, so it has to follow the image's layout
        // call.
        overlayView.layout(left3, top, right, bottom3);
        view2.layout(0, 0, 0, 0);
        LayoutHelper.layoutTopLeft(view7, view6.getTop(), view6.getLeft());
        mediaAdapter.d(true);
        LayoutHelper.layoutBottomRight(ctaButton, view6.getTop() - i11, i3 - i18);
    }
}
