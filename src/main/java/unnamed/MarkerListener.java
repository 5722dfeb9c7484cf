package unnamed;

public interface MarkerListener extends MessageOrBuilder {
    // Marker interface
}
