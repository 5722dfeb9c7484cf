/*
 * Obtains Play Integrity tokens for a caller-supplied request string and reports provider and
 * token outcomes to Firebase Analytics. init sets the manager, analytics and project number and
 * must run before warmUp or getToken. fetchTokenProvider prepares a token provider once and caches
 * it. requestToken hashes the input, asks the provider for a token, and on an invalidated provider
 * clears the cache and retries once. getToken is the blocking entry point over requestToken.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.util.Base64
import android.util.Log
import com.google.android.play.core.integrity.IntegrityManagerFactory
import unnamed.StandardIntegrityException
import com.google.android.play.core.integrity.StandardIntegrityManager
import com.google.android.play.core.integrity.model.StandardIntegrityErrorCode
import com.google.firebase.analytics.FirebaseAnalytics
import java.security.MessageDigest
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await

object IntegrityManager {
    var projectNumber: Long = 0L
    private lateinit var standardIntegrityManager: StandardIntegrityManager
    @Volatile
    private var tokenProvider: StandardIntegrityManager.StandardIntegrityTokenProvider? = null
    private val lock = Any()
    private lateinit var analytics: FirebaseAnalytics
    private val initialized = AtomicBoolean(false)

    val enabled = true
    val logEnabled = true

    /**
     * Until this runs, projectNumber stays 0 and fetchTokenProvider throws IllegalStateException,
     * and the lateinit manager and analytics fields are unset.
     */
    fun init(context: Context) {
        projectNumber = 50402614635L
        standardIntegrityManager = IntegrityManagerFactory.createStandard(context)
        analytics = FirebaseAnalytics.getInstance(context)
    }

    suspend fun warmUp() {
        if (!enabled) return
        // Failures are swallowed; a later getToken prepares the provider again.
        runCatching { fetchTokenProvider() }
    }

    private fun logEvent(content: String) {
        if (!logEnabled) return
        val bundle = Bundle().apply {
            putString("Content", content)
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, content)
        }
        analytics.logEvent("Integrity", bundle)
    }

    private suspend fun fetchTokenProvider(): StandardIntegrityManager.StandardIntegrityTokenProvider {
        if (projectNumber == 0L) throw IllegalStateException("Project number is not initialized")
        return try {
            tokenProvider?.let { return it }
            synchronized(lock) {
                tokenProvider?.let { return it }
            }
            val provider = standardIntegrityManager.prepareIntegrityToken(
                StandardIntegrityManager.PrepareIntegrityTokenRequest.builder()
                    .setCloudProjectNumber(projectNumber)
                    .build()
            ).await()
            synchronized(lock) {
                if (provider != null) logEvent("InitProvider")
                tokenProvider = provider
            }
            // Reaching this line means the await returned, and the line asserts that the prepared
            // provider is non-null.
            provider!!
        } catch (e: Exception) {
            // Only StandardIntegrityException carries an error code; any other exception is logged
            // as "unknown" before it is rethrown.
            logEvent("InitProviderError:${(e as? StandardIntegrityException)?.errorCode ?: "unknown"}")
            throw e
        }
    }

    /**
     * Blocks the calling thread until a token or null is available. A provider failure propagates
     * as an exception instead of null.
     */
    fun getToken(requestHash: String): String? {
        require(requestHash.isNotBlank()) { "str cannot be blank" }
        return runBlocking {
            requestToken(requestHash)
        }
    }

    private suspend fun requestToken(requestHash: String, isRetry: Boolean = false): String? {
        if (!enabled) return null
        require(requestHash.isNotBlank()) { "str cannot be blank" }
        val provider = try {
            fetchTokenProvider()
        } catch (e: Exception) {
            Log.e("Integrity", "gerProvider: error: ", e)
            throw e
        }
        return try {
            // The request hash sent is the SHA-256 of the UTF-8 bytes, Base64 without line breaks,
            // so 32 digest bytes become a 44-character string.
            val base64RequestHash = Base64.encodeToString(
                MessageDigest.getInstance("SHA-256").digest(requestHash.toByteArray()),
                Base64.NO_WRAP
            )
            val request = StandardIntegrityManager.StandardIntegrityTokenRequest.builder()
                .setRequestHash(base64RequestHash)
                .build()
            val token = provider.request(request).await().token()
            Log.e("hhh", "getToken success, isRetry: $isRetry")
            logEvent("getTokenFinish")
            token
        } catch (e: Throwable) {
            Log.e("Integrity", "getToken: error: ", e)
            val errorCode = (e as? StandardIntegrityException)?.errorCode
            // An invalidated provider is dropped and the request is retried once with a new one
            if (errorCode == StandardIntegrityErrorCode.INTEGRITY_TOKEN_PROVIDER_INVALID && !isRetry) {
                synchronized(lock) {
                    tokenProvider = null
                }
                return requestToken(requestHash, true)
            }
            // This covers any other error and a second invalid-provider failure. The cache is
            // cleared so the next call prepares a fresh provider, and the caller gets null.
            logEvent("getTokenError:${errorCode ?: "unknown"}")
            if (e is StandardIntegrityException) {
                Log.e("Integrity", "isRemediable: error: ", e)
            }
            tokenProvider = null
            null
        }
    }
}
