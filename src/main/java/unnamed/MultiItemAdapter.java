/*
 * RecyclerView adapter that picks a view type for each position through a pluggable resolver and
 * hands creating and binding of holders to providers registered per view type. onCreateViewHolder
 * looks up the provider for the type, builds the holder through it and tags the holder's item view
 * with that provider. convert and convertWithPayloads later read that tag back instead of
 * resolving the type again. A provider must be registered with addItemProvider before any holder
 * of its type is created, or creation throws.
 */
package unnamed;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

import timewarpscanner.facescan.timewarp.timewarpscan.R;
import kotlin.jvm.internal.Intrinsics;

public abstract class MultiItemAdapter<T> extends BaseAdapter<T, RecyclerView.ViewHolder> {

    /**
     * Providers keyed by view type; addItemProvider replaces any earlier provider for the same
     * type.
     */
    public final SparseArray<ItemProvider<T, RecyclerView.ViewHolder>> itemProviders;
    /**
     * When null, every position gets view type 0.
     */
    public ItemTypeResolver<T> itemTypeResolver;

    public abstract static class BaseItemProvider<T, V extends RecyclerView.ViewHolder> implements ItemProvider<T, V> {
    }

    public interface ItemTypeResolver<T> {
        int getItemType(int position, List<? extends T> data);
    }

    /** A view type's part: the FAQ delegates name its methods createViewHolder/bindViewHolder, the trend list onCreate/onBind; a provider implements one of each pair. */
    public interface ItemProvider<T, V extends RecyclerView.ViewHolder> {
        default RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup parent) {
            return onCreate(context, parent);
        }

        default RecyclerView.ViewHolder onCreate(Context context, ViewGroup parent) {
            return createViewHolder(context, parent);
        }

        default void bindViewHolder(V helper, int position, T item) {
            onBind(helper, position, item);
        }

        default void onBind(V helper, int position, T item) {
            bindViewHolder(helper, position, item);
        }

        /**
         * The default drops the payloads and does a full bind.
         */
        default void convertWithPayloads(V helper, int position, T item, List<?> payloads) {
            bindViewHolder(helper, position, item);
        }
    }

    /**
     * The argument is ignored; data starts as an empty list and the provider map starts empty.
     */
    public MultiItemAdapter(Object o) {
        super(0, 0);
        this.data = new java.util.ArrayList<>();
        this.itemProviders = new SparseArray<>(1);
    }

    /**
     * Holders not created by onCreateViewHolder carry no provider tag, so this returns null for
     * them.
     */
    public static ItemProvider getItemProvider(RecyclerView.ViewHolder holder) {
        Object tag = holder.itemView.getTag(R.id.BaseQuickAdapter_key_multi);
        if (tag instanceof ItemProvider) {
            return (ItemProvider) tag;
        }
        return null;
    }

    @Override
    public final int getItemViewType(int position, List<? extends T> data) {
        Intrinsics.checkNotNullParameter(data, "list");
        ItemTypeResolver<T> resolver = this.itemTypeResolver;
        if (resolver != null) {
            return resolver.getItemType(position, data);
        }
        return 0;
    }

    @Override
    public final boolean isFullSpan(int position) {
        if (!super.isFullSpan(position)) {
            ItemProvider<T, RecyclerView.ViewHolder> provider = itemProviders.get(position);
            return false;
        }
        return true;
    }

    @Override
    public final void convert(RecyclerView.ViewHolder holder, int position, T item) {
        ItemProvider<T, RecyclerView.ViewHolder> provider = getItemProvider(holder);
        if (provider != null) {
            provider.bindViewHolder(holder, position, item);
        }
    }

    @Override
    public final void convertWithPayloads(RecyclerView.ViewHolder holder, int position, T item, List<?> payloads) {
        // An empty payload list means a full rebind; a non-empty one goes to the provider's
        // payload handler.
        if (payloads.isEmpty()) {
            ItemProvider<T, RecyclerView.ViewHolder> provider = getItemProvider(holder);
            if (provider != null) {
                provider.bindViewHolder(holder, position, item);
                return;
            }
            return;
        }
        ItemProvider<T, RecyclerView.ViewHolder> provider = getItemProvider(holder);
        if (provider != null) {
            provider.convertWithPayloads(holder, position, item, payloads);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context,
            ViewGroup parent, int viewType) {
        ItemProvider<T, RecyclerView.ViewHolder> provider = this.itemProviders.get(viewType);
        // An unregistered view type fails here, before any holder is built.
        if (provider == null) {
            throw new IllegalArgumentException(
                    "ViewType: " + viewType + " not found onViewHolderListener\uff0cplease use addItemType() first!");
        }
        Context parentContext = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(parentContext, "parent.context");
        RecyclerView.ViewHolder holder = provider.createViewHolder(parentContext, parent);
        // The tag lets later bind and lifecycle calls reach the provider from the holder alone.
        holder.itemView.setTag(R.id.BaseQuickAdapter_key_multi, provider);
        return holder;
    }

    public final void addItemProvider(int viewType, ItemProvider provider) {
        if (provider instanceof BaseItemProvider) {
            new WeakReference<>(this);
        }
        this.itemProviders.put(viewType, provider);
    }

    @Override
    public final boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        getItemProvider(holder);
        // Returning false tells RecyclerView to discard this holder instead of reusing it.
        return false;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewAttachedToWindow(holder);
        getItemProvider(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        getItemProvider(holder);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewRecycled(holder);
        getItemProvider(holder);
    }
}
