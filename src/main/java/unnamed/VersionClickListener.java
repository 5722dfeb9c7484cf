package unnamed;

import android.view.View;

import com.video.timewarp.activity.SettingActivity;
import com.video.timewarp.databinding.ActivitySettingBinding;

/** Settings version label: every fifth tap in a row (each within a second of the last) shows or hides the device line. */
public final class VersionClickListener implements View.OnClickListener {
    public final SettingActivity activity;
    public final int kind;
    private int taps;
    private long lastTap;

    public VersionClickListener(SettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        long now = System.currentTimeMillis();
        taps = now - lastTap <= 1000L ? taps + 1 : 1;
        lastTap = now;
        if (taps % 5 == 0) {
            View phone = ((ActivitySettingBinding) activity.getMBinding()).tvPhone;
            phone.setVisibility(phone.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }
}
