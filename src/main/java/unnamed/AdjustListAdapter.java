/*
 * Adapter for a horizontal RecyclerView list of AdjustItem rows: it inflates ItemAdjustBinding
 * rows with the stored context and binds each row from items by position. Binding sets wider outer
 * margins on the first and last rows, sizes the rectangle from the item's width and ratio, and
 * highlights only the row at selectedIndex. Both context and items must be set before the
 * RecyclerView asks for rows or a count.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.video.timewarp.databinding.ItemAdjustBinding;

import java.util.ArrayList;

import timewarpscanner.facescan.timewarp.timewarpscan.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Row count comes straight from items, so a null list throws on the first getItemCount call.
 */
public final class AdjustListAdapter extends RecyclerView.Adapter {
    public ArrayList<AdjustItem> items;
    /**
     * Only the row whose position equals this value is drawn as selected; a value outside the list
     * highlights no row.
     */
    public int selectedIndex;
    public Context context;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemAdjustBinding binding = ItemAdjustBinding.inflate(LayoutInflater.from(this.context), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, Strings.getString("", ""));
        return new AdjustViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AdjustViewHolder viewHolder = (AdjustViewHolder) holder;
        ArrayList<AdjustItem> adjustItems = this.items;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        ItemAdjustBinding binding = viewHolder.binding;
        ViewGroup.LayoutParams lp = viewHolder.itemView.getLayoutParams();
        // Margins are only adjusted when the parent gave MarginLayoutParams; otherwise the row
        // keeps its layout untouched.
        ViewGroup.MarginLayoutParams marginLayoutParams = lp instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) lp : null;
        if (marginLayoutParams != null) {
            ViewGroup.MarginLayoutParams mp = marginLayoutParams;
            int start2End = AppFilesDir.getDimensionPixelSize(R.dimen.cm_dp_8);
            int end2Start = AppFilesDir.getDimensionPixelSize(R.dimen.cm_dp_20);
            // The first row gets the cm_dp_20 size on its start and cm_dp_8 on its end, the last
            // row the reverse, and middle rows cm_dp_8 on both sides; a single-item list takes the
            // first-row branch.
            if (position == 0) {
                mp.setMarginStart(end2Start);
                mp.setMarginEnd(start2End);
            } else if (position == adjustItems.size() - 1) {
                mp.setMarginStart(start2End);
                mp.setMarginEnd(end2Start);
            } else {
                mp.setMarginStart(start2End);
                mp.setMarginEnd(start2End);
            }
            // Setting the params back is what applies the changed margins to the view.
            viewHolder.itemView.setLayoutParams(marginLayoutParams);
        }
        AdjustItem item = adjustItems.get(position);
        binding.tvAdjustName.setText(item.name);
        ViewGroup.LayoutParams layoutParams5 = binding.ivRectangle.getLayoutParams();
        layoutParams5.width = AppFilesDir.getDimensionPixelSize(item.width);
        // Height follows the item's aspect ratio
        layoutParams5.height = layoutParams5.width / ((int) item.ratioX) * ((int) item.ratioY);
        binding.ivRectangle.setLayoutParams(layoutParams5);
        // Both branches set the selected state and color, so a recycled row never keeps a
        // highlight from its earlier position.
        if (this.selectedIndex == position) {
            viewHolder.itemView.setSelected(true);
            binding.tvAdjustName.setTextColor(AppFilesDir.getColor(R.color.color_FF47F1F4));
        } else {
            viewHolder.itemView.setSelected(false);
            binding.tvAdjustName.setTextColor(AppFilesDir.getColor(R.color.colo_99FFFFFF));
        }
    }

    public static final class AdjustViewHolder extends RecyclerView.ViewHolder {
        public final ItemAdjustBinding binding;

        public AdjustViewHolder(ItemAdjustBinding binding) {
            super(binding.getRoot());
            Strings.getString("", "");
            this.binding = binding;
        }
    }
}
