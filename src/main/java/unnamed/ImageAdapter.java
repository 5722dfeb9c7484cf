/*
 * Shows MediaItem2 pictures in square cells of imageSize pixels, loaded with Glide. A cell tap
 * reports the item and its current position to ImageClickCallback. The images list is read
 * directly, so any change to it needs a matching notify call.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.video.timewarp.databinding.ItemGalleryImageBinding;

import java.util.List;

/** The gallery's picture grid: square cells of the given size; a tap is told to the click callback. */
public final class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.Holder> {
    public final List<MediaItem2> images;
    public final int imageSize;
    public final ImageClickCallback onClick;

    public ImageAdapter(List<MediaItem2> images, int imageSize, ImageClickCallback onClick) {
        this.images = images;
        this.imageSize = imageSize;
        this.onClick = onClick;
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ItemGalleryImageBinding binding;

        public Holder(ItemGalleryImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemGalleryImageBinding binding = ItemGalleryImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The params come from the parent because inflate was given it. Both sides are forced to
        // imageSize so every cell is square.
        ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams();
        if (params != null) {
            params.width = imageSize;
            params.height = imageSize;
            binding.getRoot().setLayoutParams(params);
        }
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        MediaItem2 item = images.get(position);
        // Loads from the uri if there is one, else from the path. override plus centerCrop decodes
        // at cell size and crops to fill the square.
        Glide.with(holder.itemView).load(item.uri != null ? item.uri : item.path).override(imageSize, imageSize).centerCrop()
                .into(holder.binding.ivImage);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time, not bind time, so inserts or removals since
            // binding do not report the wrong item. NO_POSITION, during removal, is ignored.
            int at = holder.getBindingAdapterPosition();
            if (at != RecyclerView.NO_POSITION) {
                onClick.onImageClick(images.get(at), at);
            }
        });
    }

    @Override
    public int getItemCount() {
        return images.size();
    }
}
