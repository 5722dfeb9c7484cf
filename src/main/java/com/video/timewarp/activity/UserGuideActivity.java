/*
 * Shows a welcome guide screen that first checks a slice of the value returned by
 * IntegrityChecker.getSignature against expected bytes. It stops through IntegrityChecker.fail()
 * if they differ or if anything in the check throws. Only after that does it set window options,
 * log a page-view event, fill the description and button text, and attach a continue listener and
 * a back callback. The remaining lifecycle methods keep a Lottie animation in step with the
 * activity: they pause and resume it only while it is visible, and on destroy they stop it, detach
 * its listeners and hide it.
 */
package com.video.timewarp.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.video.timewarp.analytics.FbEvent;
import com.video.timewarp.databinding.ActivityUserGuideBinding;

import java.nio.charset.Charset;
import java.util.Arrays;

import kotlin.text.Charsets;
import timewarpscanner.facescan.timewarp.timewarpscan.R;
import unnamed.Analytics;
import unnamed.BaseBindingActivity;
import unnamed.BaseViewModel;
import unnamed.ContinueClickListener;
import unnamed.IntegrityChecker;
import unnamed.MusicLocalPresenter;
import kotlin.random.Random;
import unnamed.Strings;
import unnamed.WindowHelper;
import kotlin.jvm.internal.Intrinsics;

public final class UserGuideActivity extends BaseBindingActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final String getTAG() {
        return Strings.get("", "");
    }

    @Override
    public final ViewBinding getViewBinding() {
        ActivityUserGuideBinding binding = ActivityUserGuideBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, Strings.get("", ""));
        return binding;
    }

    @Override
    public final BaseViewModel getViewModel() {
        return new MusicLocalPresenter();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Compares a slice of the app signature with the expected bytes; any mismatch or error aborts
        try {
            // This takes 31 characters, from index 1373 up to 1404. A shorter string makes
            // substring throw, and the catch below then calls fail.
            String signaturePart = IntegrityChecker.getSignature(this).substring(1373, 1404);
            Intrinsics.checkNotNullExpressionValue(signaturePart, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            Charset charset = Charsets.UTF_8;
            byte[] actual = signaturePart.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(actual, "this as java.lang.String).getBytes(charset)");
            byte[] expected = "".getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(expected, "this as java.lang.String).getBytes(charset)");
            // The parity of the current time picks one of two comparisons on each launch. An even
            // value checks a random-length prefix; an odd value uses Arrays.equals, which needs
            // equal lengths and every byte to match.
            if (System.currentTimeMillis() % 2 == 0L) {
                Random rangeChecker = IntegrityChecker.rangeChecker;
                int half = actual.length / 2;
                int index = 0;
                // The limit is random in the range 0 to half minus one. For example, with 31
                // bytes, half is 15, and a limit of 4 compares indices 0 through 4.
                int limit = rangeChecker.nextInt(0, half);
                int result;
                while (true) {
                    // Passing the limit means every compared byte matched, which is marked by
                    // 134217728 (0x8000000).
                    if (index > limit) {
                        result = 134217728;
                        break;
                    }
                    if (actual[index] != expected[index]) {
                        result = 16;
                        break;
                    }
                    index++;
                }
                // The XOR with 0x8000000 is zero only for the all-matched marker. The mismatch
                // value 16 gives a nonzero result and leads to fail.
                if ((result ^ 0x8000000) != 0) {
                    IntegrityChecker.fail();
                    throw null;
                }
            } else if (!Arrays.equals(expected, actual)) {
                IntegrityChecker.fail();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A throw null inside the try raises a NullPointerException, which also lands here, so
            // fail runs again before this second throw leaves onCreate.
            IntegrityChecker.fail();
            throw null;
        }
        // This is reached only when the check above completes without failing.
        WindowHelper.setup(this);
        Analytics.logEvent(FbEvent.PV_UV, Strings.get("", ""));
        ((ActivityUserGuideBinding) getMBinding()).tvDesc.setText(getString(R.string.user_guide_desc_1));
        ((ActivityUserGuideBinding) getMBinding()).tvContinue.setText(getString(R.string.user_guide_btn_text_1));
        ((ActivityUserGuideBinding) getMBinding()).btnContinue.setOnClickListener(new ContinueClickListener(this));
        // The callback is registered enabled and bound to this activity's lifecycle; its handler
        // is empty, so pressing back does not close the screen.
        getOnBackPressedDispatcher().addCallback(this, new UserGuideBackCallback(true));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            ((ActivityUserGuideBinding) getMBinding()).lottieView.cancelAnimation();
            ((ActivityUserGuideBinding) getMBinding()).lottieView.removeAllAnimatorListeners();
            ((ActivityUserGuideBinding) getMBinding()).lottieView.clearAnimation();
            ((ActivityUserGuideBinding) getMBinding()).lottieView.setVisibility(8);
        } catch (Exception e) {
            // Cleanup errors are logged, not rethrown, so teardown still finishes.
            Log.e(getTAG(), Strings.get("", ""), e);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        View view = ((ActivityUserGuideBinding) getMBinding()).lottieView;
        Intrinsics.checkNotNullExpressionValue(view, Strings.get("", ""));
        // 0 is View.VISIBLE; a hidden animation, such as one set GONE in onDestroy, is left
        // untouched.
        if (view.getVisibility() == 0) {
            ((ActivityUserGuideBinding) getMBinding()).lottieView.pauseAnimation();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        View view = ((ActivityUserGuideBinding) getMBinding()).lottieView;
        Intrinsics.checkNotNullExpressionValue(view, Strings.get("", ""));
        if (view.getVisibility() == 0) {
            ((ActivityUserGuideBinding) getMBinding()).lottieView.resumeAnimation();
        }
    }
}
