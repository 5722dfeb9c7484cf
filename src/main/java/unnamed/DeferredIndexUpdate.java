/*
 * Applies a progress value to the GameView's renderer, or, while the view has no composition
 * context, queues an identical update on its pending list to be retried later.
 */
package unnamed;

public final class DeferredIndexUpdate implements GameView.Task {
    public final GameView gameView;
    public final int index;
    public final int value;

    public DeferredIndexUpdate(GameView gameView, int index, int value) {
        this.gameView = gameView;
        this.index = index;
        this.value = value;
    }

    @Override
    public void run() {
        if (gameView.compositionContext == null) {
            gameView.pendingUpdates.add(new DeferredIndexUpdate(gameView, index, value));
        } else {
            // The renderer gets the value plus 0.99: for value 3 it receives 3.99f.
            gameView.renderer.setProgress(index, value + 0.99f);
        }
    }
}
