/*
 * Engine contract that adds start() to EngineBase, with a nested factory that builds an engine
 * from a context, options, listener, environment and a list.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface Engine extends EngineBase {
    void start();

    interface EngineFactory {
        Engine create(Context context, EngineOptions engineOptions, EngineBase.EngineListener engineListener, EngineEnvironment engineEnvironment, List list);
    }
}
