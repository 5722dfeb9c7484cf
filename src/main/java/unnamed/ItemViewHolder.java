/*
 * Plain RecyclerView view holder that wraps an item view and adds nothing.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder
{
    public ItemViewHolder(View itemView)
    {
        super(itemView);
    }
}
