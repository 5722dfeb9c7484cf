package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler {

  public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

  /** The camera's name for the main-thread handler. */
  public static final Handler handler = MAIN_HANDLER;
}
