package unnamed;

/** A running property animation of a view (kept per view in ViewHelper.animatorMap). */
public final class ViewAnimationHandle {
}
