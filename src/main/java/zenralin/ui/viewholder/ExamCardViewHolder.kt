/*
 * The holder is built with the adapter's context and finds the logo and name views once; bind
 * shows the target's title and logo and sets the tap to open that exam's papers.
 */
package zenralin.ui.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dornerio.tbapp.models.tests.pypSubmodule.Target.Target
import com.dornerio.tbapp.pyp_submodule.IndividualYearWisePaperActivity
import com.dornerio.tbapp.test.R

/** An exam found by the previous-year-paper search: logo and name; a tap opens its year-wise papers. */
class ExamCardViewHolder(private val context: Context, view: View) : RecyclerView.ViewHolder(view) {

    /**
     * requireViewById fails straight away if pyp_search_exam_card has no such id.
     */
    private val logo: ImageView = view.requireViewById<ImageView>(R.id.exam_img)
    private val title: TextView = view.requireViewById<TextView>(R.id.exam_id)

    fun bind(target: Target) {
        // When properties is null the title set is null, and the TextView then shows nothing.
        title.text = target.properties?.title
        // The logo address is given an "https:" scheme in front of it, and the default exam logo
        // is drawn until Glide loads the image.
        Glide.with(itemView)
            .load("https:" + target.properties?.logo)
            .placeholder(com.dornerio.tbapp.resource_module.R.drawable.default_logo_exam)
            .into(logo)
        // The activity is started with the context passed to the holder, and it receives the
        // target's id and title.
        itemView.setOnClickListener {
            IndividualYearWisePaperActivity.launchBasic(context, target.id, target.properties?.title)
        }
    }

    companion object {
        fun create(context: Context, inflater: LayoutInflater, parent: ViewGroup): ExamCardViewHolder =
            ExamCardViewHolder(context, inflater.inflate(R.layout.pyp_search_exam_card, parent, false))
    }
}
