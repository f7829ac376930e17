/*
 * Checks that setScreenOrientation turns a Configuration orientation value into the activity's
 * requested orientation. Landscape locks landscape, while portrait and undefined both lock
 * portrait.
 */
package app.fragment.util

import android.app.Activity
import android.app.Application
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActivityFragmentUtilsTest {

    @Test
    fun landscapeConfigurationLocksLandscapeAndAnythingElsePortrait() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ActivityFragmentUtils.setScreenOrientation(activity, Configuration.ORIENTATION_LANDSCAPE)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
        ActivityFragmentUtils.setScreenOrientation(activity, Configuration.ORIENTATION_PORTRAIT)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
        // Landscape is set first so the UNDEFINED call must switch the activity back to portrait.
        // Starting from portrait would let a call that does nothing pass.
        ActivityFragmentUtils.setScreenOrientation(activity, Configuration.ORIENTATION_LANDSCAPE)
        ActivityFragmentUtils.setScreenOrientation(activity, Configuration.ORIENTATION_UNDEFINED)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
    }
}
