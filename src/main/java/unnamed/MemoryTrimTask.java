package unnamed;

/** Run on the GL thread when memory is at its lowest (MyApp.onTrimMemory): frees that thread. */
public final class MemoryTrimTask implements Runnable {
    public final int kind;

    public MemoryTrimTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        GlobalEglThreadManager.release();
    }
}
