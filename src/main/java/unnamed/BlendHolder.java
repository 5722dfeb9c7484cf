/*
 * Holds two untyped objects that each interface method casts differently: a treats them as ig1 and
 * pm4, and b treats them as nk1 and ex5.
 */
package unnamed;

public final class BlendHolder implements gk3.b, ex5.e {
    public final Object source;
    public final Object target;

    public BlendHolder(Object source, Object target) {
        this.source = source;
        this.target = target;
    }

    @Override
    public void a(Object component, nf2 eventFlags) {
        ig1 source = (ig1) this.source;
        pm4 videoPlayer = (pm4) this.target;
        ((va) component).j(videoPlayer, new va.b(eventFlags, source.e));
    }

    public void b(ex5.d result) {
        nk1 glRenderer = (nk1) this.source;
        ex5 taskRunner = (ex5) this.target;
        pp2.e mode = pp2.e.DEFAULT;
        // YUV is chosen only when taskRunner.c.a() and result.e() are both true; otherwise the
        // mode stays DEFAULT.
        if (taskRunner.c.a() && result.e()) {
            mode = pp2.e.YUV;
        }
        ig4 state = glRenderer.a;
        pp2.d(state.a, true);
        pp2.c(state.c);
        // state.k runs only when the mode actually changes, so a repeated call with the same mode
        // skips it.
        if (state.l != mode) {
            state.l = mode;
            state.k(state.m);
        }
    }
}
