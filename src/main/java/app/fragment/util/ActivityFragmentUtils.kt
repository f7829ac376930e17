package app.fragment.util

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.appcompat.widget.Toolbar
import com.dornerio.tbapp.ui.R

/**
 * Puts a screen's fragment into its container view.
 */
object ActivityFragmentUtils {
    @JvmStatic
    @JvmOverloads
    fun addFragment(activity: FragmentActivity, containerId: Int, fragment: Fragment, tag: String? = null) {
        activity.supportFragmentManager.beginTransaction().add(containerId, fragment, tag).commit()
    }

    /**
     * Shows fragment in containerId in place of what the container held, under tag.
     */
    @JvmStatic
    @JvmOverloads
    fun showFragment(activity: FragmentActivity, containerId: Int, fragment: Fragment, tag: String? = null) {
        activity.supportFragmentManager.beginTransaction().replace(containerId, fragment, tag).commit()
    }

    /**
     * Locks the activity to a Configuration orientation: ORIENTATION_LANDSCAPE gives landscape, any
     * other value portrait.
     */
    @JvmStatic
    fun setScreenOrientation(activity: Activity, orientation: Int) {
        activity.requestedOrientation = if (orientation == Configuration.ORIENTATION_LANDSCAPE)
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /** The string resId in the language languageTag, whatever language the activity shows. */
    @JvmStatic
    fun getLocalizedString(activity: Activity, resId: Int, languageTag: String): String {
        val configuration = Configuration(activity.resources.configuration)
        configuration.setLocale(java.util.Locale.forLanguageTag(languageTag))
        return activity.createConfigurationContext(configuration).getString(resId)
    }

    /**
     * Java-facing form of the AppCompatActivity.setupActionBar extension.
     */
    @JvmStatic
    fun setupActionBar(activity: AppCompatActivity, title: String?, subtitle: String?, onBack: () -> Unit) {
        activity.setupActionBar(title, subtitle, onBack)
    }
}

/**
 * Makes the layout's toolbar_actionbar the action bar with the given title and subtitle; its up
 * arrow runs onBack. Layouts without that toolbar are left as they are.
 */
fun AppCompatActivity.setupActionBar(title: String?, subtitle: String?, onBack: () -> Unit) {
    val toolbar = findViewById<Toolbar>(R.id.toolbar_actionbar) ?: return
    setSupportActionBar(toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.title = title
    supportActionBar?.subtitle = subtitle
    toolbar.setNavigationOnClickListener { onBack() }
}

/**
 * Replaces whatever fragment containerId holds with fragment.
 */
fun AppCompatActivity.replaceFragment(containerId: Int, fragment: Fragment) {
    supportFragmentManager.beginTransaction().replace(containerId, fragment).commit()
}

/**
 * Adds fragment over containerId's content and records the change on the back stack under tag, so
 * back returns to the previous content.
 */
fun AppCompatActivity.addFragmentToBackStack(containerId: Int, fragment: Fragment, tag: String?) {
    supportFragmentManager.beginTransaction().add(containerId, fragment, tag).addToBackStack(tag).commit()
}
