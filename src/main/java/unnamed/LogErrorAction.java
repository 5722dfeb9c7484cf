/*
 * A no-argument Kotlin function that logs message and exception at error level under the tag
 * FileFunction and returns Unit.
 */
package unnamed;

import android.util.Log;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LogErrorAction extends Lambda implements Function0 {
  public final String message;
  public final Exception exception;

  public LogErrorAction(String str, Exception exception) {
    // 0 is the lambda's arity.
    super(0);
    this.message = str;
    this.exception = exception;
  }

  @Override
  public final Object invoke() {
    Log.e("FileFunction", this.message, this.exception);
    return Unit.INSTANCE;
  }
}
