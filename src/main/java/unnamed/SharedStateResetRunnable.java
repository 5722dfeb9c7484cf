/*
 * Runnable that dismisses the integrity blocking dialog through its manager singleton when run.
 */
package unnamed;

public final class SharedStateResetRunnable implements Runnable {
    @Override
    public final void run() {
        IntegrityBlockingDialogManager.INSTANCE.getClass();
        IntegrityBlockingDialogManager.dismissDialog();
    }
}
