/*
 * Runs one of several unrelated deferred actions, chosen by an integer kind, and casts the single
 * payload to the type that kind expects. Kind 0 passes a failed SKU-details string to each
 * registered billing listener. Kind 1 notifies the listener of the delegate's capture request, if
 * there is one. Kind 2 executes a task runner, and kind 3 hides the main activity's guide layout.
 * Kind 4 and every other value hand the payload to ad library helpers.
 */
package unnamed;

import android.webkit.WebView;

import com.video.timewarp.activity.MainActivity;
import com.video.timewarp.databinding.ActivityMainBinding;

import java.util.Iterator;

public final class DispatchRunnable7 implements Runnable
{
    public final int kind;

    public final Object payload;

    public DispatchRunnable7(Object payload, int kind)
    {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run()
    {
        // The kind and the payload must agree; a mismatched pair fails with a ClassCastException
        // at the cast.
        switch (this.kind)
        {
            case 0:
            {
                final String str = (String) this.payload;
                final Iterable listeners = BillingManager.skuDetailListeners;
                final Iterator iterator = listeners.iterator();

                while (iterator.hasNext())
                {
                    final BillingManager.BillingListener host = (BillingManager.BillingListener) iterator.next();
                    host.onSkuDetailsFailed(str);
                }
                break;
            }

            case 1:
            {
                final ExecutorCallback outer = (ExecutorCallback) this.payload;
                CaptureRequest2 r = outer.delegate.request;
                if (r != null)
                {
                    CaptureRequest2 current = r;
                    current.listener.notifyChanged();
                }

                break;
            }

            case 2:
            {
                final TaskRunner outer = (TaskRunner) this.payload;
                outer.execute();
                break;
            }

            case 3:
            {
                // The value 8 is View.GONE, so the guide layout stops taking layout space.
                final MainActivity activity = (MainActivity) this.payload;
                ((ActivityMainBinding) activity.getMBinding()).guideLayout.setVisibility(8);
                break;
            }

            case 4:
            {
                final WebView webView = (WebView) this.payload;
                com.inmobi.media.q2.a(webView);
                break;
            }

            // Any kind outside 0 to 4 ends up here, so the payload must be an x1 instance.
            default:
            {
                final com.inmobi.media.x1 outer = (com.inmobi.media.x1) this.payload;
                com.inmobi.media.x1.a(outer);
            }
        }

    }
}
