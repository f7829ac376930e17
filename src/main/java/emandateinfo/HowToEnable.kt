@file:JvmName("HowToEnableKt")

package emandateinfo

import androidx.compose.foundation.clickable
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import app.ui.theme.TypographyKt
import com.dornerio.tbapp.resource_module.R

// The "learn how to enable auto EMI payment" link under the title of the pending e-mandate sheet
// (PendingEMIeMandateSetupBottomSheet): a centred, underlined text in the theme's secondaryVariant
// (the colour EnableAutoEmiDialog gives the same link) that calls onClickHowToEnable when tapped.
@Composable
fun HowToEnableText(modifier: Modifier, onClickHowToEnable: () -> Unit) {
    Text(
        text = stringResource(R.string.learn_how_to_enable_auto_emi_payment),
        modifier = modifier.clickable(onClick = onClickHowToEnable),
        color = MaterialTheme.colors.secondaryVariant,
        textAlign = TextAlign.Center,
        textDecoration = TextDecoration.Underline,
        style = TypographyKt.getBodyLarge(),
    )
}
