/*
 * Shows one enrolled exam as a card: its title, its logo loaded by Glide with the default exam
 * logo as placeholder, and a tap that opens its year-wise papers with the exam's id and title. The
 * views are looked up once in the constructor.
 */
package app.galtaro.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dornerio.tbapp.models.students.StudentTarget
import com.dornerio.tbapp.pyp_submodule.IndividualYearWisePaperActivity
import com.dornerio.tbapp.ui.R

/** One enrolled exam: its logo and title; a tap opens the exam's year-wise papers. */
class GaltaRoViewHolder(private val context: Context, view: View) : RecyclerView.ViewHolder(view) {

    /**
     * requireViewById throws at construction if the layout lacks the view, instead of failing
     * later in bind.
     */
    private val logo: ImageView = view.requireViewById<ImageView>(R.id.enrolled_exam_iv)
    private val title: TextView = view.requireViewById<TextView>(R.id.enrolled_exam_tv)
    private val pdfCount: TextView = view.requireViewById<TextView>(R.id.pdfCount)

    fun bind(target: StudentTarget) {
        title.text = target.title
        // The PDF count view is hidden on every bind.
        pdfCount.visibility = View.GONE
        // "https:" is prepended to the stored logo, so a value starting with "//" becomes an https
        // URL.
        Glide.with(itemView)
            .load("https:" + target.logo)
            .placeholder(com.dornerio.tbapp.resource_module.R.drawable.default_logo_exam)
            .into(logo)
        itemView.setOnClickListener {
            // Uses the context given at creation, not itemView.context.
            IndividualYearWisePaperActivity.launchBasic(context, target.id, target.title)
        }
    }

    companion object {
        fun create(context: Context, inflater: LayoutInflater, parent: ViewGroup): GaltaRoViewHolder =
            GaltaRoViewHolder(context, inflater.inflate(R.layout.enrolled_exam_cards, parent, false))
    }
}
