package com.dornerio.tbapp.revampedTest.fragments.quiz

import android.view.MotionEvent
import android.view.View

import androidx.cardview.widget.CardView

import com.dornerio.tbapp.models.tests.attempt.GenericSectionDetails

class TooltipTouchListener(
    private val cardView: CardView,
    private val viewModel: GenericSectionDetails?,
    private val fragment: TestTypeQuizAttemptViewPagerFragment
) : View.OnTouchListener {
    /**
     * Only ACTION_DOWN fills and positions the tooltip; other actions pass straight through.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            val location = IntArray(2)
            cardView.getLocationOnScreen(location)
            // With no section details the message text keeps its previous content.
            viewModel?.let {
                fragment.binding.messageText.text = "• " + it.attemptedList.size + " Qs. Answered" +
                        "\n• You can attempt any \n" + it.maxAttemptableCount + " Qs. out of " + (it.totalQuestions) + " Qs.\n"
            }
            val parentLocation = IntArray(2)
            (fragment.binding.languageInfoTooltipLl.parent as? View)?.getLocationOnScreen(parentLocation)
            // Place the tooltip at the card's on-screen position.
            fragment.binding.languageInfoTooltipLl.x = (location[0] - parentLocation[0]).toFloat()
            // Screen coordinates are converted to offsets within the tooltip's parent, so the
            // tooltip lines up with the card wherever its parent starts on screen.
            fragment.binding.languageInfoTooltipLl.y = (location[1] - parentLocation[1]).toFloat()
            fragment.toggleViewBlink(fragment.binding.languageInfoTooltipLl)
        }
        // Returns the view's own handling of the event, or true when no view is given, which
        // consumes it.
        return v?.onTouchEvent(event) ?: true
    }
}
