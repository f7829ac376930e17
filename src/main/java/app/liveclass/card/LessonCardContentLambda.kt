/*
 * Draws a column with a small rounded label showing the lesson item's className and, under it, a
 * 5dp triangle pointer. The pointer is shifted sideways by a position read from offsetState.
 * MeasureCoordinatesLambda writes that state from a measured layout, and OffsetLambda turns it
 * into the pointer's placement offset. The pointer therefore follows whichever element was last
 * measured into the same state.
 */
package app.liveclass.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dornerio.tbapp.masterclass.v2.models.MasterclassUILessonItem
import com.dornerio.ui_kit.components.custom.TriangleShapeInvert
import app.ui.theme.ColorPalette
import theme.TBTypeScale

//Shows the class name label with a triangle pointer below it
class LessonCardContentLambda(
    private val item: MasterclassUILessonItem,
    private val offsetState: MutableState<Offset>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Top and start alignment stacks the pointer directly under the label, with both starting
        // at the column's start edge.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Modifier order matters here. The 60dp horizontal padding comes before clip and
            // background, so it stays outside the coloured chip. The 4dp padding comes after them,
            // so it is inside the chip around the text.
            Text(
                text = item.className,
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(horizontal = 60.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(color = ColorPalette.swatch104)
                    .padding(4.dp),
                color = ColorPalette.swatch183,
                fontSize = 10.sp,
                textAlign = TextAlign.Start,
                style = TBTypeScale.footnote
            )

            // The offset is supplied as a lambda that is read during placement, so a change to
            // offsetState moves the pointer without recomposing this content. Keying remember on
            // offsetState keeps one OffsetLambda per state object.
            Spacer(
                modifier = Modifier
                    .offset(remember(offsetState) { OffsetLambda(offsetState) })
                    .background(
                        color = ColorPalette.swatch104,
                        shape = TriangleShapeInvert()
                    )
                    .size(5.dp),
            )
        }
    }

}
