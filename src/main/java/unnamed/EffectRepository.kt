package unnamed

/** Runs a task over the effect-info map of the gift (magic background) effect. */
object EffectRepository {
    @JvmStatic
    fun setMapEffectInfoToObject(task: Runnable) {
        task.run()
    }
}
