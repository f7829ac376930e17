/*
 * Lists the user's bookmarked news cards with the newest serve date first, or shows an empty-state
 * view when there are none. After the view is created, it builds a BookmarkNewsViewModelAlt,
 * observes its bookmarked news and renders each non-null emission through showBookmarks.
 * Pull-to-refresh repeats that observation. Bookmark toggles from the adapter go back to the view
 * model, and opening a card launches BookmarkViewActivity at its list position.
 */
package com.dornerio.tbapp.ca_module.views

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.bookmarks.BookmarkNewsViewModelAlt
import app.currentaffairs.adapter.NewsBookmarkCallback
import app.currentaffairs.adapter.NewsCardAdapter
import listeners.NewsBookmarkListener
import com.dornerio.tbapp.ca_module.R
import com.dornerio.tbapp.ca_module.SavedNewsActivity
import com.dornerio.tbapp.ca_module.model.MyDateUtils
import com.dornerio.tbapp.models.currentAffair.NewsCard
import com.dornerio.tbapp.repo.repositories.BookmarksRepository
import factory.ViewModelFactory

class NewsBookmarkFragment : Fragment(), NewsBookmarkCallback {

    lateinit var adapter: NewsCardAdapter
    private var listener: NewsBookmarkListener? = null
    private lateinit var viewModel: BookmarkNewsViewModelAlt

    companion object {
        fun newInstance(): NewsBookmarkFragment {
            return NewsBookmarkFragment()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
                R.layout.news_bookmark_fragment, container, false)
    }

    private fun observeBookmarks() {
        // Each emission stops the refresh spinner, and a null list leaves the current display
        // unchanged. This method runs again on every refresh, so each refresh registers another
        // observer on what getBookmarkedNews returns.
        viewModel.getBookmarkedNews().observe(viewLifecycleOwner, { bookmarkedNewsCards: List<NewsCard>? ->
            val swipeRefreshLayout = view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)!!
            swipeRefreshLayout.isRefreshing = false
            if (bookmarkedNewsCards != null) {
                showBookmarks(bookmarkedNewsCards)
            }
        })
    }

    fun showBookmarks(bookmarkedNewsCards: List<NewsCard>?) {
        // Null and empty lists both switch to the nothing_saved view.
        if (bookmarkedNewsCards.isNullOrEmpty()) {
            view?.findViewById<RecyclerView>(R.id.news_recycler_view)!!
                .visibility = View.GONE
            view?.findViewById<View>(R.id.nothing_saved)!!.visibility = View.VISIBLE
            return
        }
        view?.findViewById<RecyclerView>(R.id.news_recycler_view)!!
            .layoutManager = LinearLayoutManager(context)
        // The sort works on a copy, so the incoming list keeps its original order.
        val sortedBookmarkedCardList = ArrayList(bookmarkedNewsCards)
        // Sorts by serve date in reverse order.
        sortedBookmarkedCardList.sortWith(Comparator { date1, date2 ->
            MyDateUtils.compareDate(
                date2.servesOn,
                date1.servesOn
            )
        })
        // A new adapter is built for every emission. The host context must be a SavedNewsActivity,
        // or this cast throws.
        adapter =
            NewsCardAdapter(sortedBookmarkedCardList, context as SavedNewsActivity, this)
        view?.findViewById<RecyclerView>(R.id.news_recycler_view)!!
            .setAdapter(adapter)
        view?.findViewById<RecyclerView>(R.id.news_recycler_view)!!.visibility =
            View.VISIBLE
        view?.findViewById<View>(R.id.nothing_saved)!!.visibility = View.GONE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host that does not implement NewsBookmarkListener fails at once.
        if (context is NewsBookmarkListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, ViewModelFactory(
            BookmarkNewsViewModelAlt::class,
            creator = { BookmarkNewsViewModelAlt(BookmarksRepository()) })
        ).get(BookmarkNewsViewModelAlt::class.java)

        observeBookmarks()

        val swipeRefreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)!!
        swipeRefreshLayout.setOnRefreshListener { observeBookmarks() }
    }

    /**
     * The position is not used; only the note id and the new bookmark state reach the view model.
     */
    override fun onBookmarkChanged(noteId: String, isBookmarked: Boolean, position: Int) {
        viewModel.toggleNoteBookmark(noteId, isBookmarked)
    }

    override fun openNote(noteId: String, position: Int) {
        // The note id is ignored, and BookmarkViewActivity receives only the position the adapter
        // reports. Nothing happens while the fragment has no activity.
        if (activity != null) {
            BookmarkViewActivity.start(activity as Context, position)
        }
    }
}
