/*
 * Lists practice questions in a revamped drawer, with one QuestionViewHolder row per
 * CytaNoQuestion. Besides the drawer view model and the language, every bind passes the responses
 * and the NorraRioSharedViewModel given at construction, so all rows see the same instances for as
 * long as the adapter lives.
 */
package my

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.jaltetia.sharedviewmodels.savedQuestion.NorraRioSharedViewModel
import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.xScreen.XDiffCallback
import com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions.CytaNoQuestion
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoResponses
import com.dornerio.tbapp.models.utils.CytaNoQuestionUtil

class PracticeRevampDrawerAdapter(
    var context: Context,
    var viewModel: CytaNoDrawerViewModel,
    val responses: CytaNoResponses,
    val norraRioViewModel: NorraRioSharedViewModel
) : ListAdapter<Any, RecyclerView.ViewHolder>(
    XDiffCallback()
) {
    /**
     * One util instance is shared by every bound row.
     */
    var questionUtil = CytaNoQuestionUtil()
    @JvmField
    var language: String = "en"

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        val item = getItem(position)
        // Both branches return the same layout, so every item has one view type.
        return when {
            item is CytaNoQuestion -> R.layout.practice_revamp_drawer_question_item
            else -> R.layout.practice_revamp_drawer_question_item
        }
    }

    /**
     * Each item is cast to CytaNoQuestion without a check. The row receives the current
     * language at bind time together with the shared responses.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is QuestionViewHolder -> holder.bindQuestionItem(
                viewModel,
                item as CytaNoQuestion,
                questionUtil,
                language,
                responses,
                norraRioViewModel
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        // QuestionViewHolder.create builds the row. A view type other than this one layout reaches
        // null, and the trailing !! throws.
        return when (viewType) {
            R.layout.practice_revamp_drawer_question_item -> {
                return QuestionViewHolder.create(context, inflater, parent)
            }
            else -> null
        }!!
    }

    /**
     * Only rows bound after this call see the new language code.
     */
    fun setLanguage(languageCode: String) {
        this.language = languageCode
    }
}
