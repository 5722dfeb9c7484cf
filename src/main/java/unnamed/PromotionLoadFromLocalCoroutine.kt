/*
 * Reads a promotion JSON file from app storage, parses its data object through PromotionsUtils,
 * and clears the activity directory when the file's version is above the stored one or not all
 * assets are ready. Results go to the callbacks on the main dispatcher, and the loading flag is
 * reset in every case.
 */
package unnamed

import com.video.timewarp.MyApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * 从本地文件加载
 */
// 从本地文件加载
suspend fun PromotionRepository.loadFromLocal() {
    try {
        val file = MyApp.AppScopes.appContext.getFileStreamPath(fileName)
        var jsonStr: String? = null
        if (file.exists()) {
            jsonStr = MyApp.AppScopes.appContext.getFileStreamPath(fileName).readText()
        }
        // If the file is absent, jsonStr stays null and the else branch only logs, calling neither
        // notifySuccess nor notifyFailure.
        if (jsonStr != null) {
            // 解析本地 JSON
            val jsonObject = JSONObject(jsonStr)
            val version = jsonObject.optInt("version")
            val dataObject = jsonObject.getJSONObject("data")
            PromotionsUtils.parsePromotionJson(dataObject)

            AppLogger2.log(3, "PromotionRepository","loadFromLocal version: $version promotionVersion ${AppDataStore.getIntFrom(AppDataStore.instance, AppDataStore.Keys.settingKey16.value as androidx.datastore.preferences.core.Preferences.Key<*>)}")

            // With a stored version of 4 (0 if unset), a file version of 5 forces the wipe, while
            // version 4 forces it only when some asset is not ready.
            if (version > AppDataStore.getIntFrom(AppDataStore.Keys.settingKey16.value as androidx.datastore.preferences.core.Preferences.Key<*>, 0) || !PromotionsUtils.areAllPromotionAssetsReady()){
                var deleteFile = java.io.File(PromotionsUtils.getActivityPath()).deleteRecursively()
                AppLogger2.log(3, "PromotionRepository","loadFromLocal deleteFile: $deleteFile")
                // The stored version is raised and listeners re-notified only if the delete
                // succeeded, so a failed delete meets the same condition on the next load.
                if (deleteFile){
                    // 覆盖更新
                    AppDataStore.set(AppDataStore.Keys.settingKey16.value as androidx.datastore.preferences.core.Preferences.Key<*>, version)
                    // 重新通知外部监听者
                    PromotionsUtils.promotionsBean?.let { notifyLoaded(PromotionsUtils.buyProDiscountIconPath) }
                }
            }

            withContext(Dispatchers.Main) {
                notifySuccess()
            }
        } else {
            AppLogger2.error("PromotionRepository","loadFromLocal, jsonStr is null")
        }
    } catch (e: Exception) {
        AppLogger2.error("PromotionRepository","loadFromLocal error: " + e.message)
        AppFilesDir.reportError(e)
        withContext(Dispatchers.Main) {
            notifyFailure()
        }
    }finally {
        loading.set(false)
    }
}
