/*
 * Binds one recently viewed faculty card: the name, designation, selection count, photo and a
 * nested vertical list of lessons. Tapping the photo or the name reports the faculty id to the
 * optional listener, then dispatches navigation to the educators screen with an
 * EducatorActivityBundle. Click listeners are replaced on every bind so they act on the current
 * item. The nested adapter is created on the first bind and reused after that.
 */
package landing.recentlyviewed

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.callback.MessageListener
import com.dornerio.tbapp.base.SmoothScrollLayoutManager
import com.dornerio.tbapp.base.utils.ImageUtils
import com.dornerio.tbapp.base_tb_super.R
import com.dornerio.tbapp.base_tb_super.landingScreen.viewHolders.resumeFlow.resumeFlow.SuperRecentlyViewedLessonsListAdapter
import com.dornerio.tbapp.models.tb_super.faculty.EducatorActivityBundle
import com.dornerio.tbapp.models.tb_super.recentlyViewed.RecentlyViewedFacultyData
import app.databinding3.FacultyItemBinding
import app.telravia.ui.BaseObreDexModule as NavigationEvent

class RecentlyViewedFacultyViewHolder(private val binding: FacultyItemBinding) : RecyclerView.ViewHolder(binding.root) {

    private var layoutManager : SmoothScrollLayoutManager? = null
    lateinit var adapter: SuperRecentlyViewedLessonsListAdapter

    fun bind(facultyData : RecentlyViewedFacultyData, listener: MessageListener?) {
        binding.instructorName.text = facultyData.facultyName
        binding.coachingName.text = facultyData.designation
        // When selections is null the selection text is cleared, so a recycled holder does not
        // keep the previous faculty's value.
        facultyData.selections?.let {
            // For selections of 120 this yields "<b>120</b> Selections", which renders with the
            // count in bold.
            val selectionText = "<b>"+it+"</b> Selections"
            binding.selectionText.text = Html.fromHtml(selectionText)
        } ?: run { binding.selectionText.text = "" }
        // A null image URL is passed on as an empty string.
        ImageUtils.loadImage(itemView.context, binding.facultyImage, facultyData.facultyImageUrl?: "")
        binding.facultyImage.setOnClickListener {
            openFaculty(facultyData, listener)
        }
        binding.instructorName.setOnClickListener {
            openFaculty(facultyData, listener)
        }
        // Setup happens only once per holder; later binds go straight to submitting the lessons.
        if(!(::adapter.isInitialized)) {
            adapter = SuperRecentlyViewedLessonsListAdapter()
            layoutManager = SmoothScrollLayoutManager(binding.lessonsList.context, RecyclerView.VERTICAL, false)
            layoutManager!!.orientation = RecyclerView.VERTICAL
            binding.lessonsList.layoutManager = layoutManager
            binding.lessonsList.adapter = adapter
        }
        // Submits a copy of the lessons so the nested ListAdapter diffs it against what the holder
        // showed before.
        adapter.submitList(facultyData.lessonsList.toMutableList() as MutableList<*>)
    }

    private fun openFaculty(data : RecentlyViewedFacultyData, listener: MessageListener?) {
        if(listener != null)
            // The listener gets the id only when neither the listener nor the id is null. The
            // navigation dispatch always runs, sending a null goal id or faculty id as an empty
            // string.
            data.facultyId?.let { listener.onMessage(it) }
        NavigationEvent.dispatchTriple(Triple(itemView.context, EducatorActivityBundle(data.goalId ?: "", data.facultyId?: "", "Home"), NavigationEvent.NavigationTarget.START_EDUCATORS_ACTIVITY))
    }

    companion object {
        internal val layoutId: Int = R.layout.layout_super_recently_viewed_faculty_item

        fun create(inflater: LayoutInflater, parent: ViewGroup): RecentlyViewedFacultyViewHolder {
            return DataBindingUtil.inflate<FacultyItemBinding>(
                inflater, layoutId, parent, false
            ).let(::RecentlyViewedFacultyViewHolder)
        }
    }
}
