/*
 * Checks that a TimeRankerViewHolder made by ClassTopLeaderBoardAdapter clears its time text when
 * it is rebound from a ranker with a time to one whose time is null. The holder is bound twice in
 * a row, as recycling does, and only the time view is read afterwards.
 */
package app.renritec.adapter

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.polling.leaderboard.ClassTopLeaderBoardAdapter
import com.dornerio.tbapp.models.liveClassPolling.summary.Ranker
import com.dornerio.tbapp.resource_module.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A question's leaderboard row as ClassTopLeaderBoardAdapter makes it, bound again on recycling. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TimeRankerViewHolderTest {

    @Test
    fun aRecycledRowShowsNoTimeForARankerWithoutOne() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is applied before setup runs onCreate, so the activity, and the rows inflated
        // from it, carry the app theme's attributes.
        controller.get().setTheme(com.dornerio.tbapp.R.style.AppTheme)
        val activity = controller.setup().get()
        val adapter = ClassTopLeaderBoardAdapter(activity)
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        // The layout id is passed as the view type. The cast expects the adapter to return a
        // TimeRankerViewHolder for it.
        val holder = adapter.onCreateViewHolder(list, com.jaltetia.liveclasspolling.R.layout.item_question_leaderboard) as TimeRankerViewHolder
        val tvTime: android.widget.TextView = holder.itemView.findViewById<android.widget.TextView>(com.jaltetia.liveclasspolling.R.id.tv_time)!!

        // The first bind, with tt = 42, gives the time view a value, so an empty string after the
        // second bind shows the value was cleared and not simply never set.
        holder.bindRanker(Ranker(sid = "s1", name = "Asha", tt = 42, rank = 1, image = "", rankColor = R.color.yellow_ffd13c))
        holder.bindRanker(Ranker(sid = "s2", name = "Ravi", tt = null, rank = 2, image = "", rankColor = R.color.light_gray))

        assertEquals("", tvTime.text.toString())
    }
}
