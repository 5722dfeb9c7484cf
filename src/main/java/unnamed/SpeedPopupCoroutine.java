package unnamed;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.video.timewarp.databinding.ActivityCameraKBinding;

import java.math.BigDecimal;
import java.math.RoundingMode;

@CoroutineDebugInfo(c = "com.video.timewarp.activity.delegate.ButtonClickHandler$handle$1", f = "ButtonClickHandler.kt", l = 81, m = "invokeSuspend")
public final class SpeedPopupCoroutine extends SuspendingBlock implements TwoArgFunction {
    public int state;
    public final ButtonClickHandler owner;

    public SpeedPopupCoroutine(ButtonClickHandler buttonClickHandler, Continuation2<? super SpeedPopupCoroutine> continuation2) {
        super(2, (Continuation2) continuation2);
        this.owner = buttonClickHandler;
    }

    @Override
    public final Continuation2<UnitResult> create(Object obj, Continuation2<?> continuation2) {
        return (Continuation2<UnitResult>) (Continuation2) new SpeedPopupCoroutine(this.owner, (Continuation2) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SpeedPopupCoroutine) (Object) create((CoroutineHost) obj, (Continuation2) obj2)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringUtils.resolve("", ""));
            }
            ResultChecker.throwOnFailure(obj);
        } else {
            ResultChecker.throwOnFailure(obj);
            this.state = 1;
            if (DelaySupport.delay(50L, this) == suspendState) {
                return suspendState;
            }
        }
        SpeedPopupHolder holder = this.owner.activity.getSpeedPopup();
        ActivityCameraKBinding activityCameraKBinding = holder.binding;
        PopupWindow popupWindow = holder.popupWindow;
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                SeekBar seekBar = (SeekBar) popupWindow.getContentView().findViewById(timewarpscanner.facescan.timewarp.timewarpscan.R.id.seekbar);
                TextView textView = (TextView) popupWindow.getContentView().findViewById(timewarpscanner.facescan.timewarp.timewarpscan.R.id.progress);
                float speed = CameraConditions.getSpeed();
                BigDecimal scale = new BigDecimal(String.valueOf(speed));
                try {
                    speed = scale.setScale(1, RoundingMode.HALF_UP).floatValue();
                } catch (Exception unused) {
                }
                textView.setText(speed + "");
                seekBar.setProgress((int) ((CameraConditions.getSpeed() - 0.5d) / 0.015d));
                popupWindow.getContentView().measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
                int measuredWidth = popupWindow.getContentView().getMeasuredWidth();
                int measuredHeight = popupWindow.getContentView().getMeasuredHeight();
                int[] iArr = new int[2];
                activityCameraKBinding.ivSpeed.getLocationInWindow(iArr);
                View rootView = activityCameraKBinding.getRoot();
                int i3 = AppSystemUtils.isRtl(holder.context) ? iArr[0] + holder.margin + (activityCameraKBinding.ivSpeed.getWidth() / 1) : (iArr[0] - measuredWidth) - holder.margin;
                int i2 = iArr[1];
                int i4 = (i2 - (measuredHeight / 2)) + (activityCameraKBinding.ivSpeed.getHeight() / 2);
                popupWindow.showAtLocation(rootView, 0, i3, i4);
            }
        }
        return UnitResult.INSTANCE;
    }
}
