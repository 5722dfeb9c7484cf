/*
 * All the work happens in init. The whole input is loaded, each output frame is mapped back to a
 * fractional source position, and both channels are blended from the two neighbouring source
 * frames, then written and flushed. Trailing bytes short of a whole frame are ignored. Empty input
 * or a sourceRate of 0 only flushes.
 */
package unnamed

import java.io.InputStream
import java.io.OutputStream

/**
 * Resamples 16-bit little-endian stereo PCM from sourceRate to the engine's 44100 Hz by linear
 * interpolation, reading all of input and writing to output when constructed.
 */
class AudioStreamConverter(input: InputStream, output: OutputStream, sourceRate: Int) {
    companion object {
        const val TARGET_RATE = 44100
    }

    init {
        val src = input.readBytes()
        val frames = src.size / 4
        if (frames > 0 && sourceRate > 0) {
            // For example, 1000 frames at 22050 Hz give 1000*44100/22050 = 2000 output frames; the
            // Long math keeps the product from overflowing.
            val outFrames = (frames.toLong() * TARGET_RATE / sourceRate).toInt()
            val out = ByteArray(outFrames * 4)
            for (i in 0 until outFrames) {
                val pos = i.toDouble() * sourceRate / TARGET_RATE
                // Positions past the last frame clamp to it, so the end repeats the final sample
                // rather than reading out of bounds.
                val f0 = pos.toInt().coerceAtMost(frames - 1)
                val f1 = (f0 + 1).coerceAtMost(frames - 1)
                val frac = pos - f0
                for (ch in 0..1) {
                    val a = sample(src, f0 * 4 + ch * 2)
                    val b = sample(src, f1 * 4 + ch * 2)
                    val v = (a + (b - a) * frac).toInt()
                    out[i * 4 + ch * 2] = (v and 0xff).toByte()
                    // Stores the little-endian high byte; toInt has already truncated the blend
                    // toward zero.
                    out[i * 4 + ch * 2 + 1] = (v shr 8).toByte()
                }
            }
            output.write(out)
        }
        output.flush()
    }

    /**
     * The low byte is masked and the high byte is sign-extended, so the result is a signed 16-bit
     * value.
     */
    private fun sample(b: ByteArray, i: Int): Int = (b[i].toInt() and 0xff) or (b[i + 1].toInt() shl 8)
}
