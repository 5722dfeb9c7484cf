package unnamed;

/** Prices a view model posts for its page: the id of the request and the price texts in page order. */
public final class PriceUpdate {
    public final int requestId;
    public final Object[] values;

    public PriceUpdate(int requestId, Object[] values) {
        this.requestId = requestId;
        this.values = values;
    }
}
