package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** A list adapter over items; a tap on a row is told to itemSelectListener with the row's position. */
public abstract class BaseListAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public interface OnItemSelected {
        void onItemSelected(int position);
    }

    public ArrayList items = new ArrayList();
    public OnItemSelected itemSelectListener;

    @SuppressWarnings("unchecked")
    public void setItems(List list) {
        this.items = list instanceof ArrayList ? (ArrayList) list : new ArrayList(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
