/*
 * Binds albums to gallery group rows. Each bind sets the album's name and picture count, and marks
 * the row selected against selectedPosition. It loads the first picture with Glide when there is
 * one, then installs a click listener. The list is read by position on every bind and click, so
 * after albums is replaced the adapter must be notified to keep the rows in step.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.video.timewarp.databinding.ItemGalleryGroupImageBinding;

import java.util.List;

/**
 * The gallery's album list: each row shows the album's first picture, name and picture count; a
 * tap is told to the title updater with the album and its position (selectedPosition is the chosen one).
 */
public final class GroupAdapter extends RecyclerView.Adapter<GroupAdapter.Holder> {
    public List<PickerData> albums;
    public final GalleryTitleUpdater onAlbumClick;
    /**
     * Starts at 0, so the first row shows as selected until this changes; changing it does not
     * rebind rows by itself.
     */
    public int selectedPosition;

    public GroupAdapter(List<PickerData> albums, GalleryTitleUpdater onAlbumClick) {
        this.albums = albums;
        this.onAlbumClick = onAlbumClick;
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ItemGalleryGroupImageBinding binding;

        public Holder(ItemGalleryGroupImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(ItemGalleryGroupImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        PickerData album = albums.get(position);
        holder.binding.groupName.setText(album.getLastSegment());
        holder.binding.groupNum.setText(String.valueOf(album.items.size()));
        holder.itemView.setSelected(position == selectedPosition);
        // The thumbnail is the album's first item, and an album with no items gets no load.
        if (!album.items.isEmpty()) {
            Glide.with(holder.itemView).load(album.items.get(0).uri).into(holder.binding.groupImage);
        }
        holder.itemView.setOnClickListener(v -> {
            // The tap reads the holder's position at tap time rather than the bound one, since
            // rows can move after binding; NO_POSITION, during an update, ignores the tap.
            int at = holder.getBindingAdapterPosition();
            if (at != RecyclerView.NO_POSITION) {
                onAlbumClick.invoke(albums.get(at), at);
            }
        });
    }

    @Override
    public int getItemCount() {
        return albums.size();
    }
}
