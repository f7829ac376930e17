/*
 * Handles the Boolean result of a bookmark action for one test row. It copies the saved flag onto
 * both the Test and the section entry, swaps the row's bookmark icon, and builds a BookmarkTest
 * holding the section id, row position and flag.
 */
package app.testseries.sectionitem

import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.model.Test
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.BookmarkTest
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest
import com.dornerio.tbapp.resource_module.R
import de.greenrobot.event.EventBus
import app.common.TaggedHandler

class BookmarkCallback(
    private val test: Test,
    private val section: TestSeriesSectionTest,
    private val holder: TestSectionViewHolder,
    tag: String,
) : TaggedHandler<Boolean>(tag, test) {

    override fun handle(isSaved: Boolean) {
        // Only saving shows a toast. Unsaving sets the flags, hands over the BookmarkTest and then
        // resets the icon, so both branches leave the models and the icon in agreement.
        if (isSaved) {
            test.isSaved = true
            section.saved = true
            holder.binding.bookmarkIcon.setImageResource(R.drawable.ic_basic_bookmarked)
            ToastUtil.showToast(holder.context, holder.context.getString(R.string.test_saved))
            EventBus.b().j(BookmarkTest(section.id, holder.position, true))
        } else {
            test.isSaved = false
            section.saved = false
            EventBus.b().j(BookmarkTest(section.id, holder.position, false))
            holder.binding.bookmarkIcon.setImageResource(R.drawable.ic_basic_bookmark)
        }
    }
}
