package app.analysis.attempts

import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dornerio.tbapp.mivivo.`ComposableSingletons$ReattemptTestCardWithTalneVikPitchVHKt`
import com.dornerio.tbapp.models.tests.analysis2.ReattemptTestCardItem
import com.dornerio.tbapp.resource_module.R
import listeners.JallaRixListener

/**
 * The reattempt card of ReattemptCardViewHolder: the test's name, its attempts so far and one
 * button. A student with pass pro gets "resume"/"reattempt"; one without sees the unlock pitch.
 * Either tap hands the test to the listener, which decides between starting and the purchase.
 */
@Composable
fun reattemptCtaWithTalneVikPitch(item: ReattemptTestCardItem, clickListener: JallaRixListener, view: View) {
    val context = view.context
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(text = item.testName)
        Text(text = "${item.attemptsCompleted}/${item.maxAllowedAttempts}")
        OutlinedButton(
            onClick = {
                clickListener.onReattempt(
                    item.testName, item.testId, true, item.attemptsCompleted, item.maxAllowedAttempts,
                    item.isReattemptResumable, item.preventStartReattemptPopUp, item.pdfID,
                    item.reattemptPurchaseInfo
                )
            },
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp)
        ) {
            if (item.userHasTalneVik) {
                Text(text = context.getString(if (item.isReattemptResumable) R.string.resume_test else R.string.reattempt_test))
            } else {
                `ComposableSingletons$ReattemptTestCardWithTalneVikPitchVHKt`.lambda1.invoke(this, currentComposer, 0)
            }
        }
    }
}
