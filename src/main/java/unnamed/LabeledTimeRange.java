/*
 * Declares a label and start and end long values, all supplied by subclasses.
 */
package unnamed;

import androidx.annotation.NonNull;

public abstract class LabeledTimeRange {

    @NonNull
    public abstract String getLabel();

    @NonNull
    public abstract long getStartMillis();

    @NonNull
    public abstract long getEndMillis();
}
