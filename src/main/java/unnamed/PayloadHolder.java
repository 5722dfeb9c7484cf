/*
 * Holds one Payload reference, fixed at construction and stored without a null check.
 */
package unnamed;

public final class PayloadHolder
{
  public final Payload payload;
  
  public PayloadHolder(Payload payload)
  {
    this.payload = payload;
  }
}
