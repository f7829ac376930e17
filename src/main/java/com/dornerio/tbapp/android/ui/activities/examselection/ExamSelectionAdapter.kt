/*
 * Drives the exam selection screen as one ListAdapter over mixed item kinds. Each kind maps to its
 * row layout id, which is also the view type. Taps and typing post events on the default EventBus
 * for the screen to act on, and the only change made here is to flags on the shown objects.
 * Enrolment and selection live on the Target and super-group objects themselves, so a tap changes
 * the same object the list holds, and a new list comes back through submitList.
 */
package com.dornerio.tbapp.android.ui.activities.examselection

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.ui.activities.examselection.events.BackClickedEvent
import com.dornerio.tbapp.android.ui.activities.examselection.events.SuperGroupClickedEvent
import com.dornerio.tbapp.android.ui.activities.examselection.events.TargetEnrolledEvent
import com.dornerio.tbapp.android.ui.activities.examselection.events.TargetUnEnrolledEvent
import com.dornerio.tbapp.android.ui.activities.examselection.items.FooterItem
import com.dornerio.tbapp.android.ui.activities.examselection.items.HeaderItem
import com.dornerio.tbapp.android.ui.activities.examselection.items.HeaderViewHolder
import com.dornerio.tbapp.android.ui.activities.examselection.items.SelectionHeader
import com.dornerio.tbapp.android.ui.activities.examselection.items.SuperGroupItem
import com.dornerio.tbapp.android.ui.activities.examselection.search.ExamClearedEvent
import com.dornerio.tbapp.android.ui.activities.examselection.search.ExamSearchEvent
import com.dornerio.tbapp.model.common.Target
import com.dornerio.tbapp.model.targetFamilyResponse.ExamTitleViewType
import de.greenrobot.event.EventBus

/**
 * The exam selection list: the back button and search box, the title, a divider, section titles,
 * rows of categories to pick from and the exams, each ticked when the student is enrolled in it.
 * Ticking or unticking an exam marks it and posts TargetEnrolledEvent or TargetUnEnrolledEvent;
 * typing posts ExamSearchEvent, emptying the box ExamClearedEvent.
 */
class ExamSelectionAdapter(private val context: Context) : ListAdapter<Any, RecyclerView.ViewHolder>(DIFF) {

    /**
     * The order of the checks decides the type; any item that matches none of the first five kinds
     * is taken as a target.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is SelectionHeader -> R.layout.exam_selection_header_item
        is ExamTitleViewType -> R.layout.exam_selection_title_item
        is FooterItem -> R.layout.exam_selection_divider_item
        is HeaderItem -> HeaderViewHolder.layoutId
        is SuperGroupItem -> R.layout.exam_selection_super_groups_item
        else -> R.layout.exam_selection_target_item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Headers use HeaderViewHolder's own factory; every other type is inflated from the layout
        // id it names.
        if (viewType == HeaderViewHolder.layoutId) return HeaderViewHolder.create(parent)
        val view = LayoutInflater.from(context).inflate(viewType, parent, false)
        // The divider layout, the only type without its own case, gets a PlainViewHolder that is
        // never bound.
        return when (viewType) {
            R.layout.exam_selection_header_item -> SelectionHeaderViewHolder(view)
            // The title layout must have a TextView as its root and the super-group layout a
            // LinearLayout, or these casts fail.
            R.layout.exam_selection_title_item -> TitleViewHolder(view as TextView)
            R.layout.exam_selection_super_groups_item -> SuperGroupsViewHolder(view as LinearLayout)
            R.layout.exam_selection_target_item -> TargetViewHolder(view)
            else -> PlainViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Only four kinds are bound here. The search header wires its listeners once when its
        // holder is built, and the divider has nothing to bind.
        when {
            holder is HeaderViewHolder && item is HeaderItem -> holder.bind(item)
            // ExamTitleViewType carries a string resource id, not text.
            holder is TitleViewHolder && item is ExamTitleViewType -> holder.titleTv.setText(item.stringId)
            holder is SuperGroupsViewHolder && item is SuperGroupItem -> holder.bind(item)
            holder is TargetViewHolder && item is Target -> holder.bind(item)
        }
    }

    /**
     * Holder for rows whose content is fixed in the layout, such as the divider.
     */
    class PlainViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class TitleViewHolder(val titleTv: TextView) : RecyclerView.ViewHolder(titleTv)

    class SelectionHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Listeners are attached once per holder rather than per bind, because the header has no
         * item data; a recycled header keeps them.
         */
        init {
            itemView.requireViewById<View>(R.id.back_iv).setOnClickListener {
                EventBus.getDefault().post(BackClickedEvent())
            }
            itemView.requireViewById<EditText>(R.id.search_et).addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Input is trimmed, so whitespace-only input counts as empty; for example, "
                    // " posts ExamClearedEvent, and " ssc " searches for "ssc".
                    val query = s?.toString()?.trim().orEmpty()
                    // An event goes out on every text change, so each keystroke posts one.
                    EventBus.getDefault().post(if (query.isEmpty()) ExamClearedEvent() else ExamSearchEvent(query))
                }
            })
        }
    }

    class SuperGroupsViewHolder(private val row: LinearLayout) : RecyclerView.ViewHolder(row) {
        fun bind(item: SuperGroupItem) {
            // Chips are rebuilt on every bind, one per super group, so the row never keeps chips
            // from an earlier item.
            row.removeAllViews()
            item.superGroups.forEach { superGroup ->
                val chip = LayoutInflater.from(row.context).inflate(R.layout.exam_selection_super_group_chip, row, false) as TextView
                chip.text = superGroup.properties.title
                // The chip's selected look comes from the flag on the model object.
                chip.isSelected = superGroup.isSelected
                chip.setOnClickListener {
                    // Makes the tapped group the only selected one, compared by identity, before
                    // the event goes out, so the receiver already sees the new selection.
                    item.superGroups.forEach { it.isSelected = it === superGroup }
                    EventBus.getDefault().post(SuperGroupClickedEvent(superGroup))
                }
                row.addView(chip)
            }
        }
    }

    class TargetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val titleTv: TextView = itemView.requireViewById<TextView>(R.id.target_title_tv)
        private val enrolledCb: CheckBox = itemView.requireViewById<CheckBox>(R.id.target_cb)

        /**
         * The checkbox only mirrors the target's isEnrolled; taps are handled on the whole row
         * view.
         */
        fun bind(target: Target) {
            titleTv.text = target.properties.title
            enrolledCb.isChecked = target.isEnrolled
            itemView.setOnClickListener {
                // Flips enrolment on the shared Target object and flags it as clicked before
                // posting, so listeners read the new state; an enrolled target becomes unenrolled
                // and posts TargetUnEnrolledEvent.
                target.isEnrolled = !target.isEnrolled
                target.isClicked = true
                // The box is updated by hand because changing the model object in place does not
                // rebind the row.
                enrolledCb.isChecked = target.isEnrolled
                EventBus.getDefault().post(
                    if (target.isEnrolled) TargetEnrolledEvent(target) else TargetUnEnrolledEvent(target)
                )
            }
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<Any>() {
            // Targets match by _id. The header and divider match any item of the same class, so
            // each stays the same row across lists, and all other items match by equality.
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when {
                oldItem is Target && newItem is Target -> oldItem._id == newItem._id
                oldItem is SelectionHeader || oldItem is FooterItem -> oldItem.javaClass == newItem.javaClass
                else -> oldItem == newItem
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = when {
                // The header and divider carry no data to redraw, so a matching class is enough;
                // every other item is compared with equals.
                oldItem is SelectionHeader || oldItem is FooterItem -> oldItem.javaClass == newItem.javaClass
                else -> oldItem == newItem
            }
        }
    }
}
