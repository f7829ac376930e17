package bookpitch

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R
import com.dornerio.tbapp.models.testSeries.BookPDFPitchData
import testseries.explore.TestSeriesExploreViewModel

/**
 * The tests tab's book PDF pitch row (BookPDFPitchData, which ExploreTestSeriesRepo appends for a
 * student with a valid pass when the backend serves a PDF url; ExploreAdapter gives it view type 14
 * and calls create(inflater, parent) and bind(data, viewModel)). Written from those callers: the
 * pitch's text, which hands its PDF url to the explore view model (setPdfUrl) when tapped.
 */
class BookPDFPitchViewHolder(private val textView: TextView) : RecyclerView.ViewHolder(textView) {
    companion object {
        fun create(inflater: LayoutInflater, parent: ViewGroup): BookPDFPitchViewHolder {
            return BookPDFPitchViewHolder(inflater.inflate(R.layout.item_book_pdf_pitch, parent, false) as TextView)
        }
    }

    fun bind(data: BookPDFPitchData, viewModel: TestSeriesExploreViewModel) {
        textView.text = data.text
        textView.setOnClickListener {
            viewModel.setPdfUrl(data.pdfUrl)
        }
    }
}
