/*
 * Mode hint for newExecutor; the default factory builds one-thread pools for both values.
 */
package executor;

public enum ExecutorMode {
    LOW_POWER,
    HIGH_SPEED,
}
