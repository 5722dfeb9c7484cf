/*
 * Event that carries a SurfaceOutput with a fixed event code of 0. Equality and hashing depend
 * only on that code and the wrapped output, so this event equals any SurfaceOutput.Event with the
 * same pair. surfaceOutput must be non-null for equals and hashCode to work.
 */
package unnamed;

public final class SurfaceOutputEvent extends SurfaceOutput.Event {
  public final SurfaceOutput surfaceOutput;

  public SurfaceOutputEvent(SurfaceOutput surfaceOutput) {
    this.surfaceOutput = surfaceOutput;
  }

  @Override
  public final int getEventCode() {
    return 0;
  }

  @Override
  public final SurfaceOutput getSurfaceOutput() {
    return surfaceOutput;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof SurfaceOutput.Event) {
      SurfaceOutput.Event that = (SurfaceOutput.Event) o;
      return this.getEventCode() == that.getEventCode()
          && this.surfaceOutput.equals(that.getSurfaceOutput());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = 1;
    // Folds in the code (0) and then the output's hash, so objects that are equal under equals get
    // the same hash.
    h *= 1000003;
    h ^= 0;
    h *= 1000003;
    h ^= this.surfaceOutput.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    return "Event{"
        + "eventCode=" + 0 + ", "
        + "surfaceOutput=" + surfaceOutput
        + "}";
  }

}
