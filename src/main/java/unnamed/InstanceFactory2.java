/*
 * Contract that builds a ProtoMessage from one argument of any type.
 */
package unnamed;

public interface InstanceFactory2 {
    ProtoMessage newInstance(Object obj);
}
