/*
 * Subclasses BaseStub without adding or overriding anything.
 */
package unnamed;

public class JtSubclassStub extends BaseStub {
}
