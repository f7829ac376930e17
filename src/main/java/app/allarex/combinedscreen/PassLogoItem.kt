/*
 * Shows the heading logo as a 32dp-tall, full-width image in a lazy-list row. The drawable is
 * picked from the product type and the current theme. invoke forwards the item scope, Composer and
 * change flags to the stored composable lambda.
 */
package app.allarex.combinedscreen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dornerio.tbapp.resource_module.R
import kotlin.jvm.functions.Function3
import components.isDarkMode

class PassLogoItem(
    private val productType: String
) : Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * There are four possible drawables. productType "talneVik" selects the pro logo, and any
     * other string selects the standard one. isDarkMode then chooses the dark or light version.
     * For example, "talneVik" in dark mode shows the pro logo's dark-theme drawable. isDarkMode is
     * checked on every composition, so the logo follows a theme change.
     */
    private val content: @Composable LazyItemScope.() -> Unit = {
        val currentModifier = Modifier
            .height(32.dp)
            .fillMaxWidth()

        Image(
            painter = painterResource(
                id = when (productType) {
                    "talneVik" -> if (isDarkMode()) R.drawable.ic_testbook_pass_pro_dark_theme
                    else R.drawable.ic_testbook_pass_pro_light_theme
                    else -> if (isDarkMode()) R.drawable.ic_testbook_pass_dark_theme
                    else R.drawable.ic_testbook_pass_light_theme
                }
            ),
            contentDescription = "top heading logo",
            modifier = currentModifier,
        )
    }

    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as Function3<LazyItemScope, Composer, Int, Unit>).invoke(p1, p2, p3)
    }
}
