/*
 * Declares an empty interface, so implementers gain no methods.
 */
package app.api2;

public interface ApiMarker {
}
