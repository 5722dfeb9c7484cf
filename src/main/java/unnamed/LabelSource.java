/*
 * An abstract source of a list of labels and a title, both provided by subclasses.
 */
package unnamed;

import java.util.List;

public abstract class LabelSource {
    public abstract List<String> getLabels();
    public abstract String getTitle();
}
