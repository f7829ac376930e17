/*
 * Lays out a header block: a fixed-size image beside the title, with an optional description
 * underneath.
 */
package app.newsletter

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.theme.TypographyKt

// The header the weekly-letter sheets share: the picture (imageRes) beside the programme's
// title, and the description under them when there is one.
@Composable
fun EmailLetterSimilarComponent(title: String, description: String? = null, imageRes: Int) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 20.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // imageRes must be a resource id that painterResource can load. The image is fixed at
            // 40dp and has no content description.
            Image(painter = painterResource(imageRes), contentDescription = null, modifier = Modifier.size(40.dp))
            Spacer(modifier = Modifier.width(12.dp))
            // Title and description take their styles from TypographyKt and their colour from the
            // theme's onSurface.
            Text(text = title, style = TypographyKt.getTitleLarge(), color = MaterialTheme.colors.onSurface)
        }
        // A null description removes the text and its 12dp top gap. An empty string still adds a
        // padded, empty Text.
        if (description != null) {
            Text(
                text = description,
                modifier = Modifier.padding(top = 12.dp),
                style = TypographyKt.getBodyMedium(),
                color = MaterialTheme.colors.onSurface,
            )
        }
    }
}
