/*
 * Four constants naming how a collision is resolved; the enum holds no behavior of its own.
 */
package unnamed;

public enum CollisionPolicy {
    REPLACE,
    KEEP,
    APPEND,
    APPEND_OR_REPLACE
}
