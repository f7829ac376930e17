/*
 * Inflates and fills one list row holding an icon and a single line of text. create builds the
 * holder from its layout, and bind copies an ImageTextSingleRow's drawable id and text into the
 * two views.
 */
package app.select.viewholders2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.models.velviRa.ImageTextSingleRow
import com.dornerio.tbapp.select.R

/**
 * Row with an icon and one line of text for included content.
 */
class ImageTextRowViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * The !! makes construction fail at once if the inflated layout lacks either view id.
     */
    private val icon: ImageView = view.findViewById<ImageView>(R.id.testbook_pass_iv)!!
    private val text: TextView = view.findViewById<TextView>(R.id.testbook_pass_heading_tv)!!

    companion object {
        fun create(inflater: LayoutInflater, parent: ViewGroup): ImageTextRowViewHolder {
            // Passing parent with attachToRoot false gives the row the parent's layout params and
            // leaves attaching to the RecyclerView.
            return ImageTextRowViewHolder(inflater.inflate(R.layout.course_selling_content_included_single_row, parent, false))
        }
    }

    fun bind(item: ImageTextSingleRow) {
        icon.setImageResource(item.imageId)
        text.setText(item.text)
    }
}
