/*
 * A Logback converter that ignores the event and returns whatever the text field currently holds,
 * so every event renders the same string.
 */
package app.logging.pattern;

import ch.qos.logback.core.pattern.Converter;

public final class FixedTextConverter<E> extends Converter<E> {

    public String text;

    public FixedTextConverter(String text) {
        this.text = text;
    }

    @Override
    public String convert(E e) {
        return this.text;
    }
}
