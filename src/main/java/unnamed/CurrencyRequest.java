package unnamed;

/** A price to convert to USD, and who gets the result. */
public final class CurrencyRequest {
    public final double amount;
    public final ProCallback callback;
    public final String currencyCode;

    public CurrencyRequest(double amount, ProCallback callback, String currencyCode) {
        this.amount = amount;
        this.callback = callback;
        this.currencyCode = currencyCode;
    }
}
