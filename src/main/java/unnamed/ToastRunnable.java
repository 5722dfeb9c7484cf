package unnamed;

import android.content.Context;
import android.widget.Toast;

/** Shows a short toast on the UI thread (kind 0: the home screen's "press back again to exit"). */
public final class ToastRunnable implements Runnable {
    public final int kind;
    public final Context context;
    public final String text;

    public ToastRunnable(int kind, Context context, String text) {
        this.kind = kind;
        this.context = context;
        this.text = text;
    }

    @Override
    public final void run() {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
