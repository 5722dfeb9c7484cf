/*
 * Loads two cloud store files through BaseStoreRepository subclasses and keeps what they parse in
 * lists that other code reads. Each parseJson walks the "items" array into a fresh list, then
 * swaps it into the shared list while holding that list's lock. magicBgItems, items and data are
 * one list object under three names, and musicItems is the list SongRepository.onlineSongs itself,
 * so a reload is seen through every one of those references.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import java.util.Collections

/**
 * The cloud stores CloudStoreManager keeps beside the effect and trend ones: the magic background
 * packages (magic_bg_config.json, store type 6) and the online music list (musics.json, type 3).
 */
class MagicBgStore(scope: CoroutineScope) {
    @JvmField val magicBgItems: MutableList<StylePackage> = Collections.synchronizedList(ArrayList())
    /** The same list, as the magic-background screens read it (each a MagicBgItem). */
    @JvmField val items: MutableList<*> = magicBgItems
    @JvmField val data: MutableList<StylePackage> = magicBgItems
    @JvmField val musicItems: MutableList<MusicItem> = SongRepository.onlineSongs

    @JvmField val magicBgLoader = object : BaseStoreRepository(scope) {
        override val storeType = 6
        override val fileName = "magic_bg_config.json"
        override val priority = LoadPriority.LOW

        override fun parseJson(json: JSONObject) {
            val array = json.getJSONArray("items")
            val list = ArrayList<StylePackage>()
            for (i in 0 until array.length()) {
                // Entries that are not JSON objects are skipped, so an array of an object, a
                // number and an object yields two items.
                val item = array.optJSONObject(i) ?: continue
                val texts = HashMap<String, String>()
                item.optJSONObject("textMap")?.let { map -> map.keys().forEach { texts[it] = map.optString(it) } }
                // enabled defaults to true when absent; every item starts unflagged with an empty
                // result video, and each textMap value is read as a string.
                list.add(MagicBgItem(item.optInt("versionCode"), item.optInt("sortIndex"), item.optString("packageID"),
                    item.optString("packageURL"), item.optString("thumbUrl"), item.optString("preViewUrl"),
                    item.optString("coverUrl"), item.optBoolean("enabled", true), texts, false, item.optString("styleName"), ""))
            }
            // getJSONArray throws on a missing "items" before this point, so the old list stays;
            // code locking the same list never sees it between clear and refill.
            synchronized(magicBgItems) {
                magicBgItems.clear()
                magicBgItems.addAll(list)
            }
        }
    }

    @JvmField val musicLoader = object : BaseStoreRepository(scope) {
        override val storeType = 3
        override val fileName = "musics.json"
        override val priority = LoadPriority.MEDIUM

        override fun parseJson(json: JSONObject) {
            val array = json.getJSONArray("items")
            val list = ArrayList<MusicItem>()
            for (i in 0 until array.length()) {
                val item = array.optJSONObject(i) ?: continue
                list.add(SongRepository.onlineSong(item.optLong("id"), item.optString("singer"), item.optString("song"),
                    item.optString("onLineUrl"), item.optString("frontCoverUrl"), item.optString("time"), item.optString("licenseUrl")))
            }
            synchronized(musicItems) {
                musicItems.clear()
                musicItems.addAll(list)
            }
        }
    }
}
