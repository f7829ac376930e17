package language

import java.util.Locale

/** Language codes ("en", "hi") and their English display names ("English", "Hindi"). */
object LanguageHelper {
    fun getDisplayName(languageCode: String): String =
        Locale(languageCode).getDisplayLanguage(Locale.ENGLISH)

    fun getLanguageCode(displayName: String): String =
        Locale.getAvailableLocales().firstOrNull { it.getDisplayLanguage(Locale.ENGLISH).equals(displayName, ignoreCase = true) }
            ?.language ?: displayName
}
