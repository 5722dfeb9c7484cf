/*
 * RecyclerView adapter over a list of StylePackage items. onBindViewHolder fills each row from its
 * item. It also installs a click listener that reports the row's current adapter position to
 * onItemClick, which the owner sets after construction.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.video.timewarp.databinding.ItemMagicBgBinding;

import java.util.List;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

/**
 * The magic backgrounds in a row: each shows its thumbnail and name, a border when it is the
 * chosen one (flagged), and in the video list the credit mark. A tap is told to onItemClick.
 */
public final class MagicBgAdapter extends RecyclerView.Adapter<MagicBgAdapter.Holder> {
    public interface OnItemClick {
        void onItemClick(int position);
    }

    public final Context context;
    public final List items;
    public final boolean videoMode;
    public OnItemClick onItemClick;

    public MagicBgAdapter(Context context, List items, boolean videoMode) {
        this.context = context;
        this.items = items;
        this.videoMode = videoMode;
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ItemMagicBgBinding binding;

        public Holder(ItemMagicBgBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(ItemMagicBgBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // items is a raw List, so every entry must be a StylePackage or this cast throws
        // ClassCastException.
        StylePackage item = (StylePackage) items.get(position);
        ItemMagicBgBinding binding = holder.binding;
        String name = item.getEnglishText();
        // An empty English text falls back to styleName.
        binding.tvName.setText(name.isEmpty() ? item.styleName : name);
        if (!item.thumbUrl.isEmpty()) {
            // Relative paths get the server base URL in front, so /thumb/a.png becomes BASE_URL +
            // /thumb/a.png. Anything starting with http is used as it is.
            String url = item.thumbUrl.startsWith("http") ? item.thumbUrl : ServerConfig.BASE_URL + item.thumbUrl;
            Glide.with(context).load(url).into(binding.icon);
        } else {
            // Clearing first cancels any Glide load still pending for a recycled view, so an older
            // thumbnail cannot land after the ph_icon drawable is set.
            Glide.with(context).clear(binding.icon);
            binding.icon.setImageResource(R.drawable.ph_icon);
        }
        binding.flImageContainer.setSelected(item.flagged);
        binding.ivMagicVideoNum.setVisibility(videoMode ? View.VISIBLE : View.GONE);
        binding.ivPro.setVisibility(View.GONE);
        binding.lvLoading.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time rather than captured at bind, so it stays correct
            // after items move. NO_POSITION during removal and a null listener are both ignored.
            int at = holder.getBindingAdapterPosition();
            if (at != RecyclerView.NO_POSITION && onItemClick != null) {
                onItemClick.onItemClick(at);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
