package unnamed;

import java.util.ArrayList;

/** The outcome of a product details query: the details, or the error message. */
public interface SkuDetailsListener {
    void onSuccess(ArrayList productDetailsList);

    void onFailure(String message);
}
