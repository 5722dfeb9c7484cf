/*
 * Sets the given holder's flag to true whenever it runs and never sets it back to false.
 */
package unnamed;

public final class SetFlagRunnable implements Runnable {

    public final FlagHolder holder;

    public SetFlagRunnable(FlagHolder flagHolder) {
        this.holder = flagHolder;
    }

    @Override
    public final void run() {
        this.holder.flag = true;
    }
}
