/*
 * Invokes the repository's callback, when set, with 4 and false.
 */
package unnamed

/**
 * 通知失败
 */
// 通知失败
internal suspend fun PromotionRepository.notifyFailure() {
    callback?.invoke(4,false)
}
