/*
 * Builds a one-entry mutable HashMap keyed by a class. It also serves as a listener callback that
 * only null-checks its Component argument.
 */
package unnamed;

import java.util.HashMap;

public final class ClassKeyedMap implements MessageQueueOwner.ListenerCallback {

  public static HashMap singletonMap(Class key, ProtobufTagBuilder.ProtobufAnnotation value) {
    HashMap hashMap = new HashMap();
    hashMap.put(key, value);
    return hashMap;
  }

  @Override
  public void invoke(Object obj) {
    ((Component) obj).getClass();
  }
}
