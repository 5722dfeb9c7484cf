/*
 * A Runnable that picks one of three deferred actions by kind and applies it to target with
 * payload. Kind 0 installs a provider into a ProviderHolder, once only, and passes it to the
 * waiting handler. Kind 1 finishes a pending URL open: it opens the resolved URL or reports that
 * it was empty. Any other kind calls v6.a with target and payload.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import com.google.firebase.inject.Provider;

public final class TaskRunnable5 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public TaskRunnable5(final int kind, final Object target, final Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ProviderHolder holder = (ProviderHolder) this.target;
                Provider provider = (Provider) this.payload;
                // The delegate must still be EMPTY_PROVIDER; a second install throws.
                if (holder.delegate != ProviderHolder.EMPTY_PROVIDER) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                DeferredProvider.Handler handler;
                // The handler is read and cleared, and the delegate set, together under the
                // holder's lock; the handler is then called outside the lock.
                synchronized (holder) {
                    handler = holder.handler;
                    holder.handler = null;
                    holder.delegate = provider;
                }
                handler.handle(provider);
                break;
            }
            case 1: {
                UrlResolver resolver = (UrlResolver) this.target;
                String resolvedUrl = (String) this.payload;
                ObjectTriple request = resolver.request;
                // A null request means it was already finished, so nothing happens.
                if (request != null) {
                    AdItem item = (AdItem) request.first;
                    Context context = (Context) request.second;
                    String url = (String) request.third;
                    // TextUtils.isEmpty is true for null or "", so either case is reported with
                    // codes 2, 1 and 7004 along with the original url.
                    if (!TextUtils.isEmpty(resolvedUrl)) {
                        UrlOpener.open(context, item, resolvedUrl);
                    } else {
                        item.reporter.report(2, 1, 7004, Texts.concat("resolvedUrl is empty, url=", url));
                    }
                    // In both cases the item leaves the pending collection and the request is
                    // cleared, so a later run does nothing.
                    UrlOpener.pending.remove(item);
                    resolver.request = null;
                }
                break;
            }
            default: {
                com.inmobi.media.v6.a((com.inmobi.media.v6) this.target, (String) this.payload);
                break;
            }
        }
    }
}
