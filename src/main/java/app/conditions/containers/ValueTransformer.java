package app.conditions.containers;

import java.io.Serializable;

/**
 * Converts a value of type E into a Serializable result.
 */
public abstract interface ValueTransformer<E>
{
  public abstract Serializable transform(E value);
}
