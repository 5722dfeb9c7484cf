package unnamed

/** Marks the gift effect (10011) as the one in use. */
class GiftEffectTask : Runnable {
    override fun run() {
        MusicState.giftEffectActive = true
    }
}
