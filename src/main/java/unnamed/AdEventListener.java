package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import kotlin.coroutines.Continuation;

@SuppressLint("AddedAbstractMethod")
public abstract class AdEventListener {

    public AdEventListener() {
    }

    public AdEventListener(int kind) {
    }

    public void onAdLoading(Context context) {
    }

    public void onAdShown(boolean isExitPopup) {
    }

    public void onAdRequested(Context context) {
    }

    public void onAdImpression() {
    }

    public void onAdClicked() {
    }

    public void onAdDismissed() {
    }

    public void onAdFailed(String message) {
    }

    public static int optColor(int defaultColor, String key, JSONObject jsonObject) {
        String stringColor = jsonObject.optString(key);
        if (TextUtils.isEmpty(stringColor)) {
            return defaultColor;
        } else {
            try {
                return Color.parseColor(stringColor);
            } catch (Throwable ex) {
                FlagDefinition.log(null, "JsonParser: Error parsing color " + stringColor);
                return defaultColor;
            }
        }
    }

    @NonNull
    public void enqueueWork(@NonNull WorkRequest workRequest) {
        List requestList = Collections.singletonList(workRequest);
        WorkScheduler workScheduler = (WorkScheduler) this;
        if (requestList.isEmpty()) {
            throw new IllegalArgumentException("enqueue needs at least one WorkRequest.");
        }
        WorkEnqueuer enqueueOperation = new WorkEnqueuer(workScheduler, requestList);
        if (!enqueueOperation.enqueued) {
            EnqueueRunnable enqueueRunnable = new EnqueueRunnable(enqueueOperation);
            enqueueOperation.scheduler.taskExecutor.execute(enqueueRunnable);
        } else {
            Logger3 logger = Logger3.get();
            String tag = WorkEnqueuer.TAG;
            String enqueueIds = ListenerRegistry2.concat("Already enqueued work ids (", TextUtils.join(", ", enqueueOperation.ids), ")");
            logger.warn(tag, enqueueIds);
        }

    }

    public abstract Object runSuspend(SuspendRequest request, Continuation continuation);
}
