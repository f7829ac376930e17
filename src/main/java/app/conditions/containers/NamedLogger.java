package app.conditions.containers;

/**
 * AppLogger that also reports a name through getName.
 */
public abstract interface NamedLogger
  extends AppLogger
{
  public abstract String getName();
}
