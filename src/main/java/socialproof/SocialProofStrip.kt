package socialproof

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.components.HtmlTextTB

/**
 * A line of social proof under a purchase button: the html text (highlighting the count) with the
 * given padding.
 */
@Composable
fun SocialProofStrip(count: String, padding: PaddingValues, htmlText: String) {
    HtmlTextTB(
        text = htmlText.ifEmpty { count },
        modifier = Modifier
            .fillMaxWidth()
            .padding(padding)
    )
}
