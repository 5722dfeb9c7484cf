/*
 * Suspend lambda that receives a count and updates the preview fragment's magic video number row.
 * create makes a new instance bound to the same fragment and stores the argument in value. invoke
 * runs that new instance's body, which never suspends and returns Unit. The row shows the count
 * only when the fragment's state type is 10011 and shouldShowMagicVideoNum is true; otherwise it
 * is hidden.
 */
package unnamed;

import com.video.timewarp.databinding.FragmentScanPreviewBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.video.timewarp.fragment.ScanPreviewFragment$initView$5", f = "ScanPreviewFragment.kt", l = {}, m = "invokeSuspend")
public final class MagicVideoNumUpdater extends ArityLambda implements Function2<Object, Object, Object> {
    // The lambda argument, set by create and read as an Integer in invokeSuspend.
    public Object value;
    public final PreviewFragment fragment;

    public MagicVideoNumUpdater(PreviewFragment scanPreviewFragment, Continuation2<? super MagicVideoNumUpdater> continuation) {
        super(2, (Continuation2) continuation);
        this.fragment = scanPreviewFragment;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation) {
        // Each call gets its own instance, so one invocation's argument is never seen by another.
        MagicVideoNumUpdater magicVideoNumUpdater = new MagicVideoNumUpdater(this.fragment, (Continuation2) continuation);
        magicVideoNumUpdater.value = obj;
        return (Continuation2<Unit>) ((Continuation2) magicVideoNumUpdater);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be an Integer or null, or the cast throws.
        return ((MagicVideoNumUpdater) (Object) create((Integer) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed result is rethrown here before any view is touched.
        ResultKt.throwOnFailure(result);
        Number count = (Integer) this.value;
        PreviewFragment fragment = this.fragment;
        // Both conditions must hold to show the count. Otherwise the row is hidden with GONE (8).
        if (fragment.state.type == 10011 && fragment.shouldShowMagicVideoNum()) {
            // A null count shows the text returned by StringDecoder.decode instead of a number.
            if (count != null) {
                int intValue = count.intValue();
                ((FragmentScanPreviewBinding) fragment.getBinding()).tvMagicVideoNum.setText(String.valueOf(intValue));
            } else {
                ((FragmentScanPreviewBinding) fragment.getBinding()).tvMagicVideoNum.setText(StringDecoder.decode("", ""));
            }
        } else {
            ((FragmentScanPreviewBinding) fragment.getBinding()).llMagicVideoNum.setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
