/*
 * A coroutine body that marks the gift tip as shown on the scan controller's activity and then
 * shows the record tip dialog; create copies the job for a new continuation, and invoke runs that
 * copy.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** The gift (magic background) effect was chosen for the first time: its record tip shows. */
public final class GiftEffectJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CameraScanUpdater scanController;

    public GiftEffectJob(CameraScanUpdater scanController, Continuation completion) {
        super(2, completion);
        this.scanController = scanController;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new GiftEffectJob(scanController, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope argument is ignored; a fresh instance is created so each launch has its own
        // continuation state.
        return ((GiftEffectJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine resumed with a failure, before any activity state is touched.
        kotlin.ResultKt.throwOnFailure(result);
        scanController.activity.giftTipShown = true;
        scanController.activity.showRecordTipDialog();
        return Unit.INSTANCE;
    }
}
