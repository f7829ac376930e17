/*
 * Renders the content of a RowScope slot as an icon followed by text, an icon alone, or text
 * alone, depending on which constructor values are present. The instance is itself the composable
 * lambda, so it can be passed directly wherever a row content block is expected. When both the
 * text is null or blank and the icon is null, nothing is drawn.
 */
package app.liveclass.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.layout.padding
import kotlin.text.isNullOrBlank
import theme.TBTypeScale

//A lambda class that displays a text and optional icon
class ButtonIconLambda(
    private val text: String?,
    private val iconRes: Int?
) : @Composable RowScope.() -> Unit {

    @Composable
    override fun invoke(button: RowScope) {

        // Both parts are drawn only when the text has visible characters and an icon id exists;
        // the icon is a fixed 24dp square placed before the text.
        if (!text.isNullOrBlank() && iconRes != null) {
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .clip(shape = RectangleShape)
            )

            Text(
                text = text,
                style = TBTypeScale.bodyLarge,
            )
        } else if (text.isNullOrEmpty() && iconRes != null) {
            // The icon-only case uses a smaller 12dp-tall icon with 4dp start and 6dp vertical
            // padding instead of the 24dp square.
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier
                    .padding(
                        start = 4.dp,
                        top = 6.dp,
                        end = 0.dp,
                        bottom = 6.dp
                    )
                    .height(12.dp)
                    .clip(shape = RectangleShape)
            )
        } else if (!text.isNullOrBlank()) {
            // Reached only when the icon is null, because text with an icon was handled by the
            // first branch.
            Text(
                text = text,
                style = TBTypeScale.bodyLarge,
            )
        }
    }

}
