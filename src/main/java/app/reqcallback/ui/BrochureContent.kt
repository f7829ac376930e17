/*
 * Builds the brochure part of a ConstraintLayout: an optional centred heading and a full-width
 * download button, each placed by a constraint lambda from the sibling files. invoke records the
 * scope's helper hash, resets the scope, creates three references, composes the children against
 * them and then compares the hash again.
 */
package app.reqcallback.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.ui.theme.titleLarge
import ui.components.FilledButtonMedium

class BrochureContent(
    private val scope: ConstraintLayoutScope,
    private val onChanged: () -> Unit,
    private val showLink: Boolean,
    private val topic: String,
    private val onDownloadClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // This value is read before reset so the check at the end can tell whether helpers changed
        // during this composition.
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        // The references are destructured by position: the first anchors the heading and the third
        // anchors the button.
        val refs = scope.createRefs()
        val startRef = refs.component1()
        refs.component2()
        val endRef = refs.component3()

        if (!showLink) {
            Text(
                text = "Meanwhile read more about $topic ",
                modifier = with(scope) {
                    Modifier.fillMaxWidth().constrainAs(startRef, LabelConstraints)
                },
                textAlign = TextAlign.Center,
                style = titleLarge
            )
        }

        FilledButtonMedium(
            with(scope) {
                // remember keyed on startRef keeps one IconConstraints instance until the
                // reference itself changes.
                Modifier.fillMaxWidth().constrainAs(endRef, remember(startRef) {
                    IconConstraints(startRef)
                })
            },
            Modifier.padding(top = 12.dp, bottom = 12.dp),
            "Download Free Brochure",
            com.dornerio.ui_kit.R.drawable.ic_download_super,
            onClick = remember(onDownloadClick) { CallbackInvoker(onDownloadClick) }
        )

        // Notify the layout when helper constraints changed during this composition
        if (scope.helpersHashCode != helpersHashCode) {
            onChanged()
        }
    }
}
