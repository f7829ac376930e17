/*
 * Hosts a Compose pitch inside a RecyclerView row: create inflates a layout holding a ComposeView.
 * bind replaces its content with the exam name in bold, one text line for each bullet point and a
 * button whose tap calls the listener.
 */
package talnevik

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.base.clickListeners.UnlockWithTalneVikComponentClickListener
import com.dornerio.tbapp.models.galveVan.allPracticePage.PracticeGroupPagePitchComponentData
import com.dornerio.tbapp.ui.R

/**
 * The Pass Pro pitch of a practice group page: the exam's name, its bullet points and the
 * call to action, which the page's listener answers.
 */
class PitchViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val composeView: ComposeView = view.requireViewById(R.id.composeView)

    fun bind(item: PracticeGroupPagePitchComponentData, listener: UnlockWithTalneVikComponentClickListener?) {
        // setContent replaces whatever an earlier bind composed, so a recycled holder shows only
        // the new item.
        composeView.setContent {
            Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                Text(text = item.examName, fontWeight = FontWeight.Bold)
                item.bulletPoints.forEach { Text(text = it, modifier = Modifier.padding(top = 4.dp)) }
                // With a null listener the button is still shown, but a tap on it does nothing.
                Button(onClick = { listener?.onUnlockWithTalneVikClicked() }, modifier = Modifier.padding(top = 12.dp)) {
                    // The label comes from the resource module's get_pro string, not from this
                    // module's R.
                    Text(text = stringResource(com.dornerio.tbapp.resource_module.R.string.get_pro))
                }
            }
        }
    }

    companion object {
        fun create(inflater: LayoutInflater, parent: ViewGroup): PitchViewHolder =
            PitchViewHolder(inflater.inflate(R.layout.compose_view, parent, false))
    }
}
