/*
 * Runnable that does one of two jobs picked by type. With 0 it downloads an image over HTTP,
 * scales it to the native ad icon size and hands it to AdIconLoader, reporting any failure through
 * AdIconLoader.onLoadFailed. Any other type builds a PerfMetric and passes it to a
 * MetricTransport. The untyped constructor arguments are cast in run, so type 0 expects a URL
 * string, a Context and an AdIconLoader.Callback. Other types expect a MetricTransport, a
 * TraceMetric and a MetricState.
 */
package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import android.text.TextUtils

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.google.firebase.perf.v1.PerfMetric
import com.google.firebase.perf.v1.TraceMetric

import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

import timewarpscanner.facescan.timewarp.timewarpscan.R

class ImageLoadTask(val source: Any, val context: Any, val callback: Any, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val imageUrl = source as String
                val context1 = context as Context
                val callback1 = callback as AdIconLoader.Callback
                var input: InputStream? = null
                var connection: HttpURLConnection? = null
                try {
                    val url = URL(imageUrl)
                    // The connection is wrapped by Firebase Performance Monitoring so the request
                    // is recorded; connecting times out after 10 s and reading after 30 s.
                    connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
                    connection.connectTimeout = 10000
                    connection.readTimeout = 30000
                    connection.requestMethod = "GET"
                    val responseCode = connection.responseCode
                    when (responseCode) {
                        200 -> {
                            input = connection.inputStream
                            val bitmap = BitmapFactory.decodeStream(input)
                            // A missing, recycled or zero-sized decode counts as failure, and the
                            // zero checks also guard the division by width below.
                            if (bitmap == null || bitmap.isRecycled || bitmap.width == 0 || bitmap.height == 0) {
                                AdIconLoader.onLoadFailed(callback1)
                            } else {
                                val resources = context1.resources
                                // Uniform factor that maps the width to the icon dimension, e.g. a
                                // 96 px wide bitmap with a 48 px dimension gives 0.5 on both axes,
                                // keeping the aspect ratio.
                                val scaleFactor = resources.getDimension(R.dimen.simple_ad_native_icon_size) / bitmap.width
                                val scaledBitmap = BitmapUtils.scale(bitmap, scaleFactor, scaleFactor)
                                if (scaledBitmap == null || scaledBitmap.isRecycled) {
                                    AdIconLoader.onLoadFailed(callback1)
                                } else {
                                    // Success is handed to AdIconLoader.post as a CallbackTask
                                    // tagged 0.
                                    AdIconLoader.post(CallbackTask(0, callback1, scaledBitmap))
                                }
                            }
                        }

                        // Only 302 is followed. An empty Location, or one equal to the current
                        // URL, fails instead of looping; otherwise a new task for the target runs
                        // on its own thread and this one finishes.
                        302 -> {
                            val redirectUrl = connection.getHeaderField("Location")
                            if (TextUtils.isEmpty(redirectUrl) || redirectUrl?.equals(imageUrl) == true) {
                                AdIconLoader.onLoadFailed(callback1)
                            } else {
                                val redirectThread = Thread(ImageLoadTask(redirectUrl!!, context1, callback1, 0))
                                redirectThread.start()
                            }
                        }

                        else -> {
                            AdIconLoader.onLoadFailed(callback1)
                        }
                    }
                    connection.disconnect()
                } catch (t: Throwable) {
                    t.printStackTrace()
                    AdIconLoader.onLoadFailed(callback1)
                } finally {
                    try {
                        input?.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    connection?.disconnect()
                }
            }

            else -> {
                val originalRunnable = source as MetricTransport
                val wrapper = context as TraceMetric
                val traceId = callback as MetricState

                // A fresh builder receives the TraceMetric through e, and then the transport gets
                // both the builder and the MetricState.
                PerfMetric.newBuilder().let { builder ->
                    builder.e(wrapper)
                    originalRunnable.log(builder, traceId)
                }
            }
        }
    }
}
