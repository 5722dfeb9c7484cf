/*
 * Captures a target, index and time, then invoke casts its argument to va and calls h with those
 * three values.
 */
package unnamed;

public final class DispatchTask2 implements gk3.a_2 {

    public final va.a_2 target;

    public final int index;

    public final long timeUs;

    public DispatchTask2(va.a_2 target, int index, long timeUs, long ignored) {

        this.target = target;
        this.index = index;
        this.timeUs = timeUs;
    }

    @Override
    public final void invoke(Object obj) {
        long timeUs = this.timeUs;
        ((va) obj).h(this.target, this.index, timeUs);
    }
}
