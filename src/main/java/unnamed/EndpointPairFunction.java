/*
 * Guava Function that maps an EndpointPair to a new pair with nodeU and nodeV swapped, built by
 * EndpointPair.of with owner.this$0.a as first argument.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.graph.EndpointPair;
import com.google.common.graph.Graphs$b$a;

public final class EndpointPairFunction implements Function {
  public final Graphs$b$a owner;

  public EndpointPairFunction(Graphs$b$a owner) {
    this.owner = owner;
  }

  @Override
  public final Object apply(Object o) {
    EndpointPair pair = (EndpointPair) o;
    return EndpointPair.of(owner.this$0.a, pair.nodeV(), pair.nodeU());
  }
}
