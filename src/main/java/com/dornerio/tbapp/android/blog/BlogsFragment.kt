package com.dornerio.tbapp.android.blog

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.constants.Constants
import com.dornerio.tbapp.models.events.EventOpenBlogPostActivity
import com.google.android.material.tabs.TabLayout
import de.greenrobot.event.EventBus

/**
 * The blog tab of the dashboard (and the screen BlogActivity hosts). Common.getScreenName names it
 * "Blog" for analytics. Its pages are the three BlogListFragment lists, in their tab order: All,
 * Following, Saved; a tapped article (BlogListAdapter posts EventOpenBlogPostActivity) opens in
 * BlogPostActivity.
 */
class BlogsFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_blogs, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val titles = arrayOf(
                getString(com.dornerio.tbapp.resource_module.R.string.all_title),
                getString(com.dornerio.tbapp.resource_module.R.string.following),
                getString(com.dornerio.tbapp.resource_module.R.string.saved)
        )
        val pager = view.findViewById<View>(R.id.view_pager) as ViewPager
        // Only the page shown is resumed, so a list loads (and Following shows its dialog) when
        // its page is selected.
        pager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment = BlogListFragment.newInstance(position)
            override fun getCount(): Int = titles.size
            override fun getPageTitle(position: Int): CharSequence = titles[position]
        }
        (view.findViewById<View>(R.id.tab_layout) as TabLayout).setupWithViewPager(pager)
        // BlogActivity names the tab to open by its title under "currentTab".
        val currentTab = activity?.intent?.getStringExtra("currentTab")
        if (savedInstanceState == null && currentTab != null && titles.indexOf(currentTab) >= 0) {
            pager.currentItem = titles.indexOf(currentTab)
        }
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The category name is looked up by the post's ttid; without one the post title is used, as
     * the current-affairs list does.
     */
    fun onEventMainThread(event: EventOpenBlogPostActivity) {
        val post = event.post
        val categoryName = Constants.categoryNames[post.ttid]
        BlogPostActivity.launch(
                requireActivity(),
                post.id,
                post.title,
                post.categoryId,
                post.content,
                "" + post.word_count,
                "" + post.date,
                "0",
                post.ttid,
                if (TextUtils.isEmpty(categoryName)) post.title else categoryName,
                post.slug
        )
    }
}
