package unnamed;

/** One product to query, and who hears the result (the background Pro page). */
public final class ProductQueryRequest {
    public final String productId;
    public final ProductQueryCallback callback;

    public ProductQueryRequest(String productId, ProductQueryCallback callback) {
        this.productId = productId;
        this.callback = callback;
    }
}
