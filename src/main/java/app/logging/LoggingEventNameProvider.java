/*
 * Declares how any enum constant becomes a logging event name or property string.
 */
package app.logging;

public interface LoggingEventNameProvider {
    <N extends Enum<?>> String resolveEventName(N name);
    <N extends Enum<?>> String resolveEventProperty(N name);
}
