/*
 * Shows the bookmarked news cards in a vertical pager and handles taps, page changes and bookmark
 * or article actions coming back from the pager adapter. When the activity is created it gets a
 * BookmarkNewsViewModel, builds the adapter and the pager listeners, and then observes the
 * bookmarked list. Each emitted list is sorted by serve date and pushed into the adapter, and an
 * optional start position from the arguments is applied once. Selecting a page updates the
 * adapter's position and handleTtsSwap and logs a read-news event. Single taps slide the app bar
 * in or out.
 */
package com.dornerio.tbapp.ca_module.views

import android.animation.Animator
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.analytics.events.ReadNewsEvent
import app.bookmarks.BookmarkNewsViewModel
import app.config.AppPreferences
import app.currentaffairs.adapter.BookmarkViewContract
import app.currentaffairs.adapter.NewsCardPagerAdapter
import com.google.android.material.appbar.AppBarLayout
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.ReadNewsEventAttributes
import com.dornerio.tbapp.ca_module.CustomTabLauncher
import com.dornerio.tbapp.ca_module.R
import com.dornerio.tbapp.ca_module.customViews.MyVerticalViewPager
import com.dornerio.tbapp.ca_module.model.MediaPlayerNotification
import com.dornerio.tbapp.ca_module.model.MyDateUtils
import com.dornerio.tbapp.ca_module.model.OnFragmentChangeListener
import com.dornerio.tbapp.models.currentAffair.NewsCard
import viewmodel.ViewModelInitializer

/**
 * Passed to NewsCardPagerAdapter as its BookmarkViewContract, so the adapter's callbacks land in
 * the overrides below.
 */
class BookmarkViewFragment : Fragment(), BookmarkViewContract, OnFragmentChangeListener {

    private lateinit var viewModel: BookmarkNewsViewModel
    /**
     * Flips only when a slide animation ends, so it holds the finished state and not the one in
     * progress.
     */
    private var appBarHidden: Boolean = false
    /**
     * Assigned in setupViewPager, and openArticle depends on that having run.
     */
    private lateinit var customTab: CustomTabLauncher
    lateinit var adapter: NewsCardPagerAdapter
    // -1 means there is no pending page to scroll to
    private var position: Int? = -1

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.bookmark_view_fragment, container, false)
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProvider(
                this,
                ViewModelInitializer<BookmarkNewsViewModel>(BookmarkNewsViewModel::class, BookmarkViewModelCreator)
        )
                .get(BookmarkNewsViewModel::class.java)
        viewModel = ViewModelProvider(this,  ViewModelInitializer<BookmarkNewsViewModel>(BookmarkNewsViewModel::class, BookmarkViewModelCreatorAlt)).get(BookmarkNewsViewModel::class.java)
        // Null when the fragment has no arguments. A Bundle without the key gives 0, so the pager
        // then goes to the first page.
        position = arguments?.getInt("position")
        // The pager and adapter must exist before observing, because the LiveData may deliver a
        // stored list at once and onBookmarksChanged uses the lateinit adapter.
        setupViewPager()
        observeViewModel()
    }

    override fun onDestroy() {
        MediaPlayerNotification.removeNotifNow()
        super.onDestroy()
    }

    private fun setupViewPager() {
        // The cast requires the host context to be an Activity.
        adapter = NewsCardPagerAdapter(this, false, context as Activity)
        val customTabLauncher = CustomTabLauncher(context, (activity as FragmentActivity).supportFragmentManager)
        requireView().findViewById<MyVerticalViewPager>(R.id.vertical_viewpager)!!.adapter = adapter
        requireView().findViewById<MyVerticalViewPager>(R.id.vertical_viewpager)!!.setOnPageChangeListener(object: ViewPager.OnPageChangeListener {
            // Any scroll state change, idle included, calls setSwap(true). The context must be a
            // BookmarkViewActivity or the cast fails.
            override fun onPageScrollStateChanged(state: Int) {
                (context as BookmarkViewActivity).ttsHandler?.setSwap(true)
            }
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
            // Stores the new position in the adapter before handleTtsSwap and the analytics event
            // for that card.
            override fun onPageSelected(position: Int) {
                adapter.currentPosition = position
                adapter.handleTtsSwap(position)
                trackReadNews(position)
            }
        })
        customTab = customTabLauncher
        requireView().findViewById<ImageView>(R.id.back_button)?.setOnClickListener { onBackClicked(it) }
    }
    private fun observeViewModel() {
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.bookmarkedNews.observe(viewLifecycleOwner, Observer { onBookmarksChanged(it) })
    }

    private fun onBackClicked(v: View) {
        (activity as BookmarkViewActivity).onBackPressed()
    }

    private fun trackReadNews(position: Int) {
        AppPreferences.getLanguage()
        // No event is sent while nothing is loaded, such as a page event that arrives before the
        // first emission.
        if (adapter.items.isEmpty()) {
            return
        }
        // Only NewsCard items produce an event, and any other item type is ignored.
        when (val item = adapter.getItemAt(position)) {
            is NewsCard -> {
                val readNewsEventAttribute =
                        ReadNewsEventAttributes().apply {
                            category = "SavedNewsActivity"
                            sourceScreen = item.lang
                            newsTitle = item.title
                            newsId = item.servesOn
                        }
                val readNewsEvent = ReadNewsEvent(readNewsEventAttribute)
                Analytics.trackEvent(
                        readNewsEvent,
                        context
                )
            }
            else -> {

            }
        }
    }

    override fun loadMoreNews(nextDate: String, daysToAdd: Int) {

    }

    override fun onPageSelected(daysToAdd: Int, nextDate: String) {

    }

    private fun onBookmarksChanged(newsCards: List<NewsCard>?) {
        newsCards?.let {
            // Sorts a copy, so the list held by the LiveData is not reordered.
            val itemList = ArrayList(it)
            itemList.sortWith(Comparator { a, b -> compareCards(a, b) })
            adapter.updateNewsItems(itemList)
        }
        // The pending scroll runs once, after the items are in the adapter. For example, a
        // position of 3 from the arguments moves the pager to page 3 and is then reset to -1, so
        // later bookmark changes leave the user's page alone.
        if (position != null && position != -1) {
            // If the view is gone, the scroll is skipped, but the pending value is still cleared.
            if (view != null) {
                val viewPager = requireView().findViewById<MyVerticalViewPager>(R.id.vertical_viewpager)!!
                viewPager.setCurrentItem(position as Int, true, 0)
            }
            position = -1
        }
    }

    private fun compareCards(a: NewsCard, b: NewsCard): Int {
        // The arguments are swapped (b before a), so the cards are sorted in the reverse of
        // compareDate's order.
        return MyDateUtils.compareDate(b.servesOn, a.servesOn)
    }

    override fun onSingleTap() {
        // Checks the state left by the last finished animation, so a tap during the 200 ms slide
        // starts the same direction again.
        if (appBarHidden) {
            showAppBar()
        } else {
            hideAppBar()
        }
    }

    private fun hideAppBar() {
        // Moves the bar up by its own height so it leaves the screen. A bar 56 pixels tall ends at
        // translationY -56.
        requireView().findViewById<AppBarLayout>(R.id.app_bar_layout)!!.animate().translationY(
            -requireView().findViewById<AppBarLayout>(R.id.app_bar_layout)!!.height.toFloat()
        ).setDuration(200)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        appBarHidden = true
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationStart(animation: Animator) {
                    }
                }).start()

    }

    private fun showAppBar() {
        // Brings the bar back to its laid-out position.
        requireView().findViewById<AppBarLayout>(R.id.app_bar_layout)!!.animate().translationY(0F).setDuration(200)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        appBarHidden = false
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationStart(animation: Animator) {
                    }
                }).start()

    }

    override fun onSpanClicked() {

    }

    override fun moveToNextDay() {}

    override fun updateBookmark(noteId: String, isSelected: Boolean) {
        viewModel.toggleNoteBookmark(noteId, isSelected)
    }

    override fun openArticle(url: String, noteId: String) {
        // Requires setupViewPager to have set customTab.
        customTab.open(url, noteId)
    }

    override fun retry() {}

    companion object {
        /**
         * Creates the fragment with no arguments, so position becomes null and no start scroll
         * happens.
         */
        fun newInstance() = BookmarkViewFragment()
    }


    override fun onFragmentChanged() {}

    override fun startQuiz(date: String) {
        TODO("not implemented")
    }

    override fun reviewQuiz(date: String) {
        TODO("not implemented")
    }

    override fun reattemptQuiz(date: String) {
        TODO("not implemented")
    }

    override fun loadNewsForDate(date: String, format: String) {
        TODO("not implemented")
    }

    fun setCurrentPage(position: Int) {
        // Has none of the null-view checks in onBookmarksChanged, so call it only while the view
        // exists.
        requireView().findViewById<MyVerticalViewPager>(R.id.vertical_viewpager)!!.setCurrentItem(position)
    }
}
