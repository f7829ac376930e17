/*
 * Logging contract: messages go out at debug, info or error level, and a LogTarget can be
 * attached.
 */
package app.conditions.containers;

import core.LogTarget;

public abstract interface AppLogger
{
  public abstract void debug(String message);
  
  public abstract void error(String message, Throwable throwable);
  
  public abstract void info(String message);
  
  public abstract void attachLogger(LogTarget target);
}
