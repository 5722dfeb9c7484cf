/*
 * Shows a loading dialog whose title rotates between a free-trial line, with its day count
 * highlighted, and a no-payment-required line. The trial length comes from the arguments read in
 * onAttach. onViewCreated starts the rotation as a coroutine job in the fragment's lifecycle
 * scope, and onDestroyView cancels that job and stops the title and Lottie animations. onPause and
 * onResume pause and resume the Lottie animation.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.video.timewarp.databinding.DialogProFreeTryBinding;

import timewarpscanner.facescan.timewarp.timewarpscan.R;
import kotlinx.coroutines.Job;

public final class ProFreeTryLoadingDialogFragment extends BindingFragment {
    @Nullable
    public Job loadingJob;
    public int count;
    public boolean isTrial7Days;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        Bundle args = getArguments();
        // A missing bundle or a missing key both give a 3-day trial, because the flag defaults to
        // false.
        this.isTrial7Days = args != null && args.getBoolean("isTrial7Days", false);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cancelling first stops the rotation job before the title view is reset.
        if (this.loadingJob != null) this.loadingJob.cancel(null);
        ((DialogProFreeTryBinding) getBinding()).tvTitle.resetViews();
        ((DialogProFreeTryBinding) getBinding()).lottieView.cancelAnimation();
        ((DialogProFreeTryBinding) getBinding()).lottieView.clearAnimation();
    }

    @Override
    public final String getScreenName() {
        return "ProFreeTryLoadingDialogFragment";
    }

    @Override
    public final void onPause() {
        super.onPause();
        ((DialogProFreeTryBinding) getBinding()).lottieView.pauseAnimation();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((DialogProFreeTryBinding) getBinding()).lottieView.resumeAnimation();
    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((DialogProFreeTryBinding) getBinding()).tvTitle.applyTextStyle(AppFilesDir.getColor(R.color.white), getResources().getDimension(R.dimen.cm_sp_20), androidx.core.content.res.ResourcesCompat.getFont(requireContext(), FontResources.boldFont));
        ((DialogProFreeTryBinding) getBinding()).tvTitle.setAnimationDuration(300);
        ((DialogProFreeTryBinding) getBinding()).tvTitle.setOnTextChangedListener(new TextChecker());
        // Rotation starts only when the fragment is added and visible. Otherwise loadingJob stays
        // null and onDestroyView skips cancelling it.
        if (isAdded() && isVisible()) {
            String str = getString(R.string.pro_start_free_trial);
            String day = getString(R.string.pro_day, isTrial7Days ? 7 : 3);
            int color = AppFilesDir.getColor(R.color.color_FFA92B);
            // Position of the placeholder that the day text replaces and which gets highlighted
            final int startIndex = str.indexOf("###");
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str.replace("###", day));
            spannableStringBuilder.setSpan(new ForegroundColorSpan(color), startIndex, startIndex + day.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            CharSequence[] textsToRotate = {spannableStringBuilder, getString(R.string.pro_no_payment_required_now)};
            // The job is kept so onDestroyView can cancel it.
            loadingJob = CoroutineLauncher.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), null, new LoadingTextCoroutine(this, textsToRotate, null), 3);
        }
    }

    @Override
    public final ViewBinding createBinding() {
        DialogProFreeTryBinding binding = DialogProFreeTryBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public final BaseViewModel createViewModel() {
        return new MusicLocalPresenter();
    }
}
