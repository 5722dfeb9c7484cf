package unnamed;

/** A node of the timeline's clip chain. */
public interface TimelineNode {
}
