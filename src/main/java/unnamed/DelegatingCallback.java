/*
 * Adapts one delegate object to three callback interfaces. Each method casts the delegate to a
 * different type, so an instance works only through the interface that matches the object it was
 * built with; other calls fail with ClassCastException.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

public final class DelegatingCallback implements ni, dl1.TrackSelection.TrackSelectionFactory, com.my.target.r0.b {
    public final Object delegate;

    public DelegatingCallback(Object obj) {
        this.delegate = obj;
    }

    @Override
    public void a(i87 source, h47 value) {
        ((j94) this.delegate).a((x47) source, value);
    }

    @Override
    public ListenableFuture apply(Object obj) {
        CameraCapture.g owner = (CameraCapture.g) this.delegate;
        gj2 processor = owner.a.h;
        return n50.a(new dj2(processor));
    }

    @Override
    public ImmutableList b(int rendererIndex, n66 trackGroup, int[] supports) {
        dl1.Constraints constraints = (dl1.Constraints) this.delegate;
        ImmutableList.Builder builder = ImmutableList.builder();
        // Builds one entry per track. For example, a trackGroup.a of 3 yields entries for indexes
        // 0, 1 and 2, so supports needs at least that many elements.
        for (int trackIndex = 0; trackIndex < trackGroup.a; trackIndex++) {
            builder.add(new dl1.b(rendererIndex, trackGroup, trackIndex, constraints, supports[trackIndex]));
        }
        return builder.build();
    }
}
