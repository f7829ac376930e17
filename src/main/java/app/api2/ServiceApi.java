/*
 * Declares an empty Retrofit interface with no endpoint methods.
 */
package app.api2;

public interface ServiceApi {
}
