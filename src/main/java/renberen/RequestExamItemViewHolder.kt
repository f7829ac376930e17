/*
 * Renders a request-new-exam button row. After bind, a tap posts
 * RequestExamTargetSearchedClickedEvent on the default EventBus and then opens
 * RequestNewExamRvFragment through the hosting activity's fragment manager. The activity is found
 * from the item view's context, either directly or through a theme wrapper.
 */
package renberen

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.onboarding.R
import com.dornerio.tbapp.onboarding.versionC.globalsearch.models.RequestExamTargetSearchedClickedEvent
import com.dornerio.tbapp.onboarding.versionC.requestexam.RequestNewExamRvFragment
import de.greenrobot.event.EventBus
import app.onboarding.binding.RequestNewExamItemBinding

class RequestExamItemViewHolder(
    val context : Context,
    val binding: RequestNewExamItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object Factory{
        fun create(
            context: Context,
            inflater: LayoutInflater,
            viewGroup: ViewGroup
        ): RequestExamItemViewHolder {
            // attachToRoot is false, so RecyclerView adds the inflated row to the parent itself.
            val binding: RequestNewExamItemBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.request_new_exam_item,
                viewGroup,
                false
            )
            return RequestExamItemViewHolder(
                context,
                binding
            )
        }
    }

    fun bind(){
        binding.requestNewExamBtn.setOnClickListener {
            onViewClick(it)
        }
    }

    private fun onViewClick(view : View){
        openRequestExamFragment()
    }

    private fun openRequestExamFragment(){
        // The event is posted before the fragment is shown. It is posted even when neither context
        // branch below matches and no fragment opens.
        EventBus.getDefault().post(RequestExamTargetSearchedClickedEvent())
        // The activity test must come first. An Activity is itself a ContextThemeWrapper, so
        // otherwise the wrapper branch would read the activity's own base context.
        if(itemView.context is AppCompatActivity)
            RequestNewExamRvFragment.companion.show((itemView.context as AppCompatActivity).supportFragmentManager)
        // A themed wrapper context holds the hosting activity as its base context
        else if(itemView.context is ContextThemeWrapper)
            RequestNewExamRvFragment.companion.show(((itemView.context as ContextThemeWrapper).baseContext as AppCompatActivity).supportFragmentManager)
    }

}
