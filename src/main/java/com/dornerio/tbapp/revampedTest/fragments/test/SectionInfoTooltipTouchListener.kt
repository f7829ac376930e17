/*
 * Touch listener that, on a press, sets the section info tooltip text from the non-null details.
 * The text shows questions answered and how many of the total may be attempted. It then moves the
 * tooltip to the card's on-screen corner and fades it in.
 */
package com.dornerio.tbapp.revampedTest.fragments.test

import android.view.MotionEvent
import android.view.View
import androidx.cardview.widget.CardView
import com.dornerio.tbapp.models.tests.attempt.GenericSectionDetails

class SectionInfoTooltipTouchListener(
    val cardView: CardView,
    val fragment: TestTypeTestAttemptViewPagerFragment,
    val details: GenericSectionDetails
) :
    View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // A null event or any action other than a first press leaves the tooltip untouched.
        if (event?.action == MotionEvent.ACTION_DOWN) {
            val location = IntArray(2)
            cardView.getLocationOnScreen(location)
            fragment.binding.languageInfoTooltipTv.text =
                "• ${details.attemptedList.size} Qs. Answered" + "\n" + "• You can attempt any \n" + "${details.maxAttemptableCount} Qs. out of ${details.totalQuestions} Qs." + "\n"
            fragment.binding.languageInfoTooltipLl.x = location[0].toFloat()
            fragment.binding.languageInfoTooltipLl.y = location[1].toFloat()
            fragment.fadeView(fragment.binding.languageInfoTooltipLl)
        }
        // The view still gets the event so its normal touch handling runs; without a view the
        // touch counts as consumed.
        return v?.onTouchEvent(event) ?: true
    }
}
