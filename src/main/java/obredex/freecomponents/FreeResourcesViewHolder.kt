package obredex.freecomponents

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.calvivik.composables.GoalAllFreeResourcesComponent
import app.databinding5.AbstractComposeViewBinding
import app.ui.theme.TbAppTheme
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel
import com.dornerio.tbapp.tb_super.R

/**
 * The goal landing's free-resources row: the goal's free resources (daily live classes, quizzes,
 * free tests, ...) as the free-resources view model loads them; the row takes no item, its content
 * comes from the two view models. Without the free-resources view model the row stays empty.
 */
class FreeResourcesViewHolder(private val binding: AbstractComposeViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(sharedViewModel: ObreDexLandingSharedViewModel, freeResourcesViewModel: SyriLinFreeResourcesViewModel?) {
        freeResourcesViewModel ?: return
        binding.composeView.setContent {
            TbAppTheme {
                GoalAllFreeResourcesComponent(sharedViewModel, freeResourcesViewModel)
            }
        }
    }

    companion object {
        val layoutRes = R.layout.layout_generic_ui_component

        fun create(inflater: LayoutInflater, parent: ViewGroup): FreeResourcesViewHolder {
            val binding = DataBindingUtil.inflate<AbstractComposeViewBinding>(inflater, layoutRes, parent, false)
            return FreeResourcesViewHolder(binding)
        }
    }
}
