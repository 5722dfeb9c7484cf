/*
 * Runs a remote video background replacement job as one shared state machine. createTask encrypts
 * the video key and style with TokenUtils and posts them to the generation endpoint. On a "200"
 * status it decrypts the task id and hands it to queryVideoUrl, which polls the query endpoint.
 * Each non-final answer goes through retryQueryAfterDelay, which waits 5 seconds on a coroutine
 * and polls again until success, a terminal status, the task's timeout or cancellation. Two
 * threads fake progress meanwhile: one while the create request is in flight, and one during
 * polling, held in queryTicker. All callbacks share this object's fields and notify
 * progressListener only while cancelled is false and activeTaskKey equals the task's key.
 */
package unnamed

import a.bd.jniutils.TokenUtils
import android.util.Log
import com.google.android.gms.tasks.Tasks
import com.video.timewarp.MyApp
import com.video.timewarp.analytics.FbEvent
import com.video.timewarp.services.AIVideoQueryDataBean
import com.video.timewarp.services.AIVideoTaskDataBean
import java.io.FileInputStream
import java.io.IOException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import okhttp3.Request
import okhttp3.Response

/**
 * A Kotlin object, so there is exactly one set of task fields. Starting a new task overwrites
 * taskId and the listeners' view of progress for whatever ran before. The caller has to set
 * activeTaskKey to the new task's key, because no method here assigns it.
 */
object VideoReplaceBgTask {

    /**
     * A coarse stage marker, not the percentage shown to the listener. It is set to 2 when the
     * create request is sent and 3 when a query is sent. It is reset to 0 on cancel, on timeouts
     * and on most error paths. The listener's percentages come from the ticker threads instead.
     */
    @JvmField
    val progress: AtomicInteger = AtomicInteger(0)
    /**
     * Set by cancelTask and read by every callback and by both checks in retryQueryAfterDelay. In
     * this object the only place that clears it is the stale-response branch of createTask's
     * onResponse.
     */
    @JvmField
    val cancelled = AtomicBoolean(false)
    
    // 重试任务管理
    /** The pending retry of the running task (MagicBgDelegate cancels it before a new task). */
    @JvmField
    var job: Job? = null
    /**
     * An alias for job, so that cancelling or replacing the retry here and through the public
     * field acts on the same coroutine.
     */
    private var retryJob: Job?
        get() = job
        set(value) {
            // Assigning null after cancel is what lets later code tell that no retry is pending.
            job = value
        }
    /**
     * Retries run on Dispatchers.Default under this scope's own Job. The scope itself is never
     * cancelled here; only the individual launched jobs are.
     */
    private val scope = CoroutineScope(Dispatchers.Default + Job() + CoroutineName("VideoReplaceBgTask-Retry"))
    
    /**
     * Advances the progress handed to the next poll. Values of 90 or more are pinned at 90, and
     * lower values grow by 2, so 50 becomes 52 and 95 becomes 90.
     */
    private fun nextProgress(currentProgress: Int): Int {
        return if (currentProgress >= 90) {
            90
        } else {
            currentProgress + 2
        }
    }

    /** This object, as the Java callers name it. */
    @JvmField
    val instance: VideoReplaceBgTask = this

    /**
     * Receives onReplaceProgress, onError, countVQueueRank and cancelCompare. Both ticker threads
     * and the HTTP callbacks call it from non-main threads.
     */
    @JvmField
    var progressListener: MagicBgDelegate? = null
    /**
     * Only used by cancelTask, which sets the flags 256 and 32 on it.
     */
    @JvmField
    var taskListener: KeyConfig? = null

    /**
     * Holds the server's id for the running task, written from the create response. cancelTask
     * sends a revoke request only when it is not blank.
     */
    @JvmField
    var taskId: String = ""
    
    // 任务key管理
    @JvmField
    var activeTaskKey: String = ""
    @JvmField
    var resultVideoUrl: String = ""

    /** Stop flag of the running query progress ticker; null when none is running. */
    @Volatile
    private var queryTicker: AtomicBoolean? = null

    /**
     * Clearing the flag makes the polling thread leave its loop after its current one-second
     * sleep. Nulling the field lets the next queryVideoUrl call start a fresh ticker. The
     * create-phase ticker is not affected.
     */
    private fun stopQueryTicker() {
        queryTicker?.set(false)
        queryTicker = null
    }

    /**
     * Closes the stream and only prints an IOException, so callers never see a close failure.
     */
    @JvmStatic
    fun closeStream(fis: FileInputStream) {
        try {
            fis.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    
    /**
     * The cancelled flag is set first, so any HTTP callback or retry already in flight sees it and
     * stays silent. Only then is the rest of the state torn down.
     */
    @JvmStatic
    fun cancelTask() {
       cancelled.set(true)
       progress.set(0)
       stopQueryTicker()
        //进入等待的任务标记为需要 取消
        taskListener?.setFlags(
            intArrayOf(256, 32),
            true
        )
    
        // 取消当前重试任务
        retryJob?.cancel()
        retryJob = null
    
        Tasks.forCanceled<Any>()
            .addOnCanceledListener{}
            .addOnCompleteListener{}
            .addOnFailureListener{}
        // cancelCompare is called only when a task key was active, and it must run before the key
        // is cleared below.
        val logKey = activeTaskKey.isNotBlank()
        if(logKey){
            progressListener?.apply {
                cancelCompare(false)
            }
        }
        // 清空任务key
        activeTaskKey = ""
        Logger4.log(Log.DEBUG, "VideoReplaceBgTask", "cancelVideoReplaceBgTask: 用户取消任务")
        // Without a server task id there is nothing to revoke, so cancellation stays local.
        if(taskId.isBlank()){
            return
        }
        cancelVideoTask()
        
    }
    /**
     * Sends the revoke request for the current taskId. Its body is the first part of the
     * TokenUtils.encrypt result, and the whole result goes to VideoReplaceBgCallback. If
     * encryption yields null, only an error is logged and no request is made.
     */
    private fun cancelVideoTask() {
        Logger4.log(Log.DEBUG, "VideoReplaceBgTask", "cancelVideoTask: ")
        
        val jsonObj = JSONObject()
        jsonObj.put("task_id", taskId)
        
        val result = TokenUtils.encrypt(
            MyApp.appContext,
            AppSystemUtils.getVersionCode(MyApp.appContext),
            jsonObj.toString()
        )
        
        if (result == null) {
            Logger4.logError("VideoReplaceBgTask", "cancelVideoTask ---+error: encrypt error")
            return
        }
        
        HttpClientHolder.getInstance().postJsonAsync(
            "https://ai.videoservice.example/task/revoke/v2/",
            VideoReplaceBgCallback(result),
            result.first
        )
    }

    /**
     * Starts a task from the caller's VideoReplaceBean. Before calling, the caller must have set
     * taskParams.startTime and timeoutMs, which bound the whole task including polling, and must
     * have set activeTaskKey to taskParams.key. Otherwise every result is dropped silently.
     */
    @JvmStatic
    fun createTask(taskParams: VideoReplaceBean) {
        val paramJson = JSONObject()
        paramJson.put("video_path", taskParams.videoKey);
        paramJson.put("style_name", taskParams.styleName)
        val androidId: String = AppFilesDir.getAndroidId()
        paramJson.put("android_id", androidId)
        paramJson.put("nb", NbConstants.NB)
        paramJson.put("project", "tws")
        Logger4.log(Log.DEBUG, "VideoReplaceBgTask", "createVideoReplaceBGTask: paramJson: $paramJson")

        // Used only for the elapsed-time log. The timeout itself is measured from
        // taskParams.startTime.
        val startTime = System.currentTimeMillis()
        // Ends the polling ticker of any earlier task, so this task's queryVideoUrl starts its own
        // ticker from 50.
        stopQueryTicker()
        // This ticker reports 25, 26 … 99 once per second and then wraps back to 25. It runs until
        // viewKey is cleared, which happens when the create request fails, when it answers, or
        // when encryption fails. cancelTask does not stop it.
        val progressId = AtomicInteger(25)
        val viewKey = AtomicBoolean(true)
        Thread {
            try {
                while (viewKey.get()) {
                    if (progressId.get() < 100) {
                        progressListener?.onReplaceProgress(progressId.get())
                        Thread.sleep(1000)
                        progressId.incrementAndGet()
                    } else {
                        progressId.set(25)
                    }
                }
            } catch (e: Throwable) {
                progressListener?.onError(1, e.message ?: "error")
                reportTaskError("createVideoReplaceBGTask JsonError", taskParams)
                Logger4.logError("VideoReplaceBgTask", "createVideoReplaceBGTask ---+error: " + e.message)
                e.printStackTrace()
            }

        }.start()
        // 加密参数
        val encryptResult = TokenUtils.encrypt(
            MyApp.appContext,
            AppSystemUtils.getVersionCode(MyApp.appContext),
            paramJson.toString()
        )
        // 发送HTTP请求
        if (encryptResult != null) {

            progress.set(2)
            HttpClientHolder.getInstance().postJsonAsync("https://ai.videoservice.example/tws/video_generation/v2/", object :
                HttpClientHolder.Callback<Response> {
                override fun onFailure(request: Request, e: Exception) {
                    viewKey.set(false)
                    FbEvent.AiFail.trackEv("ServerError")
                    FbEvent.AiFail.trackEv("Bg_Video")
                    reportTaskError("createVideoReplaceBGTask error ${e.message}", taskParams)
                    progress.set(0)
                    // 检查任务是否被取消或过期
                    if (cancelled.get() || activeTaskKey.isBlank() || activeTaskKey != taskParams.key) {
                        return
                    }
                    progressListener?.onError(1, "createVideoReplaceBGTask error: " + e.message)
                    Logger4.log(
                        Log.DEBUG, "VideoReplaceBgTask",
                        "createVideoReplaceBGTask ---+onError: $e"
                    )
                }

                // Runs on the HTTP client's callback thread. The ticker is stopped first, because
                // every path below either ends the task or hands it to queryVideoUrl, which runs
                // its own ticker.
                override fun onResponse(u: Response) {
                    viewKey.set(false)
                    // 检查任务是否被取消或过期
                    if (cancelled.get() || activeTaskKey.isBlank() || activeTaskKey != taskParams.key) {
                        // A cancelled or superseded create response clears the cancel flag here,
                        // so the next task is not treated as cancelled.
                        cancelled.set(false)
                        return
                    }

                    // 任务超时上限检查
                    if (System.currentTimeMillis() - taskParams.startTime > taskParams.timeoutMs) {
                        val spendTime = System.currentTimeMillis() - startTime
                        val spendTime2 = System.currentTimeMillis() - taskParams.startTime
                        Logger4.log(
                            Log.DEBUG,
                            "VideoReplaceBgTask",
                            "createVideoReplaceBGTask timeout: 总用时：${spendTime2} ms createVideoReplaceBGTask 用时：${spendTime} ms"
                        )
                        FbEvent.AiFail.trackEv("TimeoutError")
                        FbEvent.AiFail.trackEv("Bg_Video")
                        reportTaskError("createVideoReplaceBGTask timeout", taskParams)
                        if (!cancelled.get() && activeTaskKey.isNotBlank() && activeTaskKey == taskParams.key) {
                            progress.set(0)
                            progressListener?.onError(1, "createVideoReplaceBGTask error: timeout")
                        }
                        return
                    }
                    var taskId: String = ""//此次任务的id
                    try {
                        val body = u.body
                        val code = u.code
                        Logger4.log(Log.VERBOSE, "VideoReplaceBgTask", "param---+code: " + code)
                        // A missing body becomes an empty string. JSONObject then throws on it,
                        // which lands in the Throwable handler below.
                        val jsonString = if (body != null) body.string() else ""
                        Logger4.log(Log.VERBOSE, "VideoReplaceBgTask", "param---+code--: $jsonString")
                        val responseJson = JSONObject(jsonString)
                        // 业务参数
                        val code2 = responseJson.optInt("code")
                        val error = responseJson.optString("error")
                        val message = responseJson.optString("message")
                        val status = responseJson.optString("status")
                        val data = responseJson.optString("data")
                        // The service's status arrives as a string. optString yields an empty
                        // string when the field is missing, which falls to the failure branch.
                        if ("200" == status) {
                            if (progressId.get() < 50) {
                                progressId.set(50)
                                if (cancelled.get() || activeTaskKey.isBlank() || activeTaskKey != taskParams.key) return
                                progressListener?.onReplaceProgress(50)
                            }
                            // When data is blank the local taskId stays empty, and polling still
                            // begins, with an empty task_id.
                            if (data.isNotBlank()) {
                                var decryptedText = ""
                                try {
                                    val decryptJsonStr =
                                        TokenUtils.decrypt(encryptResult.second, data)
                                    // A null decrypt result becomes an empty string. Parsing it
                                    // then throws JSONException, handled just below like any
                                    // malformed payload.
                                    val decryptJsonStr2 = decryptJsonStr ?: ""
                                    decryptedText = decryptJsonStr2
                                    Logger4.log(
                                        Log.VERBOSE,
                                        "VideoReplaceBgTask",
                                        "param---+decrypt: $decryptJsonStr2"
                                    )
                                    val dataJson = JSONObject(decryptJsonStr2)
                                    val aiVideoTaskDataBean =
                                        AIVideoTaskDataBean.fromJson(dataJson)
                                    this@VideoReplaceBgTask.taskId = aiVideoTaskDataBean.task_id
                                    taskId = aiVideoTaskDataBean.task_id

                                } catch (e: JSONException) {
                                    FbEvent.AiFail.trackEv("JsonError")
                                    FbEvent.AiFail.trackEv("Bg_Video")
                                    reportTaskError("createVideoReplaceBGTask JsonError-> $decryptedText error: ${e.message}", taskParams)
                                    Logger4.logError(
                                        "VideoReplaceBgTask",
                                        "createVideoReplaceBGTask ---+error: $e"
                                    )
                                    // On a parse failure there is no task id to query, so the
                                    // task ends here.
                                    taskId = ""
                                    progress.set(0)
                                    if (cancelled.get() || activeTaskKey.isBlank() || activeTaskKey != taskParams.key) return
                                    progressListener?.onError(1, "createVideoReplaceBGTask JsonError")
                                    return
                                }
                            }
                            Logger4.log(Log.VERBOSE, "VideoReplaceBgTask", "param---+taskId: $taskId")
                            Logger4.log(
                                Log.VERBOSE,
                                "VideoReplaceBgTask",
                                "param---+获取到任务Id总时间: ${System.currentTimeMillis() - taskParams.startTime} ms}"
                            )
                            // Hands off to polling at 50 percent. From here on, queryVideoUrl and
                            // retryQueryAfterDelay drive the task.
                            queryVideoUrl(taskId, taskParams, 50)
                        } else {
                            //请求失败
                            progress.set(0)
                            // 检查任务是否被取消或过期
                            if (cancelled.get() || activeTaskKey.isBlank() || activeTaskKey != taskParams.key) {
                                return
                            }
                            // The listener gets the server's message text as the error. Status
                            // "107" is additionally tracked and reported as a token error.
                            progressListener?.onError(1, message)
                            if ("107" == status) {
                                FbEvent.AiFail.trackEv("TokenError")
                                FbEvent.AiFail.trackEv("Bg_Video")
                                progress.set(0)
                                reportTaskError("createVideoReplaceBGTask tokenError-> status $status", taskParams)
                                Logger4.logError(
                                    "VideoReplaceBgTask",
                                    "createVideoReplaceBGTask ---+error: TokenError"
                                )
                            }
                        }
                    } catch (e: OutOfMemoryError) {
                        progress.set(0)
                        if (cancelled.get() || activeTaskKey.isBlank() || activeTaskKey != taskParams.key) return
                        progressListener?.onError(1, "OutOfMemoryError")
                        FbEvent.AiFail.trackEv("DownloadError")
                        FbEvent.AiFail.trackEv("Bg_Video")
                        reportTaskError("createVideoReplaceBGTask OutOfMemoryError ", taskParams)
                        Logger4.logError(
                            "VideoReplaceBgTask",
                            "createVideoReplaceBGTask ---+error: OutOfMemoryError"
                        )
                    } catch (e: Throwable) {
                        progress.set(0)
                        if (cancelled.get() || activeTaskKey.isBlank() || activeTaskKey != taskParams.key) return
                        progressListener?.onError(1, e.message ?: "Throwable")
                        FbEvent.AiFail.trackEv("DownloadError")
                        FbEvent.AiFail.trackEv("Bg_Video")
                        reportTaskError("createVideoReplaceBGTask Throwable ${e.message} ", taskParams)
                        Logger4.logError("VideoReplaceBgTask", "param---+error: " + e.message)
                        e.printStackTrace()
                    }
                }
            }, encryptResult.first)
        } else {
            viewKey.set(false)
            FbEvent.AiFail.trackEv("JsonError")
            FbEvent.AiFail.trackEv("Bg_Video")
            reportTaskError("createVideoReplaceBGTask encrypt error", taskParams)
            progress.set(0)
            // 检查任务是否被取消或过期
            if (cancelled.get() || activeTaskKey.isBlank() || activeTaskKey != taskParams.key) {
                return
            }
            progressListener?.onError(1, "createVideoReplaceBGTask encrypt error")
            Logger4.logError("VideoReplaceBgTask", "createVideoReplaceBGTask ---+error: encrypt error")
        }
    }

    @JvmStatic
    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        InvalidKeySpecException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class,
        JSONException::class
    )
    /**
     * Runs one poll of the query endpoint for taskId. Every outcome either ends the task through
     * the listener or schedules another call of this method through retryQueryAfterDelay.
     * startProgress only seeds a new ticker and the progress passed on to the next retry, and it
     * is kept at 90 or below by nextProgress on most paths.
     */
    fun queryVideoUrl(taskId: String, taskParams: VideoReplaceBean, startProgress: Int) {
        val queryParams = JSONObject()
        queryParams.put("task_id", taskId)
        Logger4.log(Log.DEBUG, "VideoReplaceBgTask", "queryVideoReplaceBgUrl: paramJson: $queryParams")

        // 如果当前进度小于90，开启进度模拟线程
        if (startProgress < 90 && queryTicker == null) {
            // The first queryVideoUrl call below 90 starts one ticker from startProgress; retries
            // reuse it. It adds 1 per second, calls countVQueueRank each tick, and stops by itself
            // at 90 or when the task ends.
            val progressId = AtomicInteger(startProgress)
            val viewKey = AtomicBoolean(true)
            queryTicker = viewKey
            Thread {
                try {
                    while (viewKey.get()) {
                        if (progressId.get() < 90) {
                            progressListener?.onReplaceProgress(progressId.get())
                            Thread.sleep(1000)
                            progressId.incrementAndGet()
                            progressListener?.countVQueueRank()
                        } else {
                            // At 90 the thread stops by itself but leaves queryTicker pointing at
                            // its cleared flag. Later polls therefore start no new ticker until
                            // stopQueryTicker nulls it.
                            viewKey.set(false)
                            Logger4.log(Log.INFO, "VideoReplaceBgTask", "queryVideoReplaceBgUrl: progressId=${progressId.get()}")
                            progressListener?.countVQueueRank()
                        }
                    }
                } catch (e: Throwable) {
                    progressListener?.onError(1, e.message ?: "Throwable")
                    FbEvent.AiFail.trackEv("DownloadError")
                    FbEvent.AiFail.trackEv("Bg_Video")
                    reportTaskError("createVideoReplaceBGTask Throwable ${e.message} ", taskParams)
                    Logger4.logError("VideoReplaceBgTask", "param---+error: " + e.message)
                    e.printStackTrace()
                }
            }.start()
        }

        // 将queryVideoUrlParams Object加密获取加密字符串
        val queryEncrypt = TokenUtils.encrypt(
            MyApp.appContext,
            AppSystemUtils.getVersionCode(MyApp.appContext),
            queryParams.toString()
        )
        if (queryEncrypt == null) {
            Logger4.logError("VideoReplaceBgTask", "queryVideoReplaceBgUrl: encrypt error")
            // Encryption failure retries with startProgress + 2 directly, not through
            // nextProgress, so this path is not capped at 90.
            retryQueryAfterDelay(taskId, taskParams, "encrypt error", startProgress + 2)
            return
        }

        // 发送 HTTP 请求
        progress.set(3)
        HttpClientHolder.getInstance().postJsonAsync("https://ai.videoservice.example/tws/query/video_generation/v2/", object :
            HttpClientHolder.Callback<Response> {
            // A network failure is never final. It only schedules another poll, and
            // retryQueryAfterDelay then decides, on cancel or timeout, whether to continue.
            override fun onFailure(request: Request, e: Exception) {
                FbEvent.AiFail.trackEv("ServerError")
                FbEvent.AiFail.trackEv("Bg_Video")
                // 如果是网络错误，则进行重试
                retryQueryAfterDelay(taskId, taskParams, "onError: ${e.message}", nextProgress(startProgress))
            }

            override fun onResponse(u: Response) {
                // 处理结果为空时按 response == null 重试
                var outcome: Any? = null
                try {
                    val body = u.body
                    Logger4.log(Log.VERBOSE, "VideoReplaceBgTask", "queryVideoReplaceBgUrl param---+code: " + u.code)
                    val jsonString = if (body != null) body.string() else ""
                    val apiResponse = JSONObject(jsonString)
                    val code2 = apiResponse.optInt("code")
                    val error = apiResponse.optString("error")
                    val message = apiResponse.optString("message")
                    val status = apiResponse.optString("status")
                    val data = apiResponse.optString("data")
                    Logger4.log(Log.VERBOSE, "VideoReplaceBgTask", "queryVideoReplaceBgUrl param---+code--: $jsonString")
                    if ("200" == status) {
                        // 解密获取 aiVideoQueryDataBean
                        val result: AtomicReference<AIVideoQueryDataBean> =
                            AtomicReference<AIVideoQueryDataBean>()
                        // 解密获取JSON字符串
                        val decryptJsonStr = TokenUtils.decrypt(queryEncrypt.second, data).orEmpty()
                        Logger4.log(Log.VERBOSE, "VideoReplaceBgTask", "queryVideoReplaceBgUrl param---+decrypt: $decryptJsonStr")
                        // 解析JSON到AIVideoQueryDataBean
                        val dataJson = JSONObject(decryptJsonStr)
                        val aiVideoQueryDataBean = AIVideoQueryDataBean.fromJson(dataJson)
                        result.set(aiVideoQueryDataBean)
                        // Inside an HTTP "200" answer, the task's own status decides the result.
                        // "Fail" ends the task, and any status other than "Success" means it is
                        // still running, so polling goes on.
                        if ("Success" != result.get().status) {
                            if ("Fail" == result.get().status) {
                                FbEvent.AiFail.trackEv("Bg_Video")
                                val reason = "VideoReplaceBg Generate Fail for taskId: " + taskId + " base_resp: " + result.get().base_resp
                                reportTaskError(reason, taskParams)
                                progress.set(0)
                                // The failure is reported and tracked even for a cancelled or
                                // replaced task. Only the listener notification is skipped.
                                if (cancelled.get() || activeTaskKey.isBlank()) {
                                    return
                                }
                                
                                // 检查任务是否是当前等待的任务
                                if (activeTaskKey != taskParams.key) {
                                    return
                                }
                                
                                stopQueryTicker()
                                progressListener?.let {
                                    it.onError(1, "VideoReplaceBg Generate Fail")
                                }
                                outcome = Unit
                            } else {
                                // This step nudges the listener by 2 in addition to the ticker, so
                                // a pending answer at 60 reports 62 and polls again at 62.
                                if (startProgress < 90) {
                                    progressListener?.onReplaceProgress(startProgress + 2)
                                }
                                retryQueryAfterDelay(taskId, taskParams, "download_url is blank", nextProgress(startProgress))
                                outcome = Unit
                            }
                        } else if (result.get().download_url.isNotBlank()) {
                            // Checked before anything is charged, so a cancelled or superseded
                            // task never reaches reduceAiVideoNum.
                            if (cancelled.get()) {
                                return
                            }
                            
                            // 增加任务key检查
                            if (activeTaskKey.isBlank() || activeTaskKey != taskParams.key) {
                                return
                            }
                            
                            try {
                                // 成功获取到视频URL，取消当前重试任务
                                retryJob?.cancel()
                                retryJob = null
                                stopQueryTicker()
                                
                                // 成功获取到视频URL后进行扣减次数
                                AiVideoNumTask.reduceAiVideoNum(VideoReplaceCallback(result, taskParams, this, taskId))
                                outcome = Unit
                            } catch (e: JSONException) {
                                FbEvent.AiFail.trackEv("JsonError")
                                FbEvent.AiFail.trackEv("Bg_Video")
                                reportTaskError("createVideoReplaceBGTask JsonError-> $decryptJsonStr error: ${e.message}", taskParams)
                                outcome = Logger4.log(Log.ERROR, "VideoReplaceBgTask", "createVideoReplaceBGTask ---+error: $e")
                            }
                        } else {
                            // A "Success" status without a download URL polls again at the same
                            // progress, since nextProgress is not applied here.
                            retryQueryAfterDelay(taskId, taskParams, "status: ${result.get().status}, not Success", startProgress)
                            outcome = Unit
                        }
                    } else if ("107" == status) {
                        // A token error stops polling without a retry; the listener is notified
                        // only if this task is neither cancelled nor replaced.
                        FbEvent.AiFail.trackEv("TokenError")
                        // Unlike status "114", this path leaves any pending retry job in place.
                        progress.set(0)
                        if (cancelled.get() || activeTaskKey.isBlank() || activeTaskKey != taskParams.key) return
                        stopQueryTicker()
                        progressListener?.onError(1, "TokenError")
                        FbEvent.AiFail.trackEv("Bg_Video")
                        outcome = Logger4.log(Log.VERBOSE, "VideoReplaceBgTask", "param---+code--: $data")
                    } else if ("114" == status) {
                        // 完整性校验失败，不重试，直接停止
                        FbEvent.AiFail.trackEv("Bg_Video")
                        val reason = "queryVideoReplaceBgUrl integrityFail-> status $status"
                        reportTaskError(reason, taskParams)
                        
                        // 取消当前重试任务
                        retryJob?.cancel()
                        retryJob = null
                        
                        progress.set(0)
                        if (cancelled.get() || activeTaskKey.isBlank()) {
                            return
                        }
                        
                        // 检查任务是否是当前等待的任务
                        if (activeTaskKey != taskParams.key) {
                            return
                        }
                        
                        stopQueryTicker()
                        progressListener?.onError(1, "IntegrityFail")
                        outcome = Logger4.log(Log.ERROR, "VideoReplaceBgTask", "queryVideoReplaceBgUrl ---+error: IntegrityFail")
                    } else {
                        // Any other HTTP status is treated as temporary and retried.
                        retryQueryAfterDelay(taskId, taskParams, "status: $status, message: $message", nextProgress(startProgress))
                        outcome = Unit
                    }
                } catch (e: Exception) {
                    FbEvent.AiFail.trackEv("JsonError")
                    FbEvent.AiFail.trackEv("Bg_Video")
                    Logger4.logError("VideoReplaceBgTask", "param---+error: $e")
                    e.printStackTrace()
                    retryQueryAfterDelay(taskId, taskParams, "Exception: ${e.message}", nextProgress(startProgress))
                    outcome = Unit
                }

                if (outcome == null) {
                    FbEvent.AiFail.trackEv("ServerError")
                    FbEvent.AiFail.trackEv("Bg_Video")
                    retryQueryAfterDelay(taskId, taskParams, "response == null", nextProgress(startProgress))
                    Logger4.log(Log.VERBOSE, "VideoReplaceBgTask", "param---+response == null")
                }
            }
        }, queryEncrypt.first)
    }

    /**
     * 5秒后重试查询方法
     * @param taskId 任务ID
     * @param taskParams 任务参数
     * @param reason 重试原因
     * @param currentProgress 当前进度
     */
    @JvmStatic
    fun retryQueryAfterDelay(taskId: String, taskParams: VideoReplaceBean, reason: String, currentProgress: Int) {
        // 检查任务是否已被取消
        if (cancelled.get()) {
            Logger4.log(Log.DEBUG, "VideoReplaceBgTask", "retryQueryAfterDelay: 任务已取消，不再重试")
            return
        }
        
        // 检查任务是否已超时
        if (System.currentTimeMillis() - taskParams.startTime > taskParams.timeoutMs) {
            Logger4.log(Log.DEBUG, "VideoReplaceBgTask", "retryQueryAfterDelay: 任务已超时，不再重试")
            FbEvent.AiFail.trackEv("TimeoutError")
            progress.set(0)
            progressListener?.onError(0, "timeout")
            return
        }
        
        // 取消之前的重试任务
        retryJob?.cancel()
        
        // 记录重试原因并进行5秒后的重试
        Logger4.log(Log.DEBUG, "VideoReplaceBgTask", "retryQueryAfterDelay: 查询失败，5秒后重新查询。原因: $reason")
        
        // The job is stored in retryJob, so cancelTask, a successful result, status 114 and the
        // next call here can cancel it while it waits in delay.
        retryJob = scope.launch {
            try {
                delay(5000)
                
                // 检查任务是否已被取消
                if (cancelled.get()) {
                    Logger4.log(Log.DEBUG, "VideoReplaceBgTask", "retryQueryAfterDelay: 延迟期间任务已取消，不再重试")
                    return@launch
                }
                
                // 检查任务是否已超时
                if (System.currentTimeMillis() - taskParams.startTime > taskParams.timeoutMs) {
                    Logger4.log(Log.DEBUG, "VideoReplaceBgTask", "retryQueryAfterDelay: 延迟期间任务已超时，不再重试")
                    FbEvent.AiFail.trackEv("TimeoutError")
                    progress.set(0)
                    progressListener?.onError(0, "timeout")
                    return@launch
                }
                
                // 执行重试
                Logger4.log(Log.DEBUG, "VideoReplaceBgTask", "retryQueryAfterDelay: 开始重新查询 当前进度: $currentProgress%")
                queryVideoUrl(taskId, taskParams, currentProgress)
            } catch (e: CancellationException) {
                Logger4.log(Log.DEBUG, "VideoReplaceBgTask", "retryQueryAfterDelay: 延迟被取消")
                throw e
            } catch (e: Exception) {
                Logger4.logError("VideoReplaceBgTask", "retryQueryAfterDelay: 重试异常: ${e.message}")
                e.printStackTrace()
            }
        }
    }

    @JvmStatic
    fun reportTaskError(message: String, videoReplaceBean: VideoReplaceBean){
        val timestamp = DateFormatter.format(System.currentTimeMillis())
        val totalMessage = "$message; time=$timestamp;versionCode=${AppSystemUtils.getVersionCode(MyApp.appContext)}"
        val createReport = JSONObject()
        createReport.put("function_name", "VideoReplaceBg")
        createReport.put("image_name", videoReplaceBean.videoKey)
        createReport.put("other_content", totalMessage)//失败原因和时间戳

        val errorReportEncrypt = TokenUtils.encrypt(
            MyApp.appContext,
            AppSystemUtils.getVersionCode(MyApp.appContext),
            createReport.toString()
        )
        errorReportEncrypt?.let { encrypt ->
            BackgroundPoster.post(ReportRunnable(encrypt, 1))
        } ?: run {
            Logger4.logError("VideoReplaceBgTask", "reportTaskError: encrypt error")
        }
    }
}
