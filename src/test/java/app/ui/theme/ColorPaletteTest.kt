/*
 * Checks the colour palette helpers and the app theme. The first test picks themed swatches from
 * Material light and dark colours. It also parses a hex string and an unparsable one, and compares
 * a Kotlin swatch with its packed Long. The second test stores a theme preference, builds
 * AppPreferences after it, composes TbAppTheme in a new activity, and captures the MaterialTheme
 * colours its content receives.
 */
package app.ui.theme

import android.app.Application
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import app.config.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ColorPaletteTest {

    @Test
    fun themedColoursFollowTheMaterialColoursAndParsingFallsBack() {
        // getThemedColor139_167 pairs swatch167 (light) with swatch139 (dark)
        assertEquals(ColorPalette.swatch167, ColorPalette.getThemedColor139_167(lightColors()))
        assertEquals(ColorPalette.swatch139, ColorPalette.getThemedColor139_167(darkColors()))
        // A valid hex string gives the packed value of the same Compose Color. Text that does not
        // parse falls back to swatch175 instead of throwing.
        assertEquals(Color(0xFF123456).value.toLong(), ColorPalette.parseColor("#123456"))
        assertEquals(ColorPalette.swatch175, ColorPalette.parseColor("no colour"))
        // the Kotlin view of a swatch is the same colour as the palette's packed value
        assertEquals(ColorPalette.swatch001, swatch001.value.toLong())
    }

    @Test
    fun appThemeGivesTheDarkColoursForThemePreferenceOneAndTheLightOnesOtherwise() {
        // Theme preference 1 must give dark colours with the primary012 background; 0 gives light
        // colours with primary004.
        val dark = colorsUnderAppTheme(themePreference = 1)
        assertEquals(false, dark.isLight)
        assertEquals(TbAppColorKt.getPrimary012(), dark.background.value.toLong())

        val light = colorsUnderAppTheme(themePreference = 0)
        assertEquals(true, light.isLight)
        assertEquals(TbAppColorKt.getPrimary004(), light.background.value.toLong())
    }

    private fun colorsUnderAppTheme(themePreference: Int): Colors {
        val app = RuntimeEnvironment.getApplication()
        // commit writes synchronously, so the value is already stored when AppPreferences is built
        // on the next line.
        app.getSharedPreferences("TestbookPrefs", Context.MODE_PRIVATE).edit().putInt("theme", themePreference).commit()
        AppPreferences(app)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        var seen: Colors? = null
        // Reading MaterialTheme.colors inside TbAppTheme captures the colours that its children
        // would receive.
        view.setContent { TbAppTheme { seen = MaterialTheme.colors } }
        ShadowLooper.idleMainLooper()
        // seen is set only if composition ran while the looper was idled; otherwise the !! throws.
        return seen!!
    }
}
