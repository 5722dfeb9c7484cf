package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler {

  public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
}
