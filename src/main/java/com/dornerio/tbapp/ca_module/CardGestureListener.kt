/*
 * Turns touch gestures on a news card into actions. A fast leftward fling asks the fragment to
 * move to the next day, and a double tap toggles the bookmark through the adapter. A single tap
 * goes to the listener, and a long press on the card text fires the LongClickableSpan under the
 * finger. onDown returns true so the GestureDetector keeps tracking the gesture and can deliver
 * the later callbacks.
 */
package com.dornerio.tbapp.ca_module

import android.text.Layout
import android.text.Spanned
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import app.currentaffairs.adapter.BookmarkViewContract
import app.currentaffairs.adapter.NewsCardPagerAdapter
import com.dornerio.tbapp.ca_module.R
import com.dornerio.tbapp.ca_module.model.QuestionCard
import com.dornerio.tbapp.ca_module.views.NewsCardsFragment

class CardGestureListener(
    val adapter: NewsCardPagerAdapter,
    val view: View,
    val item: Any,
    val position: Int,
    val listener: BookmarkViewContract
) : GestureDetector.SimpleOnGestureListener() {

    /**
     * Thresholds in pixels and pixels per second; a fling must exceed both along the X axis.
     */
    val minDistance = 100
    val minVelocity = 100

    override fun onDown(e: MotionEvent): Boolean {
        return true
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        e1 ?: return false

        try {
            val diffY = e2.y - e1.y
            val diffX = e2.x - e1.x

            // Example: diffX -150, diffY 40 and velocityX -300 pass every test, so the fling moves
            // to the next day. A rightward swipe that passes is also consumed with true but does
            // nothing.
            if (Math.abs(diffX) > Math.abs(diffY) && Math.abs(diffX) > minDistance && Math.abs(velocityX) > minVelocity) {
                if (diffX < 0) {
                    // Only a NewsCardsFragment listener reacts to a left fling; other listeners
                    // ignore it.
                    if (listener is NewsCardsFragment) {
                        listener.moveToNextDay()
                    }
                }
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    override fun onLongPress(e: MotionEvent) {
        // Question cards have no text spans to long-press, so the lookup is skipped.
        if (item is QuestionCard) {
            return
        }
        var x = e.x.toInt()
        var y = e.y.toInt()
        val cardDescriptionTextView = view.findViewById<TextView>(R.id.news_card_text)!!
        // Shifts the touch point by the text view's padding and scroll so it matches the layout's
        // coordinates, e.g. x 120 with padding 20 and scrollX 0 gives 100.
        x -= cardDescriptionTextView.totalPaddingLeft
        y -= cardDescriptionTextView.totalPaddingTop
        x += cardDescriptionTextView.scrollX
        y += cardDescriptionTextView.scrollY
        val layout: Layout = cardDescriptionTextView.layout
        val line = layout.getLineForVertical(y)
        val off = layout.getOffsetForHorizontal(line, x.toFloat())
        val s = cardDescriptionTextView.text as Spanned
        // An empty range at off returns spans covering that character; only the first match is
        // fired.
        val link = s.getSpans(off, off, LongClickableSpan::class.java)
        if (link.isNotEmpty()) {
            link[0].onLongClick(cardDescriptionTextView)
        }
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        adapter.toggleBookmark(view,item, position, true)
        return true
    }

    override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
        listener.onSingleTap()
        return true
    }
}
