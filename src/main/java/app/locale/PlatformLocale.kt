package app.locale

import java.util.Locale

/**
 * Returns the [java.util.Locale] that backs this Compose locale.
 */
fun androidx.compose.ui.text.intl.Locale.toJavaLocale(): Locale {
    // On Android the platform locale is the java.util.Locale itself.
    return this.platformLocale
}
