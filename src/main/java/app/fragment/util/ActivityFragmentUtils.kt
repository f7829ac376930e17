package app.fragment.util

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.res.Configuration
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.ui.dimens.AppViewUtils
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.ui.R.id as UiIds
import java.util.Locale

fun AppCompatActivity.addFragment(viewId: Int, fragment: Fragment, tag: String) {
    var tagFragment = tag
    // A blank tag falls back to the fragment's class name, so two instances of one class share a
    // tag and the second is skipped.
    if (tagFragment.isBlank()) {
        tagFragment = fragment::class.java.name
    }

    val prevFragment = supportFragmentManager.findFragmentByTag(tagFragment)
    // Skips the transaction when a fragment with this tag is already added, so a repeated call
    // does not stack a second copy. A found fragment that is not added is still added again under
    // the same tag.
    if (prevFragment?.isAdded != true) {
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
            .add(viewId, fragment, tagFragment)
            .commit()
    }
}

fun AppCompatActivity.replaceFragment(viewId: Int, fragment: Fragment, tag: String = "") {
    var tagFragment = tag
    if (tagFragment.isBlank()) {
        tagFragment = fragment::class.java.name
    }

    val prevFragment = supportFragmentManager.findFragmentByTag(tagFragment)
    if (prevFragment?.isAdded != true) {
        supportFragmentManager.beginTransaction()
            .replace(viewId, fragment, tagFragment)
            .commit()
    }
}

fun AppCompatActivity.addFragmentToBackStack(viewId: Int, fragment: Fragment, tag: String) {
    var tagFragment = tag
    if (tagFragment.isBlank()) {
        tagFragment = fragment::class.java.name
    }

    val prevFragment = supportFragmentManager.findFragmentByTag(tagFragment)
    if (prevFragment?.isAdded != true) {
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
            .add(viewId, fragment, tagFragment)
            .addToBackStack(tagFragment)
            .commit()
    }
}

fun Context.getLocalizedString(stringResId: Int, selectedLanguage: String, vararg args: Any): String {
    val appLocale = Locale(selectedLanguage)
    // Copies the configuration so that setting the locale does not change this context's own
    // resources.
    val currentConfig = Configuration(resources.configuration)
    currentConfig.setLocale(appLocale)

    // getString with an empty varargs array would still run formatting, so the no-argument
    // overload is used to keep literal '%' signs as they are.
    return if (args.isNotEmpty()) {
        createConfigurationContext(currentConfig).resources.getString(stringResId, *args)
    }else {
        createConfigurationContext(currentConfig).resources.getString(stringResId)
    }
}


fun AppCompatActivity.removeFragment(fragment: Fragment) {
    supportFragmentManager.beginTransaction()
        .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
        .remove(fragment)
        .commit()
}

fun AppCompatActivity.replaceFragmentSafe(viewId: Int, fragment: Fragment, tag: String = "") {
    var tagFragment = tag
    if (tagFragment.isBlank()) {
        tagFragment = fragment::class.java.name
    }

    val prevFragment = supportFragmentManager.findFragmentByTag(tagFragment)
    if (prevFragment?.isAdded != true) {
        supportFragmentManager.beginTransaction()
            .replace(viewId, fragment, tagFragment)
            .commit()
    }
}

/**
 * Expects a Configuration.ORIENTATION_* value, not an ActivityInfo constant; for a plain Activity
 * that is not an AppCompatActivity nothing changes.
 */
fun Activity.setScreenOrientation(orientation : Int) {

    if (this is AppCompatActivity) {
        // Writes straight into the shared Configuration object, so later readers of
        // resources.configuration see the new value even before the activity is recreated. Any
        // value other than ORIENTATION_PORTRAIT, including ORIENTATION_UNDEFINED, is treated as
        // landscape.
        getResources()?.getConfiguration()?.orientation = when(orientation){
            ORIENTATION_PORTRAIT -> ORIENTATION_PORTRAIT
            else -> ORIENTATION_LANDSCAPE
        }
        requestedOrientation = when(orientation){
            ORIENTATION_PORTRAIT -> SCREEN_ORIENTATION_PORTRAIT
            else -> SCREEN_ORIENTATION_LANDSCAPE
        }
    }
}

fun AppCompatActivity.setupActionBar(title: String, subTitle: String, action: (AppCompatActivity)->Unit) {
    // The cast throws if the layout has no Toolbar with this id.
    val toolbar = findViewById<View>(UiIds.toolbar_actionbar) as Toolbar
    val toolbarText = AppViewUtils.setupTitleToolbar(toolbar, title, subTitle)
    toolbarText.setOnClickListener {
        action.invoke(this)
    }

    setSupportActionBar(toolbar)
}

fun AppCompatActivity.detachFragment(fragment: Fragment) {
    supportFragmentManager.beginTransaction()
        .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
        .detach(fragment)
        .commit()
}
