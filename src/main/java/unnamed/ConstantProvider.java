/*
 * Function0 whose invoke returns Unit for index 0 and NullElementSerializer.DESCRIPTOR for any
 * other index.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConstantProvider implements Function0 {
  public final int index;

  public ConstantProvider(int index) {
    this.index = index;
  }

  @Override
  public final Object invoke() {
    switch (index) {
      case 0: {
        return Unit.INSTANCE;
      }
      default: {
        return NullElementSerializer.DESCRIPTOR;
      }
    }
  }
}
