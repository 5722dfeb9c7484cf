/*
 * Binds feedback reasons to rows inflated from the photo-feedback item layout. Each bind sets the
 * row's text and tick from its item and wires a click that reports the row's current position to
 * the inherited select listener.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.video.timewarp.databinding.ItemPhotoFeedbackBinding;

/** The feedback page's reasons (PhotoFeedbackBean): each row shows its text and whether it is ticked. */
public final class FeedbackAdapter extends BaseListAdapter<FeedbackAdapter.Holder> {
    public final int kind;

    public FeedbackAdapter(int kind) {
        this.kind = kind;
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ItemPhotoFeedbackBinding binding;

        public Holder(ItemPhotoFeedbackBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(ItemPhotoFeedbackBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Items are cast to PhotoFeedbackBean, so a list holding any other type fails here.
        PhotoFeedbackBean bean = (PhotoFeedbackBean) items.get(position);
        holder.binding.tvContent.setText(bean.content);
        holder.binding.ivSelect.setSelected(bean.selected);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time, not bind time, because rows may have moved
            // since; NO_POSITION means the row is no longer bound.
            int at = holder.getBindingAdapterPosition();
            if (at != RecyclerView.NO_POSITION && itemSelectListener != null) {
                itemSelectListener.onItemSelected(at);
            }
        });
    }
}
