package app.api2;

/**
 * This interface declares no endpoints.
 */
public interface PlaceholderApi2 {
}
