/*
 * Checked exception whose cause is held in a public field; getCause returns that field, which is
 * null after the message-only constructor.
 */
package app.conditions.containers;

public class LoggingException
  extends Exception
{
  public Throwable cause;
  
  public LoggingException(String message)
  {
    super(message);
  }
  
  public LoggingException(String message, Throwable cause)
  {
    super(message);
    this.cause = cause;
  }
  
  @Override
  public Throwable getCause()
  {
    return this.cause;
  }
}
