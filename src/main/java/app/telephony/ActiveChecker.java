/*
 * One-method contract: implementers report through isActive whether they are currently active.
 */
package app.telephony;

public interface ActiveChecker {
    boolean isActive();
}
