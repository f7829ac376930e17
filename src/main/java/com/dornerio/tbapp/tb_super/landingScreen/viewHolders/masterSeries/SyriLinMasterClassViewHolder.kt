/*
 * Binds one landing-page row that shows a horizontal list of master-class cards with a row of dot
 * indicators under it, plus a Compose header holding the section title, a View All link and tag
 * filter chips. The first bind builds the child list's adapter and layout manager and fills the
 * cards and dots from the item; later binds reuse them. Every bind replaces the Compose content,
 * which reads tag chip state from the shared view model and sends taps, tracking and tag selection
 * back to it. Landing responses observed from the view model refresh the cards, dots, scroll
 * listener and selected tag. The scroll listener moves the bright dot when scrolling stops.
 */
package com.dornerio.tbapp.tb_super.landingScreen.viewHolders.masterSeries

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.compose.rememberAsyncImagePainter
import com.dornerio.tbapp.base.utils.StartSnapHelper
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.MasterClass.SyriLinMasterClassItem
import com.dornerio.tbapp.tb_super.R
import com.dornerio.tbapp.ui.sectionTitle
import app.syrilin.holder.ObreDexLandingAdapter
import app.databinding5.BaseComposeListBinding
import landing.adapter.SyriLinItemDecoration
import app.ui.theme.TbAppTheme as BaseTheme
import theme.body01Bold
import theme.body03Regular
import theme.linkTextStyle
import designsystem.textSecondary
import app.ui.custom.DottedLineShape
import components.facultyFilterChipCompose
import images.getImageUrl as formatImageUrl
import app.fragment.util.LiveDataUtils.toLiveData

/**
 * Keeps a child RecyclerView setup, its dot views and its scroll listener across binds of this
 * holder; bind sets the lateinit fields before the observer and the scroll listener read them.
 */
@Suppress("TooManyFunctions")
class SyriLinMasterClassViewHolder(
    val binding: BaseComposeListBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Doubles as the first-bind marker: bind builds the list setup only while this is
     * uninitialized, and the response observer relies on it being set before it submits.
     */
    lateinit var masterClassAdapter: ObreDexLandingAdapter
    /**
     * Queried by the scroll listener for the first completely visible and the last visible
     * positions.
     */
    lateinit var childLayoutManager: LinearLayoutManager
    /**
     * Owner the landing response observer was last registered with; bind compares it by identity
     * so it does not add a second observer for the same owner.
     */
    private var observedOwner: LifecycleOwner? = null
    /**
     * Listener currently on binding.listView, kept so attachScrollListener can remove it before
     * adding a replacement.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null

    companion object {
        val layoutResId: Int = R.layout.layout_super_landing_masterclass

        fun from(inflater: LayoutInflater, parent: ViewGroup): SyriLinMasterClassViewHolder {
            // Inflates with attachToParent false because the RecyclerView adds the item view
            // itself.
            val binding = DataBindingUtil.inflate<BaseComposeListBinding>(
                inflater,
                layoutResId,
                parent,
                false
            )
            return SyriLinMasterClassViewHolder(binding)
        }
    }

    fun bind(
        item: SyriLinMasterClassItem,
        clickListener: ObreDexLandingSharedViewModel,
        lifecycleOwner: LifecycleOwner,
    ) {
        // Only the first bind of this holder creates the adapter, layout manager, initial list,
        // dots and scroll listener; rebinding with another item leaves them as they are and relies
        // on the observer below to refresh the cards.
        if (!::masterClassAdapter.isInitialized) {
            val adapter = binding.listView.adapter
            masterClassAdapter = ObreDexLandingAdapter(clickListener)
            masterClassAdapter.loading = item.shouldShowPerMonthInCTA
            itemDecoration = SyriLinItemDecoration(itemView.context)
            childLayoutManager =
                LinearLayoutManager(binding.listView.context, LinearLayoutManager.HORIZONTAL, false)
            childLayoutManager.setOrientation(0)
            binding.listView.layoutManager = childLayoutManager
            binding.listView.adapter = adapter
            binding.listView.adapter = masterClassAdapter
            val helper = StartSnapHelper()
            helper.attachToRecyclerView(binding.listView)
            childLayoutManager.findLastVisibleItemPosition()
            masterClassAdapter.submitList(item.masterClassList as MutableList<*>)

            // One dot per card, with the first one highlighted to match previousPosition 0 in the
            // listener attached next.
            addCircleIndicators(item.masterClassList.size)

            // Attached after the list is submitted because the listener takes its size from the
            // adapter's current list when it is created.
            attachScrollListener()
        }
        // Runs on every bind, replacing the header content so it shows the current item's heading,
        // image and tags.
        binding.composeView.setContent {
            BaseTheme {
                // Recomposes the chip row whenever the view model emits new tag stats, and
                // collection pauses while the lifecycle is below started.
                val tagListStats = clickListener.secondaryTagStatsFlow.collectAsStateWithLifecycle().value
                // Keyed on Unit, so the item's tags are pushed to the view model once when this
                // content enters composition, not on each recomposition caused by tagListStats.
                LaunchedEffect(Unit) {
                    clickListener.setData(item.tagsList)
                }
                // The background fades the surface colour from opaque at the top to fully
                // transparent at the bottom in five even steps.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            Brush.verticalGradient(
                                listOf(
                                    MaterialTheme.colors.surface,
                                    MaterialTheme.colors.surface.copy(alpha = 0.8f),
                                    MaterialTheme.colors.surface.copy(alpha = 0.6f),
                                    MaterialTheme.colors.surface.copy(alpha = 0.4f),
                                    MaterialTheme.colors.surface.copy(alpha = 0f)
                                )
                            )
                        )
                ) {
                    // The view model picks the header layout: a shared section title with its own
                    // action, or the image, heading, subheading and View All built below. Both
                    // actions log the same View all event and open the master series type.
                    if (clickListener.shouldShowRtlView()) {
                        sectionTitle(
                            item.heading,
                            modifier = Modifier.padding(
                                start = 16.dp,
                                top = 24.dp,
                                end = 16.dp,
                                bottom = 16.dp
                            )
                        ) {
                            clickListener.trackExploreActivity(
                                clickListener.getGoalTitle(),
                                "LiveClassViewAll",
                                "View all",
                                "10",
                                binding.root.context
                            )
                            clickListener.onTypeSelected("master_series")
                        }
                    } else {
                        ConstraintLayout(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                        ) {
                            val (image, heading, subHeading, viewAll) = createRefs()
                            // The image URL goes through formatImageUrl before Coil loads it
                            // asynchronously into the 40 dp image.
                            val painter = rememberAsyncImagePainter(formatImageUrl(item.imageUrl))
                            Image(
                                painter = painter,
                                contentDescription = null,
                                modifier = Modifier
                                    .size(40.dp)
                                    .constrainAs(image) {
                                        top.linkTo(parent.top, 26.dp)
                                        start.linkTo(parent.start, 16.dp)
                                    }
                            )
                            Text(
                                text = item.heading,
                                modifier = Modifier.constrainAs(heading) {
                                    // The heading sits between the image and View All and takes
                                    // the width left between them, so a long title is cut to one
                                    // line with an ellipsis instead of running under the link.
                                    start.linkTo(image.end, 16.dp)
                                    top.linkTo(image.top)
                                    end.linkTo(viewAll.start, 16.dp)
                                    width = Dimension.fillToConstraints
                                },
                                color = MaterialTheme.colors.onSurface,
                                textAlign = TextAlign.Start,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = body01Bold,
                            )
                            Text(
                                text = item.subHeading,
                                modifier = Modifier.constrainAs(subHeading) {
                                    // Aligned under the heading's start and stretched to the
                                    // parent end; its bottom link gives the header its 16 dp
                                    // bottom margin.
                                    start.linkTo(heading.start)
                                    top.linkTo(heading.bottom, 4.dp)
                                    bottom.linkTo(parent.bottom, 16.dp)
                                    end.linkTo(parent.end, 16.dp)
                                    width = Dimension.fillToConstraints
                                },
                                color = MaterialTheme.colors.textSecondary,
                                style = body03Regular,
                            )
                            Text(
                                text = "View All",
                                modifier = Modifier
                                    .constrainAs(viewAll) {
                                        // Pinned to the parent end at the heading's top, which
                                        // gives the heading's end constraint a fixed anchor.
                                        end.linkTo(parent.end, 16.dp)
                                        top.linkTo(heading.top)
                                    }
                                    .clickable {
                                        clickListener.trackExploreActivity(
                                            clickListener.getGoalTitle(),
                                            "LiveClassViewAll",
                                            "View all",
                                            "10",
                                            binding.root.context
                                        )
                                        clickListener.onTypeSelected("master_series")
                                    },
                                color = MaterialTheme.colors.secondaryVariant,
                                style = linkTextStyle,
                            )
                        }
                    }

                    // A 1 dp dotted rule at 20 percent opacity separates the header from the
                    // chips.
                    Box(
                        modifier = Modifier
                            .height(1.dp)
                            .fillMaxWidth()
                            .background(
                                MaterialTheme.colors.onSurface.copy(alpha = 0.2f),
                                DottedLineShape(10.dp.value)
                            )
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // The chip row is padded 16 dp at the sides and 12 dp above, with none below.
                    LazyRow(contentPadding = PaddingValues(16.dp, 12.dp, 16.dp, 0.dp)) {
                        items(tagListStats) { tagStats ->
                            facultyFilterChipCompose(
                                subjectText = tagStats.titles ?: "",
                                subjectId = tagStats.id ?: "",
                                isChipSelected = tagStats.isSelected,
                                onClick = {
                                    if (!tagStats.isSelected) {
                                        // Tapping the chip that is already selected does nothing.
                                        // Otherwise the tag is selected, the tap is logged under
                                        // ExploreSubjects with the chip title, and the view model
                                        // is told which tag changed for the master series section.
                                        // Missing ids and titles are passed as empty strings.
                                        clickListener.setSelectedTagId(tagStats.id ?: "")
                                        clickListener.trackExploreActivity(
                                            clickListener.getGoalTitle(),
                                            "ExploreSubjects",
                                            tagStats.titles ?: "",
                                            "5",
                                            binding.root.context
                                        )
                                        clickListener.onTagStatsSelected(tagStats, "master_series", "")
                                    }
                                },
                            )
                        }
                    }
                }
            }
        }
        // The observer is added once for each lifecycle owner, so a holder bound several times has
        // one. Each emitted response resubmits the list, rebuilds the indicators and replaces the
        // scroll listener.
        if (observedOwner === lifecycleOwner) return
        // Recorded before observing, so a later bind with the same owner returns above, while a
        // bind with a different owner registers another observer.
        observedOwner = lifecycleOwner
        toLiveData(clickListener.landingResponse).observe(
            lifecycleOwner
        ) { response ->
            response.itemsList?.forEach { landingItem ->
                if (landingItem is SyriLinMasterClassItem) {
                    // Every master-class entry in a response is applied in order, so if there are
                    // several, the last one's cards, dots and tags remain. This runs only after
                    // the first-bind block, so masterClassAdapter is already initialized.
                    clickListener.setData(landingItem.tagsList?.toList())
                    masterClassAdapter.submitList(landingItem.masterClassList)
                    addCircleIndicators(landingItem.masterClassList.size)
                    // Each call replaces the listener on the same RecyclerView. The listener
                    // captures listSize from the adapter's currentList at the moment it is
                    // registered.
                    attachScrollListener()
                    // Any tag marked selected becomes the last selected tag id; if several are
                    // selected, the last one in the list wins.
                    landingItem.tagsList?.toList()?.forEach {
                        if (it.isSelected)
                            clickListener.updateLastSelectedTagId(it.id)
                    }
                }
            }
        }
    }

    /**
     * Dot views in adapter position order, rebuilt by addCircleIndicators and read by
     * showPosition.
     */
    lateinit var circlePageIndicators: Array<View?>
    private lateinit var itemDecoration: SyriLinItemDecoration

    private fun addCircleIndicators(sizeX: Int?) {
        // A null size leaves the current dots and the array as they are.
        if (sizeX == null) return
        val viewGroup = binding.rootLayout
        val inflater =
            itemView.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        circlePageIndicators = arrayOfNulls(sizeX)
        // All children of rootLayout are removed first, so it ends up holding exactly sizeX dots;
        // for example, 3 cards give dots at indexes 0, 1 and 2.
        viewGroup.removeAllViews()

        for (i in 0 until sizeX) {
            circlePageIndicators[i] =
                inflater.inflate(com.dornerio.tbapp.ui.R.layout.circle_indicator, null)
            viewGroup.addView(circlePageIndicators[i], i)
        }
        if (circlePageIndicators.isNotEmpty()) {
            // Only the first dot is made fully opaque here; the others keep the alpha of the
            // inflated layout.
            circlePageIndicators[0]!!.alpha = 1f
        }
    }

    private fun showPosition(prevPos: Int, currentPos: Int) {
        // Does nothing unless both indexes are below the dot count, so a position at or beyond the
        // number of dots changes no dot.
        if (circlePageIndicators.size > prevPos && circlePageIndicators.size > currentPos) {
            circlePageIndicators[prevPos]!!.alpha = 0.2f
            circlePageIndicators[currentPos]!!.alpha = 1f
        }
    }

    // Moves the highlighted page indicator once scrolling has settled
    private fun attachScrollListener() {
        // Starts at 0 for every new listener, matching the first dot highlighted by
        // addCircleIndicators.
        var previousPosition = 0
        // Index of the last card at registration time; for example, 5 cards give 4.
        val listSize = masterClassAdapter.currentList.size - 1
        // Only one listener is kept on the list. Without this removal, each response would add
        // another listener that also moves the dots.
        scrollListener?.let { binding.listView.removeOnScrollListener(it) }
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                    }
                    RecyclerView.SCROLL_STATE_SETTLING -> {
                    }
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // A result of -1 means no card is fully visible, and it is treated as
                        // position 0.
                        val pos = childLayoutManager.findFirstCompletelyVisibleItemPosition()
                        val currentPosition = if (pos == -1) 0 else pos

                        // When the first settled card has changed, the old dot dims to 0.2 and the
                        // new one goes to full alpha.
                        if (currentPosition != previousPosition) {
                            showPosition(previousPosition, currentPosition)

                            previousPosition = currentPosition
                        } else if (currentPosition == previousPosition && currentPosition == listSize - 1) {
                            // When the first visible card has not changed and sits at listSize -
                            // 1, the list is taken to be at its end. With 5 cards (listSize 4) and
                            // card 3 first, the last visible position, say 4, becomes
                            // previousPosition, so dot 4 lights and dot 3 dims. The next settle at
                            // card 3 then differs from 4 and moves the highlight back.
                            previousPosition = childLayoutManager.findLastVisibleItemPosition()
                            showPosition(previousPosition - 1, previousPosition)
                        }
                    }
                }
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        }.also { binding.listView.addOnScrollListener(it) }
    }
}
