/*
 * Value object holding an event payload, its data-transport Priority and optional ProductData,
 * with value-based equals, hashCode and toString. The constructor rejects a null payload or
 * priority, so the other methods use those two fields without checks. Only productData may be
 * null.
 */
package unnamed;

import com.google.android.datatransport.Priority;

import androidx.annotation.Nullable;

public final class EventModel<T> {
    public final T payload;
    public final Priority priority;
    public final ProductData productData;

    /**
     * Payload is checked before priority, so when both are null the error reads "Null payload".
     */
    public EventModel(Object payload, Priority priority, @Nullable ProductData productData) {
        if (payload != null) {
            this.payload = (T) payload;
            if (priority != null) {
                this.priority = priority;
                this.productData = productData;
            } else {
                throw new NullPointerException("Null priority");
            }
        } else {
            throw new NullPointerException("Null payload");
        }
    }

    @Nullable
    public final ProductData getProductData() {
        return this.productData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EventModel)) {
            return false;
        }
        EventModel event = (EventModel) obj;
        // ProductData is compared null-safely: two nulls count as equal, but a null paired with a
        // non-null value does not.
        if (this.payload.equals(event.payload) && this.priority.equals(event.priority)) {
            ProductData productData = this.productData;
            if (productData == null) {
                if (event.getProductData() == null) {
                    return true;
                }
            } else if (productData.equals(event.getProductData())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step XORs in one part and multiplies by 1000003. The leading zero hash matches the
        // code=null shown by toString. A null productData adds 0.
        int hashCode = (((Integer.valueOf(0).hashCode() ^ 1000003) * 1000003 ^ this.payload.hashCode()) * 1000003 ^ this.priority.hashCode()) * 1000003;
        ProductData productData = this.productData;
        return (hashCode ^ (productData == null ? 0 : productData.hashCode())) * 1000003;
    }

    @Override
    public final String toString() {
        // Code and eventContext are printed as literal null because no fields hold them.
        return "Event{code=null, payload=" + this.payload + ", priority=" + this.priority + ", productData=" + this.productData + ", eventContext=null}";
    }
}
