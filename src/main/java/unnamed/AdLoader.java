package unnamed;

/** An ad the promotion page may hold; it is destroyed with the page's view. */
public interface AdLoader {
    void destroy();
}
