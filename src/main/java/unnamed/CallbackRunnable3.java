/*
 * Runs one of three deferred actions, chosen by the type given at construction, casting the stored
 * target and content to the types that action needs.
 */
package unnamed;

import com.inmobi.ads.AdMetaInfo;
import kotlin.jvm.functions.Function1;

public final class CallbackRunnable3 implements Runnable {

public CallbackRunnable3(int type, Object target, Object content) {
    super();
    mAction = type;
    mTarget = target;
    mContent = content;
}

public final Object mTarget;

@Override
public final void run() {
    // Type 0 removes a result listener from the camera session's listener list. Type 1 passes the
    // function and the info to a static InMobi method. Any other type passes the target and the ad
    // meta info to another static InMobi method.
    switch (mAction) {
        default:
            com.inmobi.media.we.a((com.inmobi.media.we) mTarget, (AdMetaInfo) mContent);
            return;
        case 0:
            CameraSession camera2Session = (CameraSession) mTarget;
            CameraCapture.ResultListener listener = (CameraCapture.ResultListener) mContent;
            camera2Session.listeners.listeners.remove(listener);
            break;
        case 1:
            Function1 action = (Function1) mTarget;
            com.inmobi.media.ub info = (com.inmobi.media.ub) mContent;
            com.inmobi.media.ob.a(action, info);
            break;
    }
}

public final int mAction;
public final Object mContent;
}
