/*
 * Keeps the items in data and routes RecyclerView's final callbacks to the subclass hooks. View
 * creation gets the parent's context, binding gets the item at the bound position, and the view
 * type is worked out from the position plus the whole list. With no overrides there is a single
 * view type and payloads are ignored.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** A RecyclerView adapter over a list of items, with the hooks the multi-type adapters fill in. */
public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public final int layoutResId;
    public List<T> data = new ArrayList<>();

    /**
     * Only the layout id is kept; the second argument is ignored.
     */
    public BaseAdapter(int layoutResId, int unused) {
        this.layoutResId = layoutResId;
    }

    public abstract VH onCreateViewHolder(Context context, ViewGroup parent, int viewType);

    public abstract void convert(VH holder, int position, T item);

    public void convertWithPayloads(VH holder, int position, T item, List<?> payloads) {
        convert(holder, position, item);
    }

    public int getItemViewType(int position, List<? extends T> data) {
        return 0;
    }

    public boolean isFullSpan(int position) {
        return false;
    }

    public void setItems(List<T> items) {
        // The given list is kept as it is, not copied. Null becomes an empty list, and the whole
        // list is redrawn.
        this.data = items != null ? items : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent.getContext(), parent, viewType);
    }

    @Override
    public final void onBindViewHolder(VH holder, int position) {
        convert(holder, position, data.get(position));
    }

    @Override
    public final void onBindViewHolder(VH holder, int position, List<Object> payloads) {
        convertWithPayloads(holder, position, data.get(position), payloads);
    }

    @Override
    public final int getItemCount() {
        return data.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return getItemViewType(position, data);
    }
}
