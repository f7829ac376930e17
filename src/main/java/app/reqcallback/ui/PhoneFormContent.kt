/*
 * Builds the phone callback form inside a constraint layout: a label, a fixed "+91 " prefix, a
 * phone field limited to ten characters, and a booking button. Each child is placed by one of this
 * package's constraint objects, and the button reference anchors the other three. The scope's
 * helper hash is read before the children are declared and compared afterwards; onLayoutChanged is
 * called only when it differs.
 */
package app.reqcallback.ui

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusTarget
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.ui.theme.bodyMedium
import app.ui.theme.bodySmall
import app.ui.theme.swatch190
import ui.components.TbAppTextButton

class PhoneFormContent(
    private val scope: ConstraintLayoutScope,
    private val scopeChanged: Int,
    private val onLayoutChanged: () -> Unit,
    private val phoneNumber: String,
    private val onPhoneChange: (String) -> Unit,
    private val changed: Int,
    private val onBookClick: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Captured before reset() so the check at the end can tell whether declaring the children
        // changed the scope's helpers.
        val currentLayoutId = scope.helpersHashCode
        with(scope) {
            // Clears helpers left by the previous pass before the references and constraints are
            // created again.
            reset()
            val (mobileTextRef, mobilePrefixRef, phoneNumRef, buttonRef) = createRefs()
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(mobileTextRef, MobileTextConstraints(buttonRef)),
                text = "Mobile Number",
                color = MaterialTheme.colors.swatch190,
                style = bodySmall
            )
            Text(
                modifier = Modifier
                    .wrapContentSize()
                    .constrainAs(
                        mobilePrefixRef,
                        PrefixConstraints(mobileTextRef, buttonRef),
                    ),
                text = "+91 ",
                color = MaterialTheme.colors.onSurface,
                style = bodyMedium
            )
            BasicTextField(
                value = phoneNumber,
                onValueChange = (MaxLengthInputFilter(onPhoneChange)),
                modifier = Modifier
                    .fillMaxWidth()
                    .focusTarget()
                    .focusable()
                    .constrainAs(
                        phoneNumRef,
                        PhoneFieldConstraints(mobilePrefixRef, buttonRef)
                    ),
                textStyle = bodyMedium.copy(color = MaterialTheme.colors.onSurface),
                keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Phone),
                singleLine = true,
            )
            TbAppTextButton(
                modifier = Modifier
                    .wrapContentSize()
                    .constrainAs(buttonRef, CenteredConstraints),
                text = "Book a Free Call",
                contentModifier = Modifier.padding(horizontal = 14.dp, vertical = 6.dp),
                onClick = ClickActionAdapter(onBookClick)
            )

            // A different hash means this pass produced different helpers from the one before it,
            // so the caller is notified through onLayoutChanged.
            if (currentLayoutId != helpersHashCode) {
                onLayoutChanged()
            }
        }
    }
}
