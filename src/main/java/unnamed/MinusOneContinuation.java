/*
 * A task continuation that ignores the finished task and always yields -1, plus a helper that
 * joins five strings in order.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class MinusOneContinuation
    implements Continuation
{
  @Override
  public Object then(Task task)
  {
    return Integer.valueOf(-1);
  }

  /**
   * A null part1 throws from the StringBuilder constructor, while a null later part is appended as
   * the text null.
   */
  public static String concatFive(String part1, String part2, String part3, String part4, String part5) {
    return new StringBuilder(part1).append(part2).append(part3).append(part4).append(part5).toString();
  }
}
