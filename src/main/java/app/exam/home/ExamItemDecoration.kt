/*
 * Adds spacing around the rows of several RecyclerView lists by looking up the data item behind
 * each child view and giving it fixed insets chosen by the item's runtime type. getItemOffsets
 * finds the item through one of four known adapters. setItemOffset fills the insets and stores
 * that item in the view's tag. When the position is negative, setItemOffsetOnRemoval reads the tag
 * back and runs the same branch again. So a view must first pass through a normal layout before a
 * removal pass can give it the same spacing.
 */
package app.exam.home

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.jallarix.ViewAttemptedTestCardViewHolder
import com.dornerio.tbapp.android.ui.activities.utils.UiUtils
import com.dornerio.tbapp.models.course.allCourses.EnrolledClassData
import com.dornerio.tbapp.models.velviRa.VelviRaResponse
import com.dornerio.tbapp.models.coursesCategory.Course
import com.dornerio.tbapp.models.dashboard.PassHeading
import com.dornerio.tbapp.models.exam.examEntitiesResponse.TestSeries
import com.dornerio.tbapp.models.exam.examPasses.ExamPassesPromotion
import com.dornerio.tbapp.models.exam.examPasses.ExamPassesTitleHeader
import com.dornerio.tbapp.models.exam.examScreen.ImgTitleViewAllModel
import com.dornerio.tbapp.models.exam.examScreen.ViewAllModel
import com.dornerio.tbapp.models.masterclassmodule.HeadingModel
import com.dornerio.tbapp.models.masterclassmodule.ViewMoreModel
import com.dornerio.tbapp.models.masterclassmodule.mcLessons.LessonsModel
import com.dornerio.tbapp.models.galveVan.components.LanneVexCard
import com.dornerio.tbapp.models.galveVan.components.HorizontalParent
import com.dornerio.tbapp.models.galveVan.components.LandingScreenTitle
import com.dornerio.tbapp.models.galveVan.components.SimpleCard
import com.dornerio.tbapp.models.galveVan.components.subject.ViewPagerGridParentData
import com.dornerio.tbapp.models.meldaVexBottomSheet.MeldaVexBottomSheetCoupon
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.viewType.common.TestSeriesExploreSectionTitle
import com.dornerio.tbapp.models.testSeries.explore.ViewAttemptedTestCard
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest
import com.dornerio.tbapp.models.viewType.AttemptedTestSeriesViewType
import com.dornerio.tbapp.models.viewType.CoursesHorizontalViewType
import com.dornerio.tbapp.models.viewType.ExamQuickAccessItemViewType
import com.dornerio.tbapp.models.viewType.LiveSectionTitleView
import com.dornerio.tbapp.models.viewType.SectionTitleViewType2
import app.ui.dimens.AppViewUtils
import examcontent.ExamContentAdapter
import examentities.EntityTestSeriesViewHolder
import examsections.ExamSectionsAdapter
import examtests.TestSeriesViewHolder
import app.feed.HomeFeedAdapter
import app.testpromotion2.MixedItemAdapter
import app.testseries.sectionitem.SectionTitleViewHolder
import app.testseries.sectionitem.TestSectionViewHolder

/**
 * Holds the context only so that section titles can be resolved to text for comparison.
 */
class ExamItemDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // This position decides whether the item is looked up through the adapter or taken from
        // the tag cached on the view.
        val position = parent.j0(view)
        val adapter = parent.adapter

        // A negative position sends the view to setItemOffsetOnRemoval, which reuses the item last
        // stored in the view's tag.
        if (position >= 0) {
            // The parent's adapter must be a ListAdapter. The cast throws otherwise, including
            // when no adapter is set.
            val item = resolveItem(adapter as ListAdapter<*, *>, position)
            setItemOffset(outRect, view, parent, state, item, position)
        } else {
            setItemOffsetOnRemoval(outRect, view, parent, state, position)
        }
    }

    /**
     * Only ExamContentAdapter, MixedItemAdapter, ExamSectionsAdapter and HomeFeedAdapter are read.
     * Any other ListAdapter yields null, so no branch in setItemOffset matches, and null is stored
     * as the view's tag.
     */
    private fun resolveItem(adapter: ListAdapter<*, *>, position: Int): Any? {
        return when(adapter) {
            is ExamContentAdapter -> adapter.getItem(position)
            is MixedItemAdapter -> adapter.getItem(position)
            is ExamSectionsAdapter -> adapter.getItem(position)
            is HomeFeedAdapter -> adapter.getItem(position)
            else -> null
        }
    }

    /**
     * The four dp values are converted once through AppViewUtils and used only by the
     * landing-screen branches. Most other branches convert on the spot through UiUtils. The when
     * has no else, so an unmatched or null item keeps whatever outRect already holds from the
     * super call.
     */
    private fun setItemOffset(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State, item: Any?, position: Int) {
        val dp10 = AppViewUtils.systemDpToPx(10)
        val dp12 = AppViewUtils.systemDpToPx(12)
        val dp14 = AppViewUtils.systemDpToPx(14)
        val dp24 = AppViewUtils.systemDpToPx(24)

        when(item) {
            is SectionTitleViewType2 -> {
                // The match is exact, so a title that differs in any character or case gets the 18
                // dp bottom instead of 6 dp.
                if (item.getTitle(context) == "TEST SERIES") {
                    outRect.bottom = UiUtils.dpToPx(6)
                } else {
                    outRect.bottom = UiUtils.dpToPx(18)
                }
                // Top, left and right are the same for both title kinds; only the bottom gap
                // differs.
                outRect.top = UiUtils.dpToPx(32)
                outRect.left = UiUtils.dpToPx(20)
                outRect.right = UiUtils.dpToPx(20)
            }

            is TestSeriesSectionTest, is TestSectionViewHolder -> {
                outRect.left = UiUtils.dpToPx(16)
                outRect.right = UiUtils.dpToPx(16)
                outRect.bottom = UiUtils.dpToPx(12)
            }

            is ExamQuickAccessItemViewType -> {
                outRect.top = UiUtils.dpToPx(32)
            }

            is TestSeries, is TestSeriesViewHolder -> {
                outRect.run {
                    top = UiUtils.dpToPx(12)
                    left = UiUtils.dpToPx(20)
                    right = UiUtils.dpToPx(20)
                }
            }

            is EntityTestSeriesViewHolder -> {
                outRect.run {
                    top = UiUtils.dpToPx(12)
                    left = UiUtils.dpToPx(20)
                    right = UiUtils.dpToPx(20)
                }
            }

            is AttemptedTestSeriesViewType -> {
                outRect.run {
                    top = UiUtils.dpToPx(12)
                    left = UiUtils.dpToPx(20)
                    right = UiUtils.dpToPx(20)
                }
            }

            is CoursesHorizontalViewType -> {
                // Negative insets pull the neighbouring rows 16 dp closer on each side, so this
                // row overlaps them instead of adding space.
                outRect.top = UiUtils.dpToPx(-16)
                outRect.bottom = UiUtils.dpToPx(-16)
            }

            is ExamPassesPromotion -> {
                outRect.top = UiUtils.dpToPx(10)
            }

            is VelviRaResponse -> {
                outRect.top = UiUtils.dpToPx(20)
            }

            is MeldaVexBottomSheetCoupon -> {
                // A negative top pulls this row 20 dp up into the row above it.
                outRect.top = UiUtils.dpToPx(-20)
            }

            is PassHeading -> {
                // Adds 14 dp above the heading while the negative bottom pulls the next row 16 dp
                // closer.
                outRect.top = UiUtils.dpToPx(14)
                outRect.bottom = UiUtils.dpToPx(-16)
            }

            is ExamPassesTitleHeader -> {
                outRect.bottom = UiUtils.dpToPx(20)
            }

            is LiveSectionTitleView -> {
                outRect.top = UiUtils.dpToPx(32)
                outRect.left = UiUtils.dpToPx(16)
                outRect.right = UiUtils.dpToPx(16)
                outRect.bottom = UiUtils.dpToPx(16)
            }

            is Course ->    {
                outRect.top = UiUtils.dpToPx(12)
                outRect.left = UiUtils.dpToPx(16)
                outRect.right = UiUtils.dpToPx(16)
                outRect.bottom = UiUtils.dpToPx(0)
            }

            is LandingScreenTitle -> {
                // Landing-screen items reuse the precomputed values: 14 dp at the sides, and 24 dp
                // on top for the title against 10 dp for the cards below.
                outRect.left = dp14
                outRect.top = dp24
                outRect.right = dp14
            }

            is ViewPagerGridParentData -> {
                outRect.left = dp14
                outRect.top = dp10
                outRect.right = dp14
            }

            is HorizontalParent -> {
                // Only a top gap is set, so a horizontal row spans the full width.
                outRect.top = dp10
            }

            is SimpleCard -> {
                outRect.left = dp14
                outRect.top = dp10
                outRect.right = dp14
            }

            is ViewAttemptedTestCardViewHolder, is ViewAttemptedTestCard -> {
                outRect.run {
                    top = UiUtils.dpToPx(16)
                    left = UiUtils.dpToPx(14)
                    right = UiUtils.dpToPx(14)
                    bottom = UiUtils.dpToPx(16)
                }
            }

            is EnrolledClassData, is LanneVexCard -> {
                outRect.run {
                    top = UiUtils.dpToPx(12)
                    left = UiUtils.dpToPx(14)
                    right = UiUtils.dpToPx(14)
                    bottom = UiUtils.dpToPx(6)
                }
            }

            is SectionTitleViewHolder, is TestSeriesExploreSectionTitle -> {
                outRect.run {
                    top = UiUtils.dpToPx(20)
                    left = UiUtils.dpToPx(16)
                    right = UiUtils.dpToPx(16)
                    bottom = UiUtils.dpToPx(14)
                }
            }

            is ViewAllModel -> {
                outRect.run {
                    top = UiUtils.dpToPx(10)
                    left = UiUtils.dpToPx(16)
                    right = UiUtils.dpToPx(16)
                    bottom = UiUtils.dpToPx(16)
                }
            }

            is LessonsModel.Data -> {
                // Only the first lesson gets the wider left inset. For example, position 0 gives
                // 15 dp and position 3 gives 7 dp. On the removal path the position is negative,
                // so the value is 7 dp even for the former first item.
                outRect.left = AppViewUtils.systemDpToPx(if (position == 0) 15 else 7)
                outRect.top = AppViewUtils.systemDpToPx(0)
                outRect.right = AppViewUtils.systemDpToPx(0)
                outRect.bottom = AppViewUtils.systemDpToPx(10)
            }

            is ImgTitleViewAllModel -> {
                // The first item gets 30 dp on top and later ones 35 dp. Like the lesson branch, a
                // removed view falls back to 35 dp because its position is negative.
                outRect.top = UiUtils.dpToPx(if (position == 0) 30 else 35)
                outRect.left = UiUtils.dpToPx(16)
                outRect.right = UiUtils.dpToPx(16)
                outRect.bottom = UiUtils.dpToPx(4)
            }

            is ViewMoreModel -> {
                outRect.run {
                    top = AppViewUtils.systemDpToPx(20)
                    left = AppViewUtils.systemDpToPx(16)
                    right = AppViewUtils.systemDpToPx(16)
                    bottom = AppViewUtils.systemDpToPx(14)
                }
            }

            is HeadingModel -> {
                outRect.run {
                    // The top is 15 dp at position 0 and 35 dp elsewhere, which also covers the
                    // negative positions seen during removal.
                    top = AppViewUtils.systemDpToPx(if (position == 0) 15 else 35)
                    left = AppViewUtils.systemDpToPx(16)
                    right = AppViewUtils.systemDpToPx(16)
                    bottom = AppViewUtils.systemDpToPx(4)
                }
            }
        }
        // Remembered so the offsets can be reapplied while the view is being removed.
        view.tag = item
    }

    /**
     * Nothing is set when the tag is null, for example when the view never had a resolvable item.
     * Otherwise setItemOffset runs with the cached item and writes the same item back into the
     * tag.
     */
    private fun setItemOffsetOnRemoval(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State, position: Int) {
        val tag = view.tag
        tag?.let {
            // The negative position is passed through, so branches that depend on position use
            // their values for later positions rather than the first.
            setItemOffset(outRect, view, parent, state, it, position)
        }
    }
}
