/*
 * Marker interface that adds no members of its own to MessageOrBuilder.
 */
package unnamed;

public interface EventMarker extends MessageOrBuilder {
}
