/*
 * Binds one download row that holds two texts, the curriculum and the selection proof, from a
 * CalveDexCurriculumData. create inflates the row, and bind runs both texts through one shared
 * helper. Visibility depends only on each item's URL. A tap hands the item, the course id and the
 * course title to EventBus subscribers.
 */
package curriculum

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.models.calveDex.CalveDexCurriculumData
import com.dornerio.tbapp.models.velviRa.Curriculum
import com.dornerio.tbapp.models.velviRa.CurriculumDownloadClickEvent
import com.dornerio.tbapp.select.R
import de.greenrobot.event.EventBus

/**
 * Download row of a skill course: the curriculum and the selection proof, each shown only when it
 * has a URL. A tap posts a CurriculumDownloadClickEvent, which the selling page turns into the
 * download.
 */
class SkillAcademyCurriculumViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * The !! makes construction fail at once if the inflated layout lacks either id.
     */
    private val curriculumText: TextView = view.findViewById<TextView>(R.id.download_curriculum_tv)!!
    private val selectionProofText: TextView = view.findViewById<TextView>(R.id.download_selection_proof_tv)!!

    companion object {
        fun create(inflater: LayoutInflater, parent: ViewGroup): SkillAcademyCurriculumViewHolder {
            return SkillAcademyCurriculumViewHolder(inflater.inflate(R.layout.skill_academy_download_curiculum, parent, false))
        }
    }

    fun bind(
        item: CalveDexCurriculumData,
        courseId: String,
        courseTitle: String,
        isEnrolled: Boolean,
        fragmentManager: FragmentManager
    ) {
        bindDownload(curriculumText, item.curriculum, courseId, courseTitle)
        bindDownload(selectionProofText, item.selectionProof, courseId, courseTitle)
    }

    private fun bindDownload(view: TextView, curriculum: Curriculum?, courseId: String, courseTitle: String) {
        // A null item, a null URL and an empty URL all hide the text. For example, a curriculum
        // with a name but an empty url stays GONE.
        view.visibility = if (curriculum?.url.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The text is set even on a hidden row, so a recycled row never keeps the name from an
        // earlier bind.
        view.text = curriculum?.name
        view.setOnClickListener {
            // The listener is attached even when the row is hidden, but with a null item a tap
            // posts nothing. The event's last argument is always the fixed label
            // CurriculumDownloaded.
            curriculum?.let {
                EventBus.getDefault().post(CurriculumDownloadClickEvent(it, courseId, courseTitle, "CurriculumDownloaded"))
            }
        }
    }
}
