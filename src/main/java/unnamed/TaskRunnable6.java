/*
 * Runs one of two actions chosen by kind, casting first and second to the types that action
 * expects. Kind 0 calls d() on first and then on second if second is present. Any other kind
 * passes the SourceItem in second to the listener of the dispatcher in first.
 */
package unnamed;

import androidx.media3.exoplayer.e;

public final class TaskRunnable6 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskRunnable6(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            // A kind paired with the wrong objects fails with ClassCastException at the casts.
            case 0:
                androidx.camera.core.g gVar = (androidx.camera.core.g) this.first;
                androidx.camera.core.g gVar2 = (androidx.camera.core.g) this.second;
                gVar.d();
                if (gVar2 != null) {
                    gVar2.d();
                    return;
                }
                return;
            default:
                EventDispatcher2 eventDispatcher2 = (EventDispatcher2) this.first;
                SourceItem sourceItem = (SourceItem) this.second;
                synchronized (sourceItem) {
                }
                e.b bVar = eventDispatcher2.listener;
                int i = CrcTable.initial;
                bVar.this$0.r.d(sourceItem);
                return;
        }
    }
}
