package app.locale

import androidx.compose.ui.text.intl.AndroidLocale
import java.util.Locale

/**
 * Returns the [java.util.Locale] that backs this Compose locale.
 */
fun androidx.compose.ui.text.intl.Locale.toJavaLocale(): Locale {
    // Throws ClassCastException when the platform locale is not an AndroidLocale.
    return (this.platformLocale as AndroidLocale).javaLocale
}
