package app.livepanel2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R
import com.dornerio.tbapp.mivivo.livePanel.fragments.onGoingLiveTests.AllTestQuiz

/**
 * The live tests' purchase filter: all, the pass's free tests (when LiveTestRepo's "talneVik" probe
 * found some) and elite tests (when a test is consumed from "welriRa"). A tap asks for the row's
 * type with that purchase filter; the chip of the filter in force is the selected one. With
 * [openProTests] the elite filter is asked for once, on the first bind that offers it.
 */
class AllTestQuizViewHolder(itemView: View, private var openProTests: Boolean) :
    RecyclerView.ViewHolder(itemView) {

    private val allChip: TextView = itemView.findViewById<TextView>(R.id.all_tv)!!
    private val freeChip: TextView = itemView.findViewById<TextView>(R.id.free_tv)!!
    private val proChip: TextView = itemView.findViewById<TextView>(R.id.pro_tv)!!

    fun bind(item: AllTestQuiz, actions: LivePanelActions) {
        val selected = item.purchaseInfo.orEmpty()
        freeChip.visibility = if (item.hasFreeTests) View.VISIBLE else View.GONE
        proChip.visibility = if (item.hasWelriRaTests) View.VISIBLE else View.GONE
        listOf(allChip to ALL, freeChip to FREE, proChip to PRO).forEach { (chip, purchaseType) ->
            chip.isSelected = selected == purchaseType
            chip.setOnClickListener { actions.allTestQuizClicked(item.type, purchaseType) }
        }
        if (openProTests && item.hasWelriRaTests) {
            openProTests = false
            if (selected != PRO) actions.allTestQuizClicked(item.type, PRO)
        }
    }

    companion object {
        const val ALL = ""
        const val FREE = "talneVik"
        const val PRO = "welriRa"

        fun create(inflater: LayoutInflater, parent: ViewGroup, openProTests: Boolean) =
            AllTestQuizViewHolder(inflater.inflate(R.layout.item_live_all_test_quiz, parent, false), openProTests)
    }
}
