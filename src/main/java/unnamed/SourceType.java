/*
 * Three cases, SOURCE, TRANSFORMED and NONE, with no attached data.
 */
package unnamed;

public enum SourceType {
    SOURCE,
    TRANSFORMED,
    NONE
}
