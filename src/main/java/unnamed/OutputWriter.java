/*
 * Declares no methods, so implementing it adds no contract.
 */
package unnamed;

public interface OutputWriter {
}
