/*
 * Receives either a collected bid token string or an error message.
 */
package unnamed;

public interface BidTokenCallback {
    void onBidTokenCollected(String bidToken);
    void onBidTokenError(String error);
}
