/*
 * Declares a single no-argument notification of a state change; the type parameter S appears in no
 * member.
 */
package unnamed;

public interface SimpleStateCallback<S> {
    void onStateChanged();
}
