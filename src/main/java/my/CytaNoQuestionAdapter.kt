/*
 * Lists practice questions in a drawer, with one PracticeQuestionViewHolder row per
 * CytaNoQuestion. Each bind hands the row the drawer view model, a shared CytaNoQuestionUtil and
 * the current language, and XDiffCallback diffs the submitted lists.
 */
package my

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.databinding2.PracticeQuestionBinding

import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.xScreen.XDiffCallback
import com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions.CytaNoQuestion
import com.dornerio.tbapp.models.utils.CytaNoQuestionUtil

class CytaNoQuestionAdapter(var context: Context, var viewModel: CytaNoDrawerViewModel) :
    ListAdapter<Any, RecyclerView.ViewHolder>(XDiffCallback()) {
    /**
     * One util instance is shared by every row this adapter binds.
     */
    var questionUtil = CytaNoQuestionUtil()
    @JvmField
    var language: String = "en"

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        val item = getItem(position)
        // Both branches give the same layout, so every item has one view type and
        // onCreateViewHolder builds only one kind of holder.
        return when {
            item is CytaNoQuestion -> R.layout.course_practice_drawer_question_item
            else -> R.layout.course_practice_drawer_question_item
        }
    }

    /**
     * The list must hold only CytaNoQuestion items, because each item is cast without a
     * check.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is PracticeQuestionViewHolder -> holder.bindQuestion(viewModel, item as CytaNoQuestion, questionUtil, language)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        // Only the layout returned by getItemViewType is handled; any other view type reaches
        // null, and the trailing !! throws.
        return when (viewType) {
            R.layout.course_practice_drawer_question_item -> {
                val binding: PracticeQuestionBinding = DataBindingUtil.inflate(
                    inflater, R.layout.course_practice_drawer_question_item,
                    parent, false
                )
                return PracticeQuestionViewHolder(context, binding)
            }
            else -> null
        }!!
    }

    /**
     * A new language reaches a row only at its next bind; rows already on screen keep the old one
     * until they are rebound.
     */
    fun setLanguage(languageCode: String) {
        this.language = languageCode
    }
}
