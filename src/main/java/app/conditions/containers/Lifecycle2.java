package app.conditions.containers;

/**
 * Contract for objects that can be started, stopped and queried for their started state.
 */
public abstract interface Lifecycle2
{
  public abstract boolean isStarted();
  
  public abstract void start();
  
  public abstract void stop();
}
