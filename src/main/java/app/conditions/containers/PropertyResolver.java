package app.conditions.containers;

/**
 * Lookup contract mapping a String key to a String property value.
 */
public abstract interface PropertyResolver
{
  public abstract String getProperty(String key);
}
