package privacy

import android.text.Html
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dornerio.tbapp.models.common.privacy.PrivacyPolicySectionModel

/** The privacy policy note of the login and sign-up screens: the server's description, its HTML tags removed. */
@Composable
fun PrivacySectionLayout(model: PrivacyPolicySectionModel, modifier: Modifier = Modifier) {
    Text(
        text = Html.fromHtml(model.description, Html.FROM_HTML_MODE_COMPACT).toString(),
        modifier = modifier.fillMaxWidth().padding(16.dp)
    )
}
