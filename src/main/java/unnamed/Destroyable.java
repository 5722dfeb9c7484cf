/*
 * Contract with a single no-argument destroy method that returns nothing.
 */
package unnamed;

public interface Destroyable {

    /**
     * 释放资源
     */
    void destroy();

}
