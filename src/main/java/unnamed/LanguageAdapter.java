/*
 * Binds each LanguageItem of the items list into an ItemLanguageBinding row, and marks the row
 * whose name sits at host.selectedIndex in LanguageUtils.languageNames. A tap writes that index
 * back into the host activity and redraws every row, so the mark moves. The host then switches to
 * its second page if it is not already there. The adapter keeps no selection of its own, so host
 * must be set before rows are bound.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.video.timewarp.activity.MultilingualActivity;
import com.video.timewarp.databinding.ActivityMultilingualBinding;
import com.video.timewarp.databinding.ItemLanguageBinding;

import java.util.ArrayList;

/** The language list: flag and name per row, the chosen row marked; a tap chooses the row's language. */
public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.Holder> {
    public MultilingualActivity host;
    public ArrayList items;

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ItemLanguageBinding binding;

        public Holder(ItemLanguageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(ItemLanguageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        LanguageItem item = (LanguageItem) items.get(position);
        // The mark compares the name's place in languageNames, not the row position, so rows need
        // not follow that list's order. A name missing from the list gives -1.
        int index = LanguageUtils.languageNames.indexOf(item.name);
        holder.binding.tvLanguge.setText(item.name);
        holder.binding.ivLanguage.setImageResource(item.iconRes);
        holder.binding.ivSelected.setVisibility(index == host.selectedIndex ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            host.selectedIndex = index;
            // Every row is rebound, because both the old and the new marked rows change.
            notifyDataSetChanged();
            // The first choice brings up the second page of the screen, with its OK button.
            if (host.binding != ((ActivityMultilingualBinding) host.getMBinding()).layout2) {
                host.setupLayout(true);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return items == null ? 0 : items.size();
    }
}
