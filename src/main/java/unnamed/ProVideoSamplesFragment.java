/*
 * Takes the effect from the arguments, either directly or by id from the effect chooser's list,
 * and fills the title from it. It pages through the matching template videos with a snapping
 * vertical list that plays only the fully visible item. A loading sign stays up until the first
 * player reports ready or the timeout coroutine ends the wait. Pausing stops the current video,
 * and destroying the view cancels the timeout and releases all players.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.media3.common.Player;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.video.timewarp.databinding.FragmentProVideoSamplesBinding;
import com.video.timewarp.domain.MediaItem;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

/**
 * The Pro preview of an effect for a free user (EffectNavigator.openPreview, handed the effect, and the camera's
 * effect chooser: ClickDispatcher, R.id.pro_samples, handed its id): the template videos
 * made with it, played one at a time as the list snaps, and "Join Pro", which opens the Pro page.
 * A list that has not started within 30 s (ProVideoTimeoutCoroutine) stops waiting.
 */
public final class ProVideoSamplesFragment extends BindingFragment<FragmentProVideoSamplesBinding, MusicLocalPresenter> {
    public EffectData effect;
    public ProVideoSamplesAdapter adapter;
    public Job timeoutJob;
    public int currentPosition;

    public final String getLogTag() {
        return "ProVideoSamplesFragment";
    }

    @Override
    public final String getScreenName() {
        return getLogTag();
    }

    @Override
    public final FragmentProVideoSamplesBinding createBinding() {
        return FragmentProVideoSamplesBinding.inflate(getLayoutInflater());
    }

    @Override
    public final MusicLocalPresenter createViewModel() {
        return new MusicLocalPresenter();
    }

    /** The templates made with the effect (by effect type); all templates when none is. */
    public static List<MediaItem> samplesOf(EffectData effect) {
        // Templates come from the first category group, or from the built-in defaults when no
        // group has loaded.
        List<MediaItem> all = CategoryStore.groups.isEmpty() ? CategoryStore.createDefaultTemplates() : CategoryStore.groups.get(0).trends;
        List<MediaItem> samples = new ArrayList<>();
        for (MediaItem item : all) {
            if (effect != null && item.getType() == effect.type) {
                samples.add(item);
            }
        }
        // With no effect, or no template of the effect's type, the whole template list is shown,
        // so the list is never emptier than the source.
        return samples.isEmpty() ? all : samples;
    }

    /** The camera's gate hands the effect's id: the chooser's effect with that id (its page is still there). */
    public final EffectData chooserEffect(int id) {
        Fragment chooser = getParentFragmentManager().findFragmentByTag(EffectChooserFragment.class.getName());
        // If the chooser fragment is not found under its class-name tag, the loop runs over an
        // empty list and null is returned.
        for (Object item : chooser instanceof EffectChooserFragment ? ((EffectChooserFragment) chooser).effects : new ArrayList<>()) {
            // Matches the given id against each effect's type field.
            if (((EffectData) item).type == id) {
                return (EffectData) item;
            }
        }
        return null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // The argument under the key from Strings.get can be an Integer id or an EffectData.
        // Anything else cast here fails with a ClassCastException.
        Object given = args != null ? args.get(Strings.get("", "")) : null;
        effect = given instanceof Integer ? chooserEffect((Integer) given) : (EffectData) given;
        FragmentProVideoSamplesBinding binding = getBinding();
        if (effect != null) {
            // An empty name falls back to the effect's string resource.
            binding.tvTitle.setText(effect.name.isEmpty() ? getString(effect.nameResId) : effect.name);
        }
        binding.tvSubtitle.setText(R.string.join_pro_feature);
        binding.flTryOnce.setVisibility(View.GONE);
        binding.ivBack.setOnClickListener(v -> getParentFragmentManager().popBackStack());
        binding.llJoinPro.setOnClickListener(v -> {
            // Stops the playing video before the Pro page opens over this one.
            adapter.stopVideo(currentPosition);
            Bundle bundle = new Bundle();
            bundle.putString(Strings.get("", ""), "EffectPro_" + (effect != null ? effect.name : ""));
            EffectNavigator.showFragment(requireActivity(), SubscribeProFragment.class, bundle, R.id.pro_layout, true, true, false);
        });

        // Each adapter position holds one template video. currentPosition starts at 0, the first
        // item.
        adapter = new ProVideoSamplesAdapter(requireContext(), samplesOf(effect));
        binding.rvVideos.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvVideos.setAdapter(adapter);
        // Snapping leaves one item fully visible after each fling, which is the item the scroll
        // listener looks up.
        new PagerSnapHelper().attachToRecyclerView(binding.rvVideos);
        binding.rvVideos.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The item is looked up only when scrolling has settled, so passing items never
                // start playing.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                // -1 means no item is fully visible. An unchanged position keeps the current video
                // playing instead of restarting it.
                if (position != -1 && position != currentPosition) {
                    adapter.stopVideo(currentPosition);
                    currentPosition = position;
                    adapter.playVideo(position);
                }
            }
        });
        binding.lvLoading.setVisibility(View.VISIBLE);
        // The listener is added only when there is a first item. With an empty list, only the
        // timeout can hide the loading sign.
        if (adapter.getItemCount() > 0) {
            adapter.getOrCreatePlayer(currentPosition).addListener(new Player.Listener() {
                @Override
                public void onPlaybackStateChanged(int state) {
                    // Readiness counts only while the timeout job exists. Cancelling the job
                    // before hiding the sign keeps the timeout from running this step too.
                    if (state == Player.STATE_READY && timeoutJob != null) {
                        timeoutJob.cancel(null);
                        onLoadTimeout();
                    }
                }
            });
        }
        // Posting waits for the list's first layout, so the first item's view exists when playback
        // starts.
        binding.rvVideos.post(() -> adapter.playVideo(currentPosition));
        // Launched on the main dispatcher in the view's lifecycle scope, so the coroutine is
        // cancelled with the view.
        timeoutJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), kotlinx.coroutines.Dispatchers.getMain(),
                CoroutineStart.DEFAULT, new ProVideoTimeoutCoroutine(this, null));
    }

    /** The first video started, or did not in time: the loading sign goes. */
    public final void onLoadTimeout() {
        if (getView() != null) {
            getBinding().lvLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The adapter is null if the view was never created.
        if (adapter != null) {
            adapter.stopVideo(currentPosition);
        }
    }

    @Override
    public final void onDestroyView() {
        if (timeoutJob != null) {
            timeoutJob.cancel(null);
        }
        // Releases every player the adapter made before the view goes away.
        if (adapter != null) {
            adapter.releaseAll();
        }
        super.onDestroyView();
    }
}
