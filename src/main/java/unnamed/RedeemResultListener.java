package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Gets the redeem reply on the main thread: a super-VIP code shows the success mark and is passed to the dialog's listener. */
public final class RedeemResultListener implements Function1<Object, Unit> {
    public final RedeemCodeDialog dialog;

    public RedeemResultListener(RedeemCodeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public Unit invoke(Object result) {
        dialog.setLoading(false);
        if (result instanceof AiVideoNumTask.VideoNumResult.SuperVipResult) {
            if (dialog.binding != null) {
                dialog.binding.loadingSuccess.setVisibility(View.VISIBLE);
            }
            if (dialog.listener != null) {
                dialog.listener.invoke(result);
            }
        }
        return Unit.INSTANCE;
    }
}
