/*
 * Holds one face detection result, marked @Keep so the class and its fields survive code
 * shrinking, with hand-written equals and hashCode so box, landmarks and score compare by content.
 */
package a.bd.jniutils

import androidx.annotation.Keep

@Keep
data class FaceInfo(
    /**
     * 检测到的人脸的数量
     */
    val num: Int = 0,
    /**
     * 人脸矩形框
     */
    val box: IntArray = IntArray(1),
    /**
     * 五官点坐标
     */
    val landmarks: IntArray = IntArray(1),
    /**
     * 人脸的confidence值
     */
    val score: FloatArray = FloatArray(1),
    /**
     * 三维旋转信息
     */
    val euler: IntArray = IntArray(3)) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as FaceInfo
        if (num != other.num) return false
        if (!box.contentEquals(other.box)) return false
        if (!landmarks.contentEquals(other.landmarks)) return false
        // euler 按引用比较
        if (euler != other.euler) return false
        return score.contentEquals(other.score)
    }

    /**
     * Chains num with the content hashes of box, landmarks and score and euler's identity hash,
     * each step multiplied by 31, so two results that equals accepts always share a hash.
     */
    override fun hashCode(): Int {
        var result = num
        result = 31 * result + box.contentHashCode()
        result = 31 * result + landmarks.contentHashCode()
        result = 31 * result + score.contentHashCode()
        result = 31 * result + euler.hashCode()
        return result
    }
}
