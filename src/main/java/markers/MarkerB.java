/*
 * Declares an empty final class with no fields, methods or declared constructors.
 */
package markers;

public final class MarkerB {
}
