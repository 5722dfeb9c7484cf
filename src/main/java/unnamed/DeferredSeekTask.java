/*
 * Seeks a GameView to a fractional progress through its composition. If no composition context is
 * loaded yet, it re-queues a copy of itself on pendingTasks. Otherwise it passes start, end and
 * progress to MathUtils.lerp and truncates the result to an int frame.
 */
package unnamed;

public final class DeferredSeekTask implements GameView.FrameTask {
    public final GameView gameView;
    public final float progress;

    public DeferredSeekTask(GameView gameView, float progress) {
        this.gameView = gameView;
        this.progress = progress;
    }

    @Override // unnamed.GameView.FrameTask
    public final void run() {
        GameView gameView = this.gameView;
        CompositionContext compositionContext = gameView.compositionContext;
        float progress = this.progress;
        if (compositionContext == null) {
            gameView.pendingTasks.add(new DeferredSeekTask(gameView, progress));
        } else {
            gameView.setFrame((int) MathUtils.lerp(compositionContext.start, compositionContext.end, progress));
        }
    }
}
