/*
 * Binds the title row with a fixed string resource, so every row shows the same title. A Factory
 * held in the companion inflates exam_pass_title_item for the list.
 */
package exampasses

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R
import com.dornerio.tbapp.models.exam.examPasses.ExamPassesTitleHeader

/**
 * The title row above the exam's pass promotion.
 */
class ExamPassesTitleViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val titleTv: TextView = view.findViewById<TextView>(R.id.exam_pass_title_tv)!!

    fun bind(item: ExamPassesTitleHeader) {
        titleTv.setText(R.string.all_passes)
    }

    class Factory {
        /**
         * attachToRoot is false because the RecyclerView attaches the holder's view itself.
         */
        fun create(inflater: LayoutInflater, parent: ViewGroup): ExamPassesTitleViewHolder =
            ExamPassesTitleViewHolder(inflater.inflate(R.layout.exam_pass_title_item, parent, false))
    }

    companion object {
        val factory = Factory()
    }
}
