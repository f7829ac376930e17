/*
 * Builds prefixed log tags and checks Android's per-tag log level before formatting a message with
 * String.format.
 */
package runtime.log;

import android.os.Build;
import android.util.Log;

public final class RuntimeLog {

	/**
	 * Appends tag to prefix and keeps at most the first 23 characters; with the 9-character prefix
	 * TRuntime., a tag longer than 14 characters loses its end.
	 */
	public static String truncateTag(String prefix, String tag)
	{
		prefix += tag;
		if (prefix.length() > 23)
			return prefix.substring(0, 23);
		return prefix;
	}

	public static void logDebug(String tag, String msg1, Object formatArg0) {
		// Formatting happens only when isLoggable reports this level as enabled for the built tag.
		if (Log.isLoggable(buildTag(tag), Log.DEBUG)) {
			String.format(msg1, formatArg0);
		}
	}

	public static void logDebugArgs(String tag, String msg1, Object... formatArgs) {
		if (Log.isLoggable(buildTag(tag), Log.DEBUG)) {
			String.format(msg1, formatArgs);
		}
	}

	public static void logInfo(String tag, String msg1, Object formatArg0) {
		if (Log.isLoggable(buildTag(tag), Log.INFO)) {
			String.format(msg1, formatArg0);
		}
	}

	public static void logWarn(String tag, String msg1, Object formatArg0) {
		if (Log.isLoggable(buildTag(tag), Log.WARN)) {
			String.format(msg1, formatArg0);
		}
	}

	public static void logError(String tag, String msg1, Throwable throwable) {
		buildTag(tag);
	}

	public static String buildTag(String tag)
	{
		// Before Android O, Log.isLoggable rejects tags longer than 23 characters, so the tag is
		// truncated there; from O on, the full tag is used.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
			return truncateTag("TRuntime.", tag);
		}
		return "TRuntime." + tag;
	}
}
