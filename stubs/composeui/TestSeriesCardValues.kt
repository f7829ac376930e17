// Stand-in for the Java-side forms of Compose members that the test-series-for-you card
// (mivivo/test_series_for_you) calls in the shape of their $default forms: Modifier.composed
// (composed$default, synthetic, which javac can't call), Modifier.clickable (clickable-O2vRcR0$default),
// SpanStyle.copy (copy-GSF8kmg$default) and Material's Divider (Divider-oMI9zvI), whose value-class
// parameters give them hyphenated JVM names javac cannot name. A slot whose bit is set in the
// defaults mask takes the real default; each hands on to the real member.
@file:JvmName("TestSeriesCardValues")

package composeui

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.Dp

// modifier.composed(inspectorInfo, factory); bit 0 of defaults leaves inspectorInfo at NoInspectorInfo.
@Suppress("UNCHECKED_CAST")
fun composed(
    modifier: Modifier,
    inspectorInfo: ((InspectorInfo) -> Unit)?,
    factory: Function3<Modifier, Composer, Int, Modifier>,
    defaults: Int,
    marker: Any?,
): Modifier = modifier.composed(
    if (defaults and 1 != 0 || inspectorInfo == null) NoInspectorInfo else inspectorInfo,
    factory as @Composable Modifier.() -> Modifier,
)

// modifier.clickable(interactionSource, indication, enabled, onClickLabel, role, onClick); bits 2, 3
// and 4 of defaults leave enabled, onClickLabel and role at true, null and null.
@JvmName("clickable")
fun clickable(
    modifier: Modifier,
    interactionSource: InteractionSource?,
    indication: Indication?,
    enabled: Boolean,
    onClickLabel: String?,
    role: Role?,
    onClick: () -> Unit,
    defaults: Int,
    marker: Any?,
): Modifier = modifier.clickable(
    interactionSource as MutableInteractionSource?,
    indication,
    if (defaults and 4 != 0) true else enabled,
    if (defaults and 8 != 0) null else onClickLabel,
    if (defaults and 16 != 0) null else role,
    onClick,
)

// style.copy(color = color), the form whose defaults mask (65534) leaves every other field as the
// style has it; the colour packed.
fun copySpan(style: SpanStyle, color: Long, defaults: Int): SpanStyle = style.copy(color = Color(color.toULong()))

// Material's Divider(modifier, color, thickness, startIndent): colour packed, sizes in dp, with the
// real defaults (onSurface at 12% alpha, 1dp, no indent).
@Composable
@JvmName("Divider")
fun Divider(
    modifier: Modifier = Modifier,
    color: Long = MaterialTheme.colors.onSurface.copy(alpha = 0.12f).value.toLong(),
    thickness: Float = 1f,
    startIndent: Float = 0f,
) = Divider(modifier, Color(color.toULong()), Dp(thickness), Dp(startIndent))
