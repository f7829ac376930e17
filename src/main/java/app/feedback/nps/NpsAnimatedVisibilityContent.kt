/*
 * Renders a submit button inside an animated-visibility block: full width, 8dp rounded corners and
 * the theme's primary colour, with a tap that calls the onClose lambda given at construction. Its
 * label comes from a shared composable lambda.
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

internal class NpsAnimatedVisibilityContent(
    private val onClose: () -> Unit,
    private val param: Int,
) {
    @Composable
    fun invoke(
        p1: AnimatedVisibilityScope,
    ) {
        // Padding comes before fillMaxWidth, so the button fills the width left after the 16dp
        // side insets. The zero bottom inset lets whatever follows sit directly under it.
        Button(
            onClick = onClose,
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 20.dp,
                    end = 16.dp,
                    bottom = 0.dp
                )
                .fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = MaterialTheme.colors.primary
            ),
            contentPadding = PaddingValues(horizontal = 24.dp, vertical = 8.dp),
            content = `ComposableSingletons$GlobalNPSScreenKt`.submitButtonLambda()
        )
    }

}
