package app.baseui

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import androidx.preference.PreferenceManager
import java.util.Locale

/**
 * The application's locale state, built in attachBaseContext and shared through
 * BaseUiModule.localeManager and LegacyModule.analyticsHandler: the language the app shows, kept in
 * the default preferences under "language_key", where BaseApi and VolleyUtils read it.
 */
class AppContainer(val context: Context) {
    private val prefs = PreferenceManager.getDefaultSharedPreferences(context)

    /** The language tag the app shows ("en", "hi"): the applied one, else the device's. */
    val language: String
        get() = prefs.getString(KEY_LANGUAGE, null) ?: getLanguageTag()

    /** Whether a language has been applied yet. */
    fun isInitialized(): Boolean = prefs.contains(KEY_LANGUAGE)

    /** The device's language where the app has it (Hindi), else English. */
    fun getLanguageTag(): String =
        if (Locale.getDefault().language == HINDI) HINDI else ENGLISH

    /** The name of the app's language in that language, as kept in the preferred language setting. */
    fun getLanguageCode(): String {
        val locale = Locale(language)
        return locale.getDisplayLanguage(locale)
    }

    /** Stores languageTag and gives the application and the activity its locale. */
    fun applyLanguage(activity: Activity, languageTag: String) {
        prefs.edit().putString(KEY_LANGUAGE, languageTag).apply()
        val locale = Locale(languageTag)
        for (resources in listOf(activity.applicationContext.resources, activity.resources)) {
            val configuration = resources.configuration
            configuration.setLocale(locale)
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
    }

    /** Whether the student changed the language on the language screen. */
    private var localeChanged = false

    fun setLocaleChanged(changed: Boolean) {
        localeChanged = changed
    }

    /** Stores languageTag and gives the application and context its locale, as applyLanguage does for an activity. */
    fun setLocale(context: Context, languageTag: String) {
        prefs.edit().putString(KEY_LANGUAGE, languageTag).apply()
        val locale = Locale(languageTag)
        for (resources in listOf(context.applicationContext.resources, context.resources)) {
            val configuration = resources.configuration
            configuration.setLocale(locale)
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
    }

    /** Gives context the language the app shows; returns a context with that locale for attachBaseContext. */
    fun updateContext(context: Context): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }

    companion object {
        private const val KEY_LANGUAGE = "language_key"
        private const val ENGLISH = "en"
        private const val HINDI = "hi"
    }
}
