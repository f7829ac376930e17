/*
 * Checks that rebinding a grid header holder, first from a model with a background colour and then
 * from one without, restores the card's original colour instead of keeping the tint. The theme is
 * set before setup so that the card inflates with AppTheme's styling.
 */
package app.examscreen.holder

import android.app.Application
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.card.MaterialCardView
import com.dornerio.tbapp.models.exam.examScreen.GridHeaderModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A header tile recycled from a tinted tile to one without a colour of its own. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GridHeaderViewHolderTest {

    @Test
    fun aTileWithoutAColourGetsTheCardsOwnBackgroundBack() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.dornerio.tbapp.R.style.AppTheme)
        val activity = controller.setup().get()
        val holder = GridHeaderViewHolder.Factory.create(activity.layoutInflater, FrameLayout(activity))
        val card = holder.itemView as MaterialCardView
        // This colour is read before any bind, so it is the colour the card's style gives it.
        val ownColor = card.cardBackgroundColor.defaultColor

        holder.bind(GridHeaderModel(0, "Tests", backgroundColor = android.R.color.holo_red_dark, listener = {}))
        // The second model leaves backgroundColor at its default, as a reused holder would see
        // when moved to an uncoloured tile.
        holder.bind(GridHeaderModel(0, "Quizzes", listener = {}))

        assertEquals(ownColor, card.cardBackgroundColor.defaultColor)
    }
}
