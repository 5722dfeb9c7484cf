/*
 * Plain mutable holder of billing request values, with a nested wrapper that takes a product's
 * details and an optional offer token from a builder.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;
import java.util.List;

public final class BillingParams {

    public List productDetailsParamsList;
    public ArrayList items;

    public String product;

    public String token;

    public EmptyMarker details;

    public boolean enabled;

    public static final class EmptyMarker {}

    public static final class ProductDetailsWrapper {
        public final ProductDetails product;
        @Nullable public final String offerToken;

        /**
         * Copies both fields from the builder once, so later changes to the builder do not reach
         * this wrapper; offerToken may be null.
         */
        public ProductDetailsWrapper(Builder builder) {
            product = builder.product;
            offerToken = builder.offerToken;
        }

        public static final class Builder {
            public ProductDetails product;
            @Nullable public String offerToken;
        }
    }
}
