package unnamed;

/** A GL filter of the export: where it stands in the timeline (position), whether it draws, its release. */
public abstract class BaseFilter {
    public int position;
    public boolean enabled = true;

    public int getPosition() {
        return position;
    }

    /** Back to the filter's start. */
    public void reset() {
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Gives up the filter's GL objects (on the GL thread). */
    public void release() {
    }
}
