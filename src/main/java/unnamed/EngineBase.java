/*
 * An empty interface whose only member is the empty EngineListener marker.
 */
package unnamed;

public interface EngineBase {
    interface EngineListener {
    }
}
