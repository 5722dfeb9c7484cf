/*
 * Mutable holder for one string, null until assigned.
 */
package unnamed;

public final class TextHolder2 {
    public String text;
}
