package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.video.timewarp.activity.MediaListActivity;
import com.video.timewarp.domain.MediaItem;

import java.util.List;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

/**
 * The pages of the trending-video screen: one template video a page (cover, title, creator). A page's
 * view is tagged with its position so the screen can find its player view; bindListener is told when a
 * page is bound, and the page's holder hears the shared player (VideoPlayManager) to hide its cover.
 */
public final class MediaPagerAdapter extends RecyclerView.Adapter<PlayerViewHolder> {
    /** Told when a page has been bound (the screen then plays it). */
    public interface OnBindListener {
        void bindViewHolder(PlayerViewHolder holder, int position);
    }

    public Context context;
    public List<MediaItem> items;
    public OnBindListener bindListener;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public PlayerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_short_video, parent, false);
        PlayerViewHolder holder = new PlayerViewHolder(view);
        if (context instanceof MediaListActivity) {
            holder.activity = (MediaListActivity) context;
        }
        VideoPlayManager.Companion.getInstance().addListener(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(PlayerViewHolder holder, int position) {
        MediaItem item = items.get(position);
        holder.itemView.setTag(position);
        holder.titleView.setText(item.getTitle());
        holder.userNameView.setText(item.getUserName());
        holder.coverView.setVisibility(View.VISIBLE);
        String preview = item.getPreviewUrl();
        Glide.with(context).load(preview.contains("://") ? preview : ApiConfig.baseUrl + preview).into(holder.coverView);
        holder.listener = bindListener;
        OnBindListener listener = bindListener;
        if (listener != null) {
            bindListener = null;
            listener.bindViewHolder(holder, position);
        }
    }
}
