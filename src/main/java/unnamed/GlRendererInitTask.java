/*
 * Adapts renderer initialization to a completer callback: execute passes the renderer, config and
 * completer to initialize inside an ExecuteAndNotifyRunnable, and returns a label string for the
 * operation.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Initializes the underlying GlRenderer.
 */
public final class GlRendererInitTask implements CallbackFutures.CompleterCallback {
  public final GlRenderer renderer;
  public final RenderConfig config;
  public final Map extras;

  public GlRendererInitTask(GlRenderer renderer, RenderConfig config) {
    this.renderer = renderer;
    this.config = config;
    this.extras = Collections.EMPTY_MAP;
  }

  @Override
  public final Object execute(CallbackFutures.Callback completer) {
    renderer.initialize(new ExecuteAndNotifyRunnable(renderer, config, completer), new EmptyCallback());
    return "Init GlRenderer";
  }
}
