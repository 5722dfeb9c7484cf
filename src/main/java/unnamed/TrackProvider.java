/*
 * Marker interface extending MessageOrBuilder without adding any members.
 */
package unnamed;

public interface TrackProvider extends MessageOrBuilder {
}
