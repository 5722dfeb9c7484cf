/*
 * Two gradient kinds, where declaration order fixes the ordinals: LINEAR 0, RADIAL 1.
 */
package unnamed;

public enum GradientType {
    LINEAR,
    RADIAL;
}
