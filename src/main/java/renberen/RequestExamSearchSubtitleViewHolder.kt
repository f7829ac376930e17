/*
 * Renders the "could not find exam" row with a tappable request label. bindTexts sets both labels
 * from resources and attaches the click listener, so it must run before taps do anything. A tap
 * stores a new RequestExamTargetSearchedClickedEvent on the shared onboarding view model and then
 * opens RequestNewExamRvFragment.
 */
package renberen

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.onboarding.versionC.globalsearch.models.RequestExamTargetSearchedClickedEvent
import com.dornerio.tbapp.onboarding.versionC.requestexam.RequestNewExamRvFragment
import com.dornerio.tbapp.resource_module.R
import app.onboarding.binding.RequestExamSearchSubtitleItemBinding
import app.onboarding2.OnboardingSharedViewModel

class RequestExamSearchSubtitleViewHolder(
    val context : Context,
    val binding : RequestExamSearchSubtitleItemBinding
): RecyclerView.ViewHolder(binding.root) {

    companion object Factory{
        fun create(
            context: Context,
            inflater: LayoutInflater,
            viewGroup: ViewGroup
        ): RequestExamSearchSubtitleViewHolder {
            val binding: RequestExamSearchSubtitleItemBinding = DataBindingUtil.inflate(
                inflater,
                com.dornerio.tbapp.onboarding.R.layout.request_new_exam_search_subtitle_item,
                viewGroup,
                false
            )
            return RequestExamSearchSubtitleViewHolder(
                context,
                binding
            )
        }
    }

    /**
     * The listener keeps the view model given here. Calling bindTexts again replaces it with a
     * listener for the newer view model.
     */
    fun bindTexts(onboardingSharedViewModel: OnboardingSharedViewModel){
        binding.couldNotFindExamTv.text = itemView.context.getString(R.string.could_not_find_exam)
        binding.requestExamTv.text = itemView.context.getString(R.string.request_exam)
        setClickListener(onboardingSharedViewModel)
    }

    private fun setClickListener(viewModel: OnboardingSharedViewModel){
        binding.requestExamTv.setOnClickListener {
            onRequestClick(viewModel, it)
        }
    }

    private fun onRequestClick(viewModel: OnboardingSharedViewModel, view : View){
        openRequestExamFragment(viewModel)
    }

    private fun openRequestExamFragment(viewModel: OnboardingSharedViewModel){
        // A fresh event object is assigned on each tap, so repeated taps each set a distinct
        // value. It is set before the fragment opens.
        viewModel.searchedTargetClick.value = RequestExamTargetSearchedClickedEvent()
        // Requires the item view's context to be an AppCompatActivity. Any other context makes
        // this cast throw ClassCastException.
        RequestNewExamRvFragment.companion.show((itemView.context as AppCompatActivity).supportFragmentManager)
    }
}
