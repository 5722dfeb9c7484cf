/*
 * Loads an image into GL textures: a Bitmap is scaled to the screen width, anything else is
 * fetched through Glide, with animated drawables split into scaled frames and still drawables
 * turned into one bitmap. Frames are queued in listener.owner.textures, then run() uploads that
 * queue, records frame count, summed delays and texture ids in the owner's info, caches it in
 * TextureCache.map and notifies the owner's callbacks. Both image and listener must be set before
 * run(), which makes GLES20 calls against the GL context current on its thread.
 */
package unnamed

import android.app.Application
import android.graphics.Bitmap
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.opengl.GLES20
import android.opengl.GLUtils
import android.util.Log
import android.util.TypedValue
import com.bumptech.glide.Glide
import com.bumptech.glide.gifdecoder.StandardGifDecoder
import unnamed.ObjectKey
import java.util.ArrayList
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.math.min

class TextureLoadTask(app: Application, thumbnail: Boolean): Runnable {
    val app: Application
    /**
     * Its owner holds the queue, info and callbacks that run() fills; with no listener, frames are
     * decoded but nothing is queued or uploaded.
     */
    var listener: TextureCallback? = null
    var image: Any? = null
    var running = false
    val thumbnail: Boolean
    var frameDelayTotal: Long = 0
    /**
     * Returns the number of frames queued for an animated drawable, 1 for a still one, or 0 after
     * passing any error to listener.onError; since errors stop here, run() still publishes with
     * that count.
     */
    fun decodeDrawable(drawable: Drawable): Int {
        return runCatching {
            val anim: Boolean = drawable is Animatable
            if (anim){
                if (drawable is AnimatedDrawable){
                    val state = drawable.constantState as Drawable.ConstantState
                    // The frames are read from the drawable's private gif decoder
                    val fField = AnimatedDrawable.ConstantState::class.java.getDeclaredField("frameLoader")
                    fField.setAccessible(true)
                    val frameLoader = fField.get(state)
                    val gField = frameLoader.javaClass.getDeclaredField("gifDecoder")
                    gField.setAccessible(true)
                    val gifDecoder = gField.get(frameLoader)
                    val decoder = gifDecoder as StandardGifDecoder
                    val newSize = computeTargetSize(
                        drawable.intrinsicWidth,
                        drawable.intrinsicHeight
                    )
                    val newWidth: Int = newSize.first
                    val newHeight: Int = newSize.second
                    decoder.frameCount
                    listener?.let {
                        decoder.frameCount
                        it.onSizeResolved(newWidth, newHeight)
                    }
                    Log.d("AppLog", "got " + decoder.frameCount + " frames:")
                    val frameCount = decoder.frameCount
                    for (i in 0 until frameCount) {
                        // Delay and frame of the current index are read before advance(), keeping
                        // them paired; a null frame still adds its delay but queues nothing.
                        val delay = decoder.nextDelay
                        val frame = decoder.nextFrame
                        frameDelayTotal += delay.toLong()
                        frame?.let {
                            val scaled = scaleBitmap(
                                it,
                                newWidth,
                                newHeight
                            )
                            Log.d(
                                "AppLog",
                                decoder.currentFrameIndex.toString() + " - " + delay + " ${scaled.width}x${scaled.height}"
                            )
                            listener?.let { it.owner.textures.add(scaled)}
                            scaled
                        }
                        decoder.advance()
                    }
                    if (drawable is AnimatedDrawable) {
                        val animatedDrawable: AnimatedDrawable = drawable
                        animatedDrawable.stop()
                        animatedDrawable.recycle()
                    }
                    frameCount
                }else{
                    throw IllegalArgumentException("不支持的图片类型，只能是webp,gif，drawable = $drawable ,drawable must be Animatable")
                }

            }else{
                val bitmap = DrawableUtils.toBitmap(drawable)
                bitmap?.also {
                    listener?.onSizeResolved(
                        it.width,
                        it.height
                    )
                    listener?.owner?.textures?.add(it)
                }
                1
            }

        }.onFailure {
            listener?.onError(Exception(it))
        }.getOrElse {
            0
        }

    }

    /**
     * Keeps the aspect ratio while capping width at the screen width: on a 1080-pixel screen
     * 2160x1440 becomes 1080x720 and 800x600 stays; a zero width yields NaN, which toInt() turns
     * into height 0.
     */
    fun computeTargetSize(width: Int, height: Int): Pair<Int, Int> {
        val maxW = app.resources.displayMetrics.widthPixels * 1f
        if (width > maxW) {
            val newWidth: Int = maxW.toInt()
            val newHeight = (newWidth.toFloat() * height / width.toFloat()).toInt()
            return Pair(newWidth, newHeight)
        } else {
            return Pair(width, (width.toFloat() * height / width.toFloat()).toInt())
        }
    }

    override fun run() {
        var skipFinish = false
        val image = image
        // A null image throws before runCatching, so no error reaches the listener and running is
        // not cleared.
        requireNotNull(image) { "image is null" }
        val result = runCatching {
            if (image is Bitmap) {
                val newSize: Pair<Int, Int> = computeTargetSize(
                    image.width,
                    image.height
                )
                val newWidth: Int = newSize.first
                val newHeight: Int = newSize.second
                // scaleBitmap recycles the passed Bitmap when it returns a new object, so the
                // caller's image is consumed.
                val bitmap = scaleBitmap(
                    image,
                    newWidth,
                    newHeight
                )
                listener?.onSizeResolved(newWidth, newHeight)
                listener?.owner?.textures?.add(bitmap)
                1
            }else{
                val app = app
                var targetSize: Int
                // Glide gets a square bound: 50dp for thumbnails (150 pixels at density 3),
                // otherwise 540 or 1080 by device quality, capped at screen width, so HIGH on a
                // 720-pixel screen gives 720.
                if (thumbnail) {
                    targetSize = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        50f,
                        app.resources.displayMetrics
                    ).toInt()
                } else {
                    val quality = DeviceQuality.current()
                    val targetHeight = when (quality) {
                        DeviceQuality.QualityLevel.LOW -> 540
                        DeviceQuality.QualityLevel.MEDIUM -> 1080
                        DeviceQuality.QualityLevel.HIGH -> 1080
                    }
                    val screenW: Int = app.resources.displayMetrics.widthPixels
                    targetSize = min(targetHeight, screenW)
                }
                // Mixing this task's hash into the signature gives each task instance its own
                // cache key for the same image.
                val key = ObjectKey(hashCode() + (this.image?.hashCode() ?: 0))
                // get() blocks until Glide delivers the drawable or throws; a throw skips
                // publishing.
                val drawable = Glide.with(app)
                    .asDrawable()
                    .load(image)
                    .override(targetSize, targetSize)
                    .skipMemoryCache(true)
                    .signature(key)
                    .diskCacheStrategy(tp1.b)
                    .submit()
                    .get()
                decodeDrawable(drawable!!)
            }
        }.onFailure {
            listener?.onError(Exception(it))
            skipFinish = true
        }
        val frameCount = result.getOrNull() ?: 0
        if (!skipFinish) {
            listener?.let { listener ->
                val frameDelayTotal = frameDelayTotal
                // Info is filled and loading is reported finished before any texture work, so
                // onLoadingChanged(false) fires even if no texture is made.
                val owner2: QualityCallback = listener.owner
                val mi = owner2.info
                mi.source = image
                mi.frameCount = frameCount
                mi.duration = frameDelayTotal.toInt()
                for (callback in owner2.callbacks) {
                    callback.onLoadingChanged(false)
                }
                val textures: ConcurrentLinkedQueue<Bitmap> = owner2.textures
                var ok = false
                val ids: MutableList<Int> = ArrayList()
                // Per bitmap: generate, bind, set parameters, upload, recycle, generate mipmaps,
                // unbind; recycling waits until texImage2D has copied the pixels.
                for (source in textures) {
                    val arr: IntArray = IntArray(1)
                    GLES20.glGenTextures(1, arr, 0)
                    var tex = arr[0]
                    if (tex == 0) {
                        tex = 0
                    }
                    if (tex != 0 && source != null && !source.isRecycled) {
                        GLES20.glBindTexture(3553, tex)
                        GLES20.glTexParameteri(
                            3553,
                            10242,
                            33071
                        )
                        GLES20.glTexParameteri(
                            3553,
                            10243,
                            33071
                        )
                        GLES20.glTexParameteri(
                            3553,
                            10241,
                            9728
                        )
                        GLES20.glTexParameteri(
                            3553,
                            10240,
                            9729
                        )
                        if (!source.isRecycled) {
                            GLUtils.texImage2D(
                                3553,
                                0,
                                source,
                                0
                            )
                        }
                        source.recycle()
                        GLES20.glGenerateMipmap(3553)
                        GLES20.glBindTexture(3553, 0)
                    }
                    // A generated id is recorded even when its bitmap was skipped as recycled, and
                    // one id marks the batch ok.
                    if (tex > 0) {
                        ids.add(tex)
                        owner2.info.textureIds.add(tex)
                        ok = true
                    }
                }
                // Without any texture id the bitmaps stay queued and no onTexturesReady fires;
                // with one, the queue is cleared and the info is re-cached with a bumped version.
                if (ok) {
                    textures.clear()
                    val ms: MediaInfo = owner2.info
                    ms.version++
                    TextureCache.map.put(owner2.image, ms)
                    for (callback in owner2.callbacks) {
                        callback.onTexturesReady(owner2.info)
                    }
                }
            }
        }
        running = false
    }

    companion object {
        /**
         * Needs a non-null source with nonzero size, or the final !! throws; the source is
         * recycled whenever a new bitmap was created.
         */
        fun scaleBitmap(source: Bitmap?, width: Int, height: Int): Bitmap {
            var newBitmap: Bitmap? = null
            if (source != null && source.width != 0 && source.height != 0) {
                newBitmap = Bitmap.createScaledBitmap(
                    source,
                    width,
                    height,
                    true
                )
                if (!source.isRecycled && newBitmap !== source) {
                    source.recycle()
                }
            }
            return newBitmap!!
        }
    }

    init {
        this.app = app
        this.thumbnail = thumbnail
    }
}
