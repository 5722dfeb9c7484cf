/*
 * Coroutine body that waits 50 ms and then toggles the speed popup. If the popup is showing, it is
 * dismissed; otherwise the seek bar and label are filled from the stored speed, and the popup is
 * shown beside the speed icon, centred on it vertically. create builds a fresh instance for the
 * same owner, invoke runs it with Unit, and invokeSuspend resumes according to state.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.video.timewarp.databinding.ActivityCameraKBinding;

import java.math.BigDecimal;
import java.math.RoundingMode;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.video.timewarp.activity.delegate.ButtonClickHandler$handle$1", f = "ButtonClickHandler.kt", l = 81, m = "invokeSuspend")
public final class SpeedPopupCoroutine extends ArityLambda implements Function2<Object, Object, Object> {
    public int state;
    public final CameraClickHandler owner;

    public SpeedPopupCoroutine(CameraClickHandler buttonClickHandler, Continuation2<? super SpeedPopupCoroutine> continuation2) {
        super(2, (Continuation2) continuation2);
        this.owner = buttonClickHandler;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation2) {
        return (Continuation2<Unit>) (Continuation2) new SpeedPopupCoroutine(this.owner, (Continuation2) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SpeedPopupCoroutine) (Object) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // State 0 is the first entry and state 1 is the resumption after the delay; any other
        // state throws.
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringUtils.resolve("", ""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            // The state becomes 1 before delaying, so the resumed call skips the delay and goes
            // straight to the popup code.
            this.state = 1;
            if (DelayKt.delay(50L, this) == suspendState) {
                return suspendState;
            }
        }
        PopupPanels holder = this.owner.activity.popupPanels;
        ActivityCameraKBinding activityCameraKBinding = holder.binding;
        PopupWindow popupWindow = holder.speedPopup;
        // If no popup has been created, nothing happens and Unit is returned.
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                SeekBar seekBar = (SeekBar) popupWindow.getContentView().findViewById(timewarpscanner.facescan.timewarp.timewarpscan.R.id.seekbar);
                TextView textView = (TextView) popupWindow.getContentView().findViewById(timewarpscanner.facescan.timewarp.timewarpscan.R.id.progress);
                float speed = Prefs.speed();
                // Building the BigDecimal from the float's string avoids its binary expansion:
                // 1.25f gives "1.25", which rounds half-up to 1.3. If scaling throws, the
                // unrounded speed is shown.
                BigDecimal scale = new BigDecimal(String.valueOf(speed));
                try {
                    speed = scale.setScale(1, RoundingMode.HALF_UP).floatValue();
                } catch (Exception unused) {
                }
                textView.setText(speed + "");
                // The seek bar maps speed linearly from 0.5 in steps of 0.015, read again
                // unrounded and truncated by the cast: 2.0 gives (2.0 - 0.5) / 0.015 = 100.
                seekBar.setProgress((int) ((Prefs.speed() - 0.5d) / 0.015d));
                // Measure spec mode 0 is UNSPECIFIED, so the content view reports its natural
                // size, which is needed for placement before the popup is shown.
                popupWindow.getContentView().measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
                int measuredWidth = popupWindow.getContentView().getMeasuredWidth();
                int measuredHeight = popupWindow.getContentView().getMeasuredHeight();
                int[] iArr = new int[2];
                activityCameraKBinding.ivSpeed.getLocationInWindow(iArr);
                View rootView = activityCameraKBinding.getRoot();
                // In right-to-left layouts the popup sits itemSpacing past the icon's right edge;
                // otherwise its right edge sits itemSpacing left of the icon.
                int i3 = AppSystemUtils.isRtl(holder.activity) ? iArr[0] + holder.itemSpacing + (activityCameraKBinding.ivSpeed.getWidth() / 1) : (iArr[0] - measuredWidth) - holder.itemSpacing;
                int i2 = iArr[1];
                // Centres the popup on the icon vertically: an icon top of 400, a popup height of
                // 100 and an icon height of 60 give 400 - 50 + 30 = 380.
                int i4 = (i2 - (measuredHeight / 2)) + (activityCameraKBinding.ivSpeed.getHeight() / 2);
                // Gravity 0 places the popup by window coordinates from the top left, matching the
                // values from getLocationInWindow.
                popupWindow.showAtLocation(rootView, 0, i3, i4);
            }
        }
        return Unit.INSTANCE;
    }
}
