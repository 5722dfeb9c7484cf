/*
 * A Reporter that can also be shown or hidden through setVisible.
 */
package unnamed;

public interface MessageSink extends Reporter {
    void setVisible(boolean z);
}
