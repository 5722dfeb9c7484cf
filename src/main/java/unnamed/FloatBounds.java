/*
 * Four float edge coordinates: left, top, right and bottom.
 */
package unnamed;

public interface FloatBounds {

  float getLeft();

  float getTop();

  float getRight();

  float getBottom();
}
