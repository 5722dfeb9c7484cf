/*
 * Wraps one value for two roles: as a registrar it returns that value for any container, and as a
 * listener callback it casts the value to playback info and delivers its event data.
 */
package unnamed;

public final class ConstantSupplier implements ComponentRegistrar2, MessageQueueOwner.ListenerCallback {
   public final Object value;

   public ConstantSupplier(Object value) {
      this.value = value;
   }

   @Override
   public Object register(ComponentContainer container) {
      return this.value;
   }

   @Override
   public void invoke(Object obj) {
      PlaybackInfo info = (PlaybackInfo) this.value;
      ((PlayerCommands.PlayerListener)obj).onPlaybackInfo(info.eventData);
   }
}
