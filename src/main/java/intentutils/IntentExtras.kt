package intentutils

import android.content.Intent

/** Whether the intent carries an extra under [key] (present even when its value is null). */
fun Intent.hasKey(key: String): Boolean = hasExtra(key)
