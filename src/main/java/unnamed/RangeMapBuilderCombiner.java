package unnamed;

import com.google.common.collect.ImmutableRangeMap;

import java.util.function.BinaryOperator;

/**
 * Merges the entries of the second builder into the first one.
 */
public final class RangeMapBuilderCombiner implements BinaryOperator<ImmutableRangeMap.Builder> {

  /**
   * The entries of builder2 are added to builder, and builder itself is returned.
   */
  @Override
  public ImmutableRangeMap.Builder apply(
      ImmutableRangeMap.Builder builder,
      ImmutableRangeMap.Builder builder2) {
    return builder.putAll(builder2.build());
  }
}
