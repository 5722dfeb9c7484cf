/*
 * Declares no fields or methods; it carries only its type.
 */
package unnamed;

public class SoftwareCodec {
}
