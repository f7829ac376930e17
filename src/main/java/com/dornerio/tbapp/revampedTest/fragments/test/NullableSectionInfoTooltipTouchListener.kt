/*
 * Touch listener that, on a press, fills the section info tooltip with answered, attemptable and
 * total question counts. It places the tooltip at the card's screen position and fades it in.
 */
package com.dornerio.tbapp.revampedTest.fragments.test

import android.view.MotionEvent
import android.view.View
import androidx.cardview.widget.CardView
import com.dornerio.tbapp.models.tests.attempt.GenericSectionDetails

class NullableSectionInfoTooltipTouchListener(
    val cardView: CardView,
    val details: GenericSectionDetails?,
    val fragment: TestTypeTestAttemptViewPagerFragment
) :
    View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Only the initial press acts, so moves and releases do not reposition the tooltip.
        if (event?.action == MotionEvent.ACTION_DOWN) {
            val location = IntArray(2)
            cardView.getLocationOnScreen(location)
            // With null details the tooltip keeps its previous text but is still moved and shown.
            details?.let {
                fragment.binding.languageInfoTooltipTv.text =
                    "• ${it.attemptedList.size} Qs. Answered" + "\n" + "• You can attempt any \n" + "${it.maxAttemptableCount} Qs. out of ${it.totalQuestions} Qs." + "\n"
            }
            fragment.binding.languageInfoTooltipLl.x = location[0].toFloat()
            fragment.binding.languageInfoTooltipLl.y = location[1].toFloat()
            fragment.fadeView(fragment.binding.languageInfoTooltipLl)
        }
        // Returns the view's own touch handling result, or true when there is no view.
        return v?.onTouchEvent(event) ?: true
    }
}
