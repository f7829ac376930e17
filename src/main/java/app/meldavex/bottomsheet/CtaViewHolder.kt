/*
 * Shows the buy button of a pass list, labelled from the row's text. A click hands that text to
 * publishSelectedPass, which stores it on the selected pass and posts the pass for the screen to
 * start payment.
 */
package app.meldavex.bottomsheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.calnotor.R
import com.dornerio.tbapp.models.meldaVexBottomSheet.MeldaVexBottomSheetCTA

/**
 * The buy button of a pass list: it buys the selected pass.
 */
class CtaViewHolder(
    view: View,
    private val viewModel: MeldaVexBottomSheetViewModel
) : RecyclerView.ViewHolder(view) {

    private val buyButton: Button = view.findViewById<Button>(R.id.buy_pass_tv)!!

    fun bind(item: MeldaVexBottomSheetCTA) {
        buyButton.text = item.ctaText
        // The listener is replaced on each bind so the text sent matches the row now shown.
        buyButton.setOnClickListener { viewModel.publishSelectedPass(item.ctaText) }
    }

    companion object {
        fun create(inflater: LayoutInflater, viewGroup: ViewGroup, viewModel: MeldaVexBottomSheetViewModel): CtaViewHolder =
            CtaViewHolder(inflater.inflate(R.layout.course_pass_item_buy_button, viewGroup, false), viewModel)
    }
}
