/*
 * Invokes the repository's callback, when set, with 4 and true.
 */
package unnamed

/**
 * 通知成功
 */
// 通知成功
internal suspend fun PromotionRepository.notifySuccess() {
    callback?.invoke(4,true)
}
