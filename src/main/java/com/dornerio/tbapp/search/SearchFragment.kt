package com.dornerio.tbapp.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

/**
 * The search screen hosted by SearchActivity, opened with the screen type, target, search term and
 * tab it searches in.
 */
class SearchFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FrameLayout(inflater.context)

    /**
     * Back from the search screen: the fragment holds no nested state, so it closes its activity.
     */
    fun handleBackPress() {
        activity?.finish()
    }

    companion object {
        val fragmentTag: String = SearchFragment::class.java.name

        fun newInstance(screenType: String, targetId: String, searchTerm: String, tabName: String): SearchFragment {
            val bundle = Bundle()
            bundle.putString("search_screen_type", screenType)
            bundle.putString("target_id", targetId)
            bundle.putString("search_term", searchTerm)
            bundle.putString("tab_name", tabName)
            return SearchFragment().apply { arguments = bundle }
        }
    }
}
