/*
 * Click handler that requests transient audio focus and, unless the controller's w flag is set,
 * opens a video dialog for the host's controller. The context comes from the controller's weak
 * reference, or from the clicked view when that is empty.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;

import java.lang.ref.Reference;

public final class VideoDialogClickListener implements View.OnClickListener {
    public final com.my.target.p1 host;

    public VideoDialogClickListener(com.my.target.p1 host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        com.my.target.i1 controller = this.host.o;
        Reference reference = controller.t;
        Context context = reference != null ? (Context) reference.get() : null;
        if (context == null) {
            context = view.getContext();
        }
        AudioManager audioManager = (AudioManager) context.getSystemService("audio");
        if (audioManager != null) {
            // Stream 3 is the music stream, and 2 requests transient focus.
            audioManager.requestAudioFocus(controller.d, 3, 2);
        }
        if (!controller.w) {
            // A q value of 1 becomes 4 before the dialog opens; other values stay as they are.
            if (controller.q == 1) {
                controller.q = 4;
            }
            try {
                new com.my.target.o0(controller, context).show();
                controller.n = true;
            } catch (Throwable e) {
                e.printStackTrace();
                FlagDefinition.log(null, "Unable to start video dialog! Check myTarget MediaAdView, maybe it was created with non-Activity context");
                controller.i();
            }
        }
    }
}
