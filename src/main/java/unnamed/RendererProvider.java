package unnamed;

public interface RendererProvider {
    Renderer getRenderer();
}
