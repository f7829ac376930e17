/*
 * Checks that tapping an attachment's remove cross twice in a row drops only one entry from the
 * DoubtAttachments object the row was bound to. The row comes from the view holder's companion
 * factory inside a real activity. It is then bound, measured and laid out so its recycler creates
 * child rows before the clicks.
 */
package app.doubt.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.dornerio.tbapp.addDoubt.model.DoubtAttachments
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.doubt.R
import doubt.attachment.DoubtAttachmentsViewHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AttachmentsAdapterTest {

    @Test
    fun aDoubleTapOnTheCrossRemovesOneImage() {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val content = FrameLayout(activity)
        activity.setContentView(content)
        val row = DoubtAttachmentsViewHolder.Companion().create(activity, LayoutInflater.from(activity), content)
        content.addView(row.itemView)
        val attachments = DoubtAttachments(arrayListOf("https://img.example/a.png", "https://img.example/b.png"))
        row.bindAttachments(attachments)
        val list = row.binding.recyclerView
        // Without an exact measure and layout pass the RecyclerView has no children, and
        // getChildAt(0) below would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 400)

        val cross = list.getChildAt(0).findViewById<View>(R.id.cross_iv)!!
        // The second click hits the same view with no rebind in between. The assert reads the
        // bound object's own list, so the single removal must have changed that list in place.
        cross.performClick()
        cross.performClick()

        assertEquals(listOf("https://img.example/b.png"), attachments.attachments)
    }
}
