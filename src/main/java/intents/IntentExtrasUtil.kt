package intents

import android.content.Intent

/** Reads of a screen's launch intent. */
object IntentExtrasUtil {
    /** True when the intent is there and carries an extra under [key]. */
    @JvmStatic
    fun hasExtra(intent: Intent?, key: String): Boolean = intent != null && intent.hasExtra(key)
}
