/*
 * Binds each MediaItem in items to an ItemMediaBinding cell. It chooses a cover source, shows the
 * Pro badge only for pro items while the user is not subscribed, and loads the cover with Glide
 * into an ImageLoadingTarget that holds the loading view and the image. context and items are
 * public fields that must be set before the RecyclerView asks for views. A null list counts as
 * empty.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.video.timewarp.databinding.ItemMediaBinding;
import com.video.timewarp.domain.MediaItem;

import java.util.List;

/** The grid of one trending group: each template's cover, with the Pro badge for free users. */
public final class TrendingAdapter extends RecyclerView.Adapter<TrendingAdapter.ViewHolder> {
    public Context context;
    public List<MediaItem> items;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemMediaBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MediaItem item = items.get(position);
        // A preview url that is a local path, or any local item, is used as it is. Any other url
        // gets FontResources.fallbackFont prefixed. Example: a remote item with preview "a/b.jpg"
        // loads fallbackFont + "a/b.jpg".
        String cover = AudioFileUtils.isLocalPath(item.getPreviewUrl()) || item.isLocal()
                ? item.getPreviewUrl() : FontResources.fallbackFont + item.getPreviewUrl();
        // The subscription flag is read at bind time, so rows bound before a purchase keep the
        // badge until they are rebound.
        holder.binding.ivPro.setVisibility(item.isPro() && !SubscriptionManager.subscribed ? View.VISIBLE : View.GONE);
        Glide.with(context).load(cover).into(new ImageLoadingTarget(holder.binding.lvLoading, holder.binding.ivImage));
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemMediaBinding binding;

        public ViewHolder(ItemMediaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
