/*
 * Joins PlayerCallbacks and Dependable into one type without adding members.
 */
package unnamed;

public interface PlayerListener extends PlayerCallbacks, Dependable {
}
