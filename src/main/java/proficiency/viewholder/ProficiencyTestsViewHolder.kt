package proficiency.viewholder

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import app.ui.theme.TbAppTheme
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel
import com.dornerio.tbapp.mivivo.proficiencyTests.ProficiencyTestDetailViewModel
import com.dornerio.tbapp.models.tests.proficiencyTests.ui.ProficiencyTestUIModel

/**
 * The goal landing's proficiency tests row: the block's heading and its test cards in a ComposeView
 * built from the parent; a card's take-test hands the test to the shared view model, whose
 * proficiency test data the landing acts on. The proficiency detail view model the adapter may
 * hold is handed on with the row; the row draws the tests its item carries.
 */
class ProficiencyTestsViewHolder(private val composeView: ComposeView) :
    RecyclerView.ViewHolder(composeView) {

    fun bind(
        proficiencyTestUIModel: ProficiencyTestUIModel,
        vm: ObreDexLandingSharedViewModel,
        vm2: ProficiencyTestDetailViewModel? = null
    ) {
        composeView.setContent {
            TbAppTheme {
                ProficiencyTestComposeUI(proficiencyTestUIModel) { vm.updateProficiencyTestData(it) }
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup): ProficiencyTestsViewHolder {
            return ProficiencyTestsViewHolder(ComposeView(parent.context))
        }
    }
}
