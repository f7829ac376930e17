package app.conditions.containers;

/**
 * Three-valued result with the constants DENY, NEUTRAL and ACCEPT, in ordinal order 0 to 2.
 */
public enum FilterDecision
{
  DENY,  NEUTRAL,  ACCEPT;
  
  private FilterDecision() {}
}
