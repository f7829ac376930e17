/*
 * Binds the pass promotion card from resources alone. The promotion text is a string resource
 * parsed as HTML, the button text is fixed, and a tap starts PassesActivity. Holders are made
 * through the shared Factory in the companion.
 */
package exampasses

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.text.parseAsHtml
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.ui.activities.dashboard.passes.PassesActivity
import com.dornerio.tbapp.models.exam.examPasses.ExamPassesPromotion

/**
 * The pass promotion card: one pass for the tests and videos of all exams, with a button that
 * opens the passes on sale.
 */
class ExamPassesPromotionViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val promotionTv: TextView = view.findViewById<TextView>(R.id.exam_pass_promotion_tv)!!
    private val exploreBtn: Button = view.findViewById<Button>(R.id.exam_pass_explore_btn)!!

    fun bind(item: ExamPassesPromotion) {
        val context = itemView.context
        // parseAsHtml turns markup in the string into styled text, so tags in the resource show as
        // formatting.
        promotionTv.text = context.getString(R.string.one_pass_to_ace_all_exams).parseAsHtml()
        exploreBtn.setText(R.string.explore_all_passes)
        exploreBtn.setOnClickListener { PassesActivity.start(context) }
    }

    class Factory {
        /**
         * Inflated with the parent for layout params but not attached, because the RecyclerView
         * adds the view itself.
         */
        fun create(inflater: LayoutInflater, parent: ViewGroup): ExamPassesPromotionViewHolder =
            ExamPassesPromotionViewHolder(inflater.inflate(R.layout.exam_pass_video_test_item, parent, false))
    }

    companion object {
        val factory = Factory()
    }
}
