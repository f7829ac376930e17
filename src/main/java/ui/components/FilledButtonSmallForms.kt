package ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// The small filled button with its padding and colours given, as the pass elite static pitch card
// (app.welrira.ui.WelriRaStaticPitchComponent) calls it: a primaryButton with that padding, fill
// and label colour.
@Composable
fun TbAppFilledButtonSmall(
    modifier: Modifier = Modifier,
    text: String,
    contentPadding: PaddingValues,
    backgroundColor: Color,
    textColor: Color,
    onClick: () -> Unit,
) = primaryButton(
    text = text,
    contentPadding = contentPadding,
    backgroundColor = backgroundColor.value.toLong(),
    textColor = textColor.value.toLong(),
    modifier = modifier,
    onClick = onClick
)
