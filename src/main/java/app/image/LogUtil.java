/*
 * Accepts an error message and a throwable, and discards both.
 */
package app.image;

public class LogUtil {
    public static void logError(String m, Throwable t) {
        // Does nothing.
    }

}
