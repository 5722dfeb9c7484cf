/*
 * Value holder for one nullable product id; equals, hashCode and toString depend only on that id.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class ProductData {
   @Nullable
   public final Integer productId;

   public ProductData(@Nullable Integer productId) {
      this.productId = productId;
   }

   @Nullable
   public final Integer getProductId() {
      return this.productId;
   }

   @Override
   public final boolean equals(Object o) {
      boolean result;
      if (o == this) {
         result = true;
      } else {
         result = false;
         if (o instanceof ProductData) {
            ProductData other = (ProductData)o;
            Integer productId = this.productId;
            Integer otherProductId = other.getProductId();
            // Two instances are equal when both ids are null, or when Integer.equals matches them.
            if (productId == null) {
               result = otherProductId == null;
            } else {
               result = productId.equals(otherProductId);
            }
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int productIdHash;
      if (this.productId == null) {
         productIdHash = 0;
      } else {
         productIdHash = this.productId.hashCode();
      }

      // A null id hashes to 1000003 ^ 0 = 1000003. An id of 5 hashes to 1000003 ^ 5 = 1000006,
      // because the low bits 011 XOR 101 give 110.
      return 1000003 ^ productIdHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ProductData{productId=");
      builder.append(this.productId);
      builder.append("}");
      return builder.toString();
   }
}
