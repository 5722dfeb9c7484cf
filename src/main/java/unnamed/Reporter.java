/*
 * Callback that receives one string to report.
 */
package unnamed;

public interface Reporter {
    void report(String str);
}
