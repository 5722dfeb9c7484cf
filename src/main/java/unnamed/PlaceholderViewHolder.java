/*
 * A RecyclerView holder that only wraps its view, with no bound fields, and declares
 * VIEW_TYPE_PLACEHOLDER as 0.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE_PLACEHOLDER = 0;

    public PlaceholderViewHolder(View view) {
        super(view);
    }
}
