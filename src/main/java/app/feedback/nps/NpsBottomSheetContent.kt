/*
 * Renders the submit button at the foot of the bottom sheet: full width, 8dp corners and a primary
 * background, with a tap that calls the onClose lambda given at construction. Its label comes from
 * a different shared composable lambda than the one the animated-visibility variant uses.
 */
package app.feedback.nps

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dornerio.tbapp.feedback.nps.presentation.composable.`ComposableSingletons$GlobalNPSScreenKt`

internal class NpsBottomSheetContent(
    private val onClose: () -> Unit,
    private val param: Int,
) {
    @Composable
    fun invoke(
        p1: AnimatedVisibilityScope,
    ) {
        // Unlike the animated variant, width is filled first and then inset. It also keeps 16dp
        // below and uses taller 12dp vertical content padding.
        Button(
            onClick = onClose,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 20.dp,
                    end = 16.dp,
                    bottom = 16.dp
                ),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = MaterialTheme.colors.primary
            ),
            contentPadding = PaddingValues(horizontal = 24.dp, vertical = 12.dp),
            content = `ComposableSingletons$GlobalNPSScreenKt`.submitLabelLambda()
        )
    }

}
