/*
 * Holds one shared client instance, created when the class first loads.
 */
package auth;

public final class AmazonAuthHolder {
    public static final com.amazon.identity.auth.device.b_2 client = new com.amazon.identity.auth.device.b_2();
}
