/*
 * Binds one pass card twice, as a recycled holder is, and checks that the countdown follows the
 * second pass's offer, not the first's. The first offer ends in ten days, the second a second
 * short of two hours, and the main looper is idled after each bind; the timer must then read 01:59
 * and end with "Left, Hurry up".
 */
package passes.ui

import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.model.passes.MeldaVex
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.Date
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PassViewHolderTest {

    /**
     * The end time is taken from the clock when the pass is built, so the time left when the
     * holder reads it is a little under millis: 2 h less 1 s leaves under 1:59:59, hence "01:59:".
     */
    private fun passWithOfferEndingIn(millis: Long) = MeldaVex().apply {
        _id = "pass-pro"
        title = "Pass Pro"
        durationDesc = "12 Months"
        testPassOffersMetadata.isOfferAvailable = true
        testPassOffersMetadata.offerType = testPassOffersMetadata.OFFER_TYPE_NORMALDEAL
        testPassOffersMetadata.offerDescription = "Flat 20% off"
        testPassOffersMetadata.offerEndTime = Date(System.currentTimeMillis() + millis)
    }

    @Test
    fun aRecycledCardCountsDownToItsOwnOffer() {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val holder = PassViewHolder.companion.create(LayoutInflater.from(activity), FrameLayout(activity), null)

        holder.bind(passWithOfferEndingIn(TimeUnit.DAYS.toMillis(10)))
        ShadowLooper.idleMainLooper()
        holder.bind(passWithOfferEndingIn(TimeUnit.HOURS.toMillis(2) - 1000))
        ShadowLooper.idleMainLooper()

        val timer = holder.binding.couponOfferTimer.text.toString()
        assertTrue(timer, timer.contains("01:59:") && timer.endsWith("Left, Hurry up"))
    }
}
