/*
 * Screen showing a three-column grid of effects of one type and opening the camera for a chosen
 * effect. The type comes from the arguments in onAttach and is overridden by saved state in
 * onViewCreated. onViewCreated runs a signature check, sets the title, wires the grid, observes
 * filteredEffects and asks the view model to load effects of that type. Store-change and download
 * callbacks reload the list or clear the selected item's downloading flag, and onDestroyView
 * detaches the adapter and unregisters from both managers.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.video.timewarp.activity.CameraActivity;
import com.video.timewarp.databinding.FragmentGlitchBinding;
import com.video.timewarp.vm.BaseViewModel;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;

import kotlin.text.Charsets;
import timewarpscanner.facescan.timewarp.timewarpscan.R;
import kotlin.jvm.internal.Intrinsics;

public final class GlitchFragment extends BindingFragment implements CloudStoreManager.StoreDataChangeListener, DownloadManager.Listener {
    /**
     * Index into items of the effect waiting on a model download; -1 means none, and the download
     * callbacks check the range before use.
     */
    public int selectedPosition = -1;
    /**
     * This list is passed to the adapter when it is built in onViewCreated.
     */
    public final ArrayList<EffectData> items = new ArrayList<>();
    public EffectAdapter3 adapter;
    /**
     * 1 and 2 choose specific titles and any other value the default one; the same value is passed
     * to loadEffectsOfType.
     */
    public int type;

    @Override
    public final String getScreenName() {
        return Strings.get("", "");
    }

    @Override
    public final ViewBinding createBinding() {
        FragmentGlitchBinding innerBinding = FragmentGlitchBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(innerBinding, Strings.get("", ""));
        return innerBinding;
    }

    @Override
    public final BaseViewModel createViewModel() {
        return new EffectsViewModel();
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Defaults to 0 when the key is absent; with no arguments at all, type keeps its
            // current value.
            this.type = arguments.getInt(Strings.get("", ""), 0);
        }
    }

    @Override
    public void onDestroyView() {
        ((FragmentGlitchBinding) getBinding()).recycleView.setAdapter(null);
        // Removing index 0 until none remain clears every decoration, so the one added in
        // onViewCreated does not pile up when the view is rebuilt.
        while (((FragmentGlitchBinding) getBinding()).recycleView.getItemDecorationCount() > 0) {
            ((FragmentGlitchBinding) getBinding()).recycleView.removeItemDecorationAt(0);
        }
        super.onDestroyView();
        // Unregistered here so no callback touches the binding after the view is gone.
        DownloadManager.getInstance().removeListener(this);
        CloudStoreManager.removeStoreDataChangeListener(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        // Saved so that onViewCreated can restore the type after recreation, taking precedence
        // over the arguments.
        outState.putInt(Strings.get("", ""), this.type);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        int index = 0;
        if (bundle != null) {
            // Saved state overrides the value read from the arguments in onAttach.
            this.type = bundle.getInt(Strings.get("", ""), 0);
        }

        HostActivity activity = getListener();
        // Integrity check: any mismatch or error aborts
        try {
            // Takes 31 characters from fixed offsets of the signature; a shorter string throws,
            // and that exception lands in the catch below.
            String signature = IntegrityChecker.getSignature(activity).substring(2794, 2825);
            Charset charset = Charsets.UTF_8;
            byte[] signatureBytes = signature.getBytes(charset);
            byte[] expectedBytes = "".getBytes(charset);
            // Clock parity picks the strategy: on even milliseconds a prefix of random length is
            // compared, otherwise both arrays must be fully equal.
            if (System.currentTimeMillis() % 2 == 0L) {
                // The loop compares indexes 0 through limit inclusive; if either array is shorter
                // than that, the index error is caught below.
                int limit = IntegrityChecker.random.nextInt(0, signatureBytes.length / 2);
                int result;
                while (true) {
                    if (index > limit) {
                        result = 134217728;
                        break;
                    }
                    if (signatureBytes[index] != expectedBytes[index]) {
                        result = 16;
                        break;
                    }
                    index++;
                }
                // 134217728 equals 0x8000000, so the XOR is zero only when the whole prefix
                // matched; a mismatch leaves 16 and fails.
                if ((result ^ 0x8000000) != 0) {
                    IntegrityChecker.fail();
                    throw null;
                }
            } else if (!Arrays.equals(expectedBytes, signatureBytes)) {
                IntegrityChecker.fail();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            IntegrityChecker.fail();
            throw null;
        }
        ActivityGuard.check(activity);

        // The title chosen here depends only on type and does not change later in this class.
        int i = this.type;
        if (i == 1) {
            ((FragmentGlitchBinding) getBinding()).tvTitle.setText(getString(R.string.ai_style));
        } else if (i != 2) {
            ((FragmentGlitchBinding) getBinding()).tvTitle.setText(getString(R.string.main_scan_effects));
        } else {
            ((FragmentGlitchBinding) getBinding()).tvTitle.setText(getString(R.string.glitch_effect));
        }

        // Registration is paired with removal in onDestroyView, tying the listener to the view's
        // lifetime.
        CloudStoreManager.addStoreDataChangeListener(this);
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 3);
        ((FragmentGlitchBinding) getBinding()).recycleView.setLayoutManager(layoutManager);
        ((FragmentGlitchBinding) getBinding()).recycleView.setItemAnimator(null);
        ((FragmentGlitchBinding) getBinding()).recycleView.addItemDecoration(new SpacingDecoration(AppFilesDir.getDimen(R.dimen.cm_dp_5)));
        Context context = getContext();
        // Without a context the adapter stays null; the download callbacks null-check it before
        // notifying.
        if (context != null) {
            this.adapter = new EffectAdapter3(context, this.items, null, null);
            ((FragmentGlitchBinding) getBinding()).recycleView.setAdapter(this.adapter);
        }
        RecyclerView recyclerView = ((FragmentGlitchBinding) getBinding()).recycleView;
        new HomeEffectClickHandler(this, recyclerView);
        ((FragmentGlitchBinding) getBinding()).ivBack.setOnClickListener(new BackClickListener(this, 1));

        ((EffectsViewModel) getViewModel()).filteredEffects.observe(getViewLifecycleOwner(), new ObserverDelegate(new ChangeHandler(1, this)));
        ((EffectsViewModel) getViewModel()).loadEffectsOfType(this.type);
    }


    @Override
    public void onStoreDataChanged(int type, boolean boo) {
        // Only a change of kind 2 with the flag set triggers a reload; every other notification is
        // ignored.
        if (type == 2) {
            if (boo) {
                ((EffectsViewModel) getViewModel()).loadEffectsOfType(this.type);
            }
        }
    }

    @Override
    public void onDownloadStart(String str) {
        Logger4.log(3, getScreenName(), "downloadStart: " + str);
    }

    @Override
    public void onDownloadSuccess(final String effectName) {
        // Two independent checks, not an if-else, each handle one model: when it is ready the
        // selected item's downloading flag is cleared and its row refreshed, otherwise that
        // model's download is requested.
        if (Intrinsics.areEqual(effectName, Strings.get("", ""))) {
            Logger4.log(3, getScreenName(), "downloadSuccess: " + effectName);
            // The bounds check protects against a stale selectedPosition after the list has
            // changed.
            if (AudioFileUtils.isModelReady(AdLoadFlags.detModel)) {
                if (this.selectedPosition >= 0 && this.selectedPosition < GlitchFragment.this.items.size()) {
                    items.get(selectedPosition).isDownLoading = false;
                    EffectAdapter3 recyclerAdapter = adapter;
                    if (recyclerAdapter != null) {
                        recyclerAdapter.notifyItemChanged(selectedPosition);
                    }
                }
            } else {
                AdLoadFlags.downloadDetModel();
            }
        }if (Intrinsics.areEqual(effectName, Strings.get("", ""))) {
            Logger4.log(3, getScreenName(), "downloadSuccess: " + effectName);
            // Same handling as above, but for the second model.
            if (AudioFileUtils.isModelReady(AdLoadFlags.secondModel)) {
                if (this.selectedPosition >= 0 && this.selectedPosition < GlitchFragment.this.items.size()) {
                    this.items.get(this.selectedPosition).isDownLoading = false;
                    EffectAdapter3 effectAdapter = this.adapter;
                    if (effectAdapter != null) {
                        effectAdapter.notifyItemChanged(this.selectedPosition);
                    }
                }
            } else {
                AdLoadFlags.downloadSecondModel();
            }
        }
    }

    @Override
    public void onDownloadFailed(String str, DownloadError downloadError) {
        // A failure for either tracked name shows the same load-failed toast; failures for other
        // names are ignored.
        if (Intrinsics.areEqual(str, Strings.get("", ""))) {
            Logger4.log(3, getScreenName(), "downloadFailed: " + str);
            ToastHelper.show(R.string.load_failed);
        }if (Intrinsics.areEqual(str, Strings.get("", ""))) {
            Logger4.log(3, getScreenName(), "downloadFailed: " + str);
            ToastHelper.show(R.string.load_failed);
        }
    }

    @Override
    public void onDownloadProgress(int i, String str) {
        Logger4.log(3, getScreenName(), "downloadProgress: " + str + " " + i);
    }

    /**
     * Does nothing when the fragment is not attached to an activity; otherwise sets the launch
     * flag and starts CameraActivity with the effect's type, a true flag, its scan type and the
     * effect itself.
     */
    public final void openCamera(EffectData effectData) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Intent intent = new Intent(activity, (Class<?>) CameraActivity.class);
            intent.putExtra(Strings.get("", ""), effectData.type);
            intent.putExtra(Strings.get("", ""), true);
            intent.putExtra(Strings.get("", ""), effectData.scanType);
            intent.putExtra(Strings.get("", ""), effectData);
            AppState.cameraLaunched = true;
            startActivity(intent);
        }
    }
}
