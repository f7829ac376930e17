/*
 * Contract for types that accept an Appender of element type E.
 */
package app.conditions.containers;

import core.Appender;

public abstract interface AppenderAttachable<E>
{
  public abstract void addAppender(Appender<E> appender);
}
