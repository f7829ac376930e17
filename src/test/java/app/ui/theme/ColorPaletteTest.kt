package app.ui.theme

import android.app.Application
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.ui.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ColorPaletteTest {

    @Test
    fun themedColoursFollowTheMaterialColoursAndParsingFallsBack() {
        // getThemedColor139_167 pairs swatch167 (light) with swatch139 (dark)
        assertEquals(ColorPalette.swatch167, ColorPalette.getThemedColor139_167(lightColors()))
        assertEquals(ColorPalette.swatch139, ColorPalette.getThemedColor139_167(darkColors()))
        assertEquals(Color(0xFF123456).value.toLong(), ColorPalette.parseColor("#123456"))
        assertEquals(ColorPalette.swatch175, ColorPalette.parseColor("no colour"))
        // the Kotlin view of a swatch is the same colour as the palette's packed value
        assertEquals(ColorPalette.swatch001, swatch001.value.toLong())
    }
}
