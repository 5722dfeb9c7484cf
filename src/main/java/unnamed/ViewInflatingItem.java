/*
 * Item configuration that inflates a fixed layout resource without a parent and reports the width
 * and height given at construction, with zero offsets and zero margin.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public final class ViewInflatingItem implements ItemConfig<View> {

    public final int layoutID;

    public final int width;

    public final int height;

    public ViewInflatingItem(int layoutID, int width, int height) {
        this.layoutID = layoutID;
        this.width = width;
        this.height = height;
    }

    @Override
    public final View createView(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflating with a null root means the layout's root layout parameters are not applied, so
        // size comes from getWidth and getHeight.
        return layoutInflater.inflate(this.layoutID, null);
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final float getOffsetX() {
        return 0;
    }

    @Override
    public final float getOffsetY() {
        return 0;
    }

    @Override
    public final int getMargin() {
        return 0;
    }

}
