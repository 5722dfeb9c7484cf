/*
 * Inclusive range checks for Int and Float; omitting max leaves the range open upward.
 */
package unnamed

object RangeChecker {
        fun isInRange(value: Int, min: Int, max: Int = Int.MAX_VALUE): Boolean {
            return value in min..max
        }
        fun isInRange(value: Float, min: Float, max: Float = Float.MAX_VALUE): Boolean {
            return value in min..max
        }
    }
