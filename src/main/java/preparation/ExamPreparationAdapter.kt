/*
 * Fills the exam preparation list with section titles, view-all rows, videos and blog posts. The
 * view type is the layout resource id of the item's holder. getItemViewType picks that id from the
 * item, onCreateViewHolder builds the holder from it, and onBindViewHolder casts the item to the
 * class that holder expects. Video, view-all and blog holders share the PreparationViewModel. Blog
 * services are made each time a blog holder is built.
 */
package preparation

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.config.BlogPrefs
import app.examscreen.holder.PrepReadViewHolder
import app.examscreen.holder.VideoViewHolder
import app.examscreen.holder.ViewAllViewHolder
import app.testseries.explore2.TestSeriesSectionTitleViewHolder
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.ui.activities.examscreen.preparation.PreparationViewModel
import com.dornerio.tbapp.android.ui.activities.nordarel.NordaRelDiffCallback
import com.dornerio.tbapp.libs.YoutubeHelper
import com.dornerio.tbapp.models.exam.examScreen.ViewAllModel
import com.dornerio.tbapp.android.ui.activities.elratra.models.LiveVideosReponse.Video
import com.dornerio.tbapp.models.misc.BlogPost
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.viewType.common.TestSeriesExploreSectionTitle
import com.dornerio.tbapp.volley.BlogApi

/**
 * Rows are diffed with NordaRelDiffCallback. Items are typed as Any and sorted into holders by
 * their runtime class.
 */
class ExamPreparationAdapter(val viewModel: PreparationViewModel) :
    ListAdapter<Any, RecyclerView.ViewHolder>(NordaRelDiffCallback()) {

    private lateinit var youtubeHelper: YoutubeHelper

    init {
        // Runs at construction, so youtubeHelper is set before any other member can use it.
        initYoutubeHelper()
    }

    fun initYoutubeHelper() {
        youtubeHelper = YoutubeHelper()
    }

    override fun getItem(position: Int): Any {
        return super.getItem(position)
    }

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        // Items matching none of the four classes keep this default layout; for example, any other
        // item type gets exam_quick_access and then the generic holder below.
        var layout = R.layout.exam_quick_access
        val item = getItem(position)
        when (item) {
            is TestSeriesExploreSectionTitle -> layout = TestSeriesSectionTitleViewHolder.layoutRes
            is ViewAllModel -> layout = ViewAllViewHolder.layoutId
            is Video -> layout = VideoViewHolder.layoutId
            is BlogPost -> layout = PrepReadViewHolder.getLayoutId()
        }
        return layout
    }

    /**
     * Each view type was chosen from the item's class, so the cast in each branch matches; generic
     * holders match no branch and get nothing bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is ViewAllViewHolder -> holder.bind(item as ViewAllModel)
            is VideoViewHolder -> holder.bind(item as Video)
            is PrepReadViewHolder -> holder.bind(item as BlogPost, bsp, blogApi )
            is TestSeriesSectionTitleViewHolder -> {
                holder.bind(item as TestSeriesExploreSectionTitle)
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        var holder: RecyclerView.ViewHolder? = null
        when (viewType) {
            TestSeriesSectionTitleViewHolder.layoutRes -> {
                val context = viewGroup.context
                holder = TestSeriesSectionTitleViewHolder.companion.create(context, inflater, viewGroup)
            }
            VideoViewHolder.layoutId -> {
                holder = VideoViewHolder.create(inflater, viewGroup, viewModel)
            }
            ViewAllViewHolder.layoutId -> {
                holder = ViewAllViewHolder.create(inflater, viewGroup, viewModel)
            }
            PrepReadViewHolder.getLayoutId() -> {
                val context = viewGroup.context
                // Called before create so the blog services exist by the time the new holder is
                // bound; each new blog holder replaces both with fresh instances.
                initServices(context)
                holder = PrepReadViewHolder.create(inflater, viewGroup, viewModel)
            }
            else -> {
                // Valid only because the view type is itself a layout resource id; the plain
                // holder shows the inflated layout with no data bound.
                holder = object : RecyclerView.ViewHolder(inflater.inflate(viewType, viewGroup, false)) {}
            }
        }
        // Every view type reaches one of the branches above, so holder is set here.
        return holder!!
    }

    /**
     * Reading either field before any blog holder is created throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var blogApi: BlogApi
    private lateinit var bsp: BlogPrefs

    fun initServices(context: Context) {
        blogApi = BlogApi()
        bsp = BlogPrefs(context)
    }
}
