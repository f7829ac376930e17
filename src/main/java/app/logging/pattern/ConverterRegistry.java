/*
 * Declares registration of a converter for events of type E under a log context key.
 */
package app.logging.pattern;

import ch.qos.logback.core.pattern.Converter;

import logcore.LogContext;

public interface ConverterRegistry<E> {
    public void register(LogContext key, Converter<E> converter);
}
