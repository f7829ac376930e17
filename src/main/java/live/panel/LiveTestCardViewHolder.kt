/*
 * Fills one live test card: the themed background, the data binding variables, a click action, the
 * title, subtitle, scholarship badge or thumbnail, a short language summary and a status line.
 * bind sets these parts and then calls bindStatus, which picks the status and time texts from the
 * wrapper's status and from its start, end and analysis times measured against the current time.
 * The status value is also passed to getString, so each status doubles as a string resource id for
 * timeText. bindStatus can rewrite the wrapper's status to CHECK, and that change stays on the
 * wrapper for later binds.
 */
package live.panel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import app.databinding2.LivePanelBinding

import app.ui.dimens.AppViewUtils.setDebouncedClickListener

import com.dornerio.tbapp.base.utils.ThemeAttributeUtils
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.libs.DateUtil
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.android.ui.activities.livePanel.model.LivePanelDataWrapper
import com.dornerio.tbapp.models.livePanel.model.LiveStatusConstants
import com.dornerio.tbapp.resource_module.R

import app.api2.LivePanelHandler
import listeners.LiveTestActionListener

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class LiveTestCardViewHolder(val binding: LivePanelBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(inflater: LayoutInflater, viewGroup: ViewGroup): LiveTestCardViewHolder {
            val binding = DataBindingUtil.inflate<LivePanelBinding>(inflater,
                com.dornerio.tbapp.R.layout.item_live_test_card, viewGroup, false)
            return LiveTestCardViewHolder(binding)
        }
    }

    fun bind(
        liveTest: LivePanelDataWrapper,
        handler: LivePanelHandler?,
        listener: LiveTestActionListener? = null
    ) {
        applyCardBackground()

        // The binding gets the position as it is now; the click handler reads adapterPosition
        // again when tapped, so it reflects moves since this bind.
        binding.position = adapterPosition
        binding.livePanelData = liveTest
        binding.root.setDebouncedClickListener {
            handler?.handleLivePanelData(liveTest, adapterPosition)
            listener?.onLiveTestClick(binding.root.context)
        }
        val item = liveTest
        binding.countText.text = item.title
        // Scholarship tests show only the badge; otherwise QUIZ screens show the thumbnail and
        // every other screen shows the subtitle, built as the live test text, a space and the
        // type.
        if(item.liveTest.isScholarship){
            binding.badgeView.visibility = View.VISIBLE
            binding.thumbnailImage.visibility = View.GONE
            binding.subtitleText.visibility = View.GONE
            binding.badgeView.findViewById<TextView>(com.dornerio.tbapp.ui.R.id.scholarship_tv)?.text = itemView.context.getString(
                R.string.scholarship)
        }
        else {
            if(item.liveTest.screen == "QUIZ"){
                binding.subtitleText.visibility = View.GONE
                binding.thumbnailImage.visibility = View.VISIBLE
            }else {
                binding.subtitleText.visibility = View.VISIBLE
                binding.thumbnailImage.visibility = View.GONE
                binding.subtitleText.text = itemView.context.getString(
                    R.string.live_test_text
                ) + " " + item.type
            }
        }
        // May be replaced in bindStatus for CHECK cards and for pending VIEW_RESULT cards.
        binding.timeText.text = itemView.context.getString(item.status)
        // Both are reset on every bind because the holder is recycled; when languages is null the
        // title stays INVISIBLE and still takes up its space.
        binding.actionLayout.visibility = View.GONE
        binding.titleText.visibility = View.INVISIBLE
        liveTest.liveTest.languages?.let { languages ->
            var languageListCount = languages.size
            // Every language followed by ", ", e.g. "English, Hindi, Tamil, "; the tap message
            // drops the last two characters.
            var additionalLanguages:String = ""
            languages.forEach {
                additionalLanguages = "$additionalLanguages$it, "
            }
            var toDisplay: String = ""
            // only the first two languages are listed, the rest are counted
            languages.forEachIndexed { index, language ->
                if (index < 2) {
                    toDisplay = if(index == 0){
                        "$toDisplay$language"
                    }else{
                        "$toDisplay, $language"
                    }
                    // After the loop the count holds only the languages not listed, e.g. three
                    // languages give "English, Hindi +1 more", and one gives just "English".
                    languageListCount -= 1
                }
            }

            if(languageListCount > 0){
                toDisplay = "$toDisplay +$languageListCount more"
            }

            binding.titleText.text = toDisplay
            binding.titleText.visibility = View.VISIBLE
            binding.titleText.setDebouncedClickListener {
                // The guard keeps subSequence from getting a negative end on an empty string; an
                // empty list leaves an empty but visible title.
                if(languages.isNotEmpty()){
                    binding.actionText.text = "\u2022 In ${additionalLanguages.subSequence(0,additionalLanguages.length - 2)}"
                    binding.actionLayout.visibility = View.VISIBLE
                    // The full list stays for 5000 ms, and each tap schedules its own hide.
                    binding.actionLayout.postDelayed({
                        binding.actionLayout.visibility = View.GONE
                    }, 5000)
                }
            }
        }
        bindStatus(liveTest)
    }

    private fun applyCardBackground() {
        itemView.background = ContextCompat.getDrawable(
            itemView.context,
            ThemeAttributeUtils.getResIdFromAttr(itemView.context, R.attr.bg_card_12dp_rounded)
        )
    }

    /**
     * Sets statusText, and in some cases timeText and wrapper.status, from the wrapper's status; a
     * TIMEOVER status, or one with no matching branch, leaves these texts as they were.
     */
    fun bindStatus(wrapper: LivePanelDataWrapper) {
        when (wrapper.status) {
            LiveStatusConstants.REGISTER -> {
                // Shows the start and end as a range, each formatted as "d MMM, hh:mm a".
                binding.statusText.text = Common.formatDate(Common.parseIsoDate(wrapper.startTime), "d MMM, hh:mm a") + " - " + Common.formatDate(Common.parseIsoDate(wrapper.endTime), "d MMM, hh:mm a")
            }

            LiveStatusConstants.REGISTERED -> {
                val days = DateUtil.companion.daysBetween(Common.parseIsoDate(wrapper.startTime), Calendar.getInstance().time)
                // Only gaps of 1 to 15 days get a day count; for 0 days an exact time difference
                // is shown, and any other gap clears the status text.
                if (days in 1..15) {
                    // E.g. a gap of 1 gives "Start in 1 day" and a gap of 4 gives "Starts in 4
                    // days".
                    binding.statusText.text = if (days == 1) "Start in $days day" else "Starts in $days days"
                } else if (days == 0) {
                    binding.statusText.text = "Start in ${Common.getTimeDifference(Calendar.getInstance().time, Common.parseIsoDate(wrapper.startTime))}"
                } else {
                    binding.statusText.text = ""
                }
            }
            LiveStatusConstants.START -> {
                // Same day count, but against the end time; there is no else branch, so a gap
                // outside 0 to 15 leaves statusText as it was.
                val days = DateUtil.companion.daysBetween(Common.parseIsoDate(wrapper.endTime), Calendar.getInstance().time)
                if (days in 1..15) {
                    if(days == 1)
                        binding.statusText.text = "Ends in $days day"
                    else
                        binding.statusText.text = "Ends in $days days"
                } else if (days == 0) {
                    binding.statusText.text = "Ends in ${Common.getTimeDifference(Calendar.getInstance().time, Common.parseIsoDate(wrapper.endTime))}"
                }
            }
            LiveStatusConstants.CHECK -> {
                // The result time is the end time plus analysisAfter minutes, e.g. an end of 10:00
                // with 30 gives 10:30; when compareDates returns 1 for it against now, that time
                // is shown, otherwise results_out_soon.
                val resultTime = DateUtil.companion.addTime(LibsCommon.parseServerTime(wrapper.endTime), wrapper.analysisAfter, TimeUnit.MINUTES)
                if (LibsCommon.compareDates(resultTime, Date()) == 1) {
                    // The shown time is recomputed with parseIsoDate, while the comparison above
                    // used parseServerTime.
                    binding.statusText.text = "Result on ${Common.formatDate(DateUtil.companion.addTime(Common.parseIsoDate(wrapper.endTime), wrapper.analysisAfter, TimeUnit.MINUTES),"d MMM, hh:mm a")}"
                    wrapper.status = LiveStatusConstants.CHECK
                    binding.timeText.text = itemView.context.getString(R.string.check_status)
                } else {
                    binding.statusText.text = itemView.context.getString( R.string.results_out_soon)
                    wrapper.status = LiveStatusConstants.CHECK
                    binding.timeText.text = itemView.context.getString(R.string.check_status)
                }
            }

            LiveStatusConstants.TIMEOVER -> {
                // nothing is shown for this state
            }

            LiveStatusConstants.VIEW_RESULT -> {
                // Until the analysis exists, this branch works like the CHECK branch.
                if (!wrapper.isAnalysisGenerated) {
                    val resultTime = DateUtil.companion.addTime(LibsCommon.parseServerTime(wrapper.endTime), wrapper.analysisAfter, TimeUnit.MINUTES)
                    if (LibsCommon.compareDates(resultTime, Date()) == 1) {
                        binding.statusText.text = "Result on ${Common.formatDate(DateUtil.companion.addTime(Common.parseIsoDate(wrapper.endTime), wrapper.analysisAfter, TimeUnit.MINUTES),"d MMM, hh:mm a")}"
                        // Writing CHECK back onto the wrapper means the next bind of this wrapper
                        // shows CHECK's status text and goes through the CHECK branch.
                        wrapper.status = LiveStatusConstants.CHECK
                        binding.timeText.text = itemView.context.getString(R.string.check_status)
                    } else {
                        binding.statusText.text = itemView.context.getString(R.string.results_out_soon)
                        wrapper.status = LiveStatusConstants.CHECK
                        binding.timeText.text = itemView.context.getString(R.string.check_status)
                    }
                } else {
                    // Once the analysis is ready, the status line is cleared and timeText shows
                    // the VIEW_RESULT status string.
                    binding.statusText.text = ""
                    binding.timeText.text = itemView.context.getString(wrapper.status)
                }
            }
        }
    }

}
