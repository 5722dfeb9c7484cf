package unnamed;

/** Starts a gradient animation once its text has a width. */
public final class GradientStarter implements Runnable {
    public final GradientAnimator animator;
    public final int kind;

    public GradientStarter(GradientAnimator animator, int kind) {
        this.animator = animator;
        this.kind = kind;
    }

    @Override
    public void run() {
        animator.startAnimation(Math.max(1.0f, animator.textView.getWidth()));
    }
}
