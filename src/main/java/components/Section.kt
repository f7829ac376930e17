package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.TypographyKt

// A titled section of the kit: its title over its content text, the whole section answering a tap
// with its action. Written from its caller, the feedback "let's proceed" pop-up content
// (LetsProceedPopUpContent: Section(title, content, action)).
@Composable
fun Section(title: String, content: String, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(16.dp),
    ) {
        Text(text = title, color = MaterialTheme.colors.onSurface, style = TypographyKt.getTitleSmall())
        Spacer(modifier = Modifier.height(4.dp))
        Text(text = content, color = MaterialTheme.colors.onSurface, style = TypographyKt.getBodyMedium())
    }
}
