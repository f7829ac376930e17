/*
 * Hosts a two-page filter screen: a tab strip over a pager whose pages are GlobalFilterFragment
 * instances for "subject" and "other", both given the same subject tag. The tag travels from
 * newInstance through the arguments bundle into a companion field shared by every instance.
 * readArguments must run before the pages are built so they receive it. Tapping apply posts an
 * "on_apply_filter" event on the default EventBus rather than calling anything directly.
 */
package com.dornerio.tbapp.android.dnd.globalFilters

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.dornerio.tbapp.R
import com.dornerio.tbapp.R.id as ViewIds
import com.dornerio.tbapp.android.base.BaseFragment
import com.dornerio.tbapp.common.FragmentTitlePagerAdapter
import de.greenrobot.event.EventBus

class GlobalFilterTabFragment : BaseFragment() {
    private lateinit var adapter: FragmentTitlePagerAdapter
    private val fragments = ArrayList<Fragment>()

    companion object {
        // Shared by every instance of this fragment; each newInstance call given a tag, and each
        // readArguments, overwrites it, so the last writer wins.
        private var subjectTag: String = ""

        // The tag goes into the companion field and into args, so it is restored with the fragment.
        fun newInstance(subjectTag: String?): GlobalFilterTabFragment {
            val args = Bundle()
            // A null tag leaves the bundle without the key, so readArguments changes nothing and
            // the pages get whatever the shared field already held.
            if (subjectTag != null) {
                this.subjectTag = subjectTag
                args.putString("subjectTag", subjectTag)
            }
            val fragment = GlobalFilterTabFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Clears and refills the member list, so a second call still yields two pages.
     */
    private fun buildFragments(): List<Fragment> {
        fragments.clear()
        // Page order here matches the title order in buildTitles: subjects first, others second.
        fragments.add(GlobalFilterFragment.newInstance("subject", subjectTag))
        fragments.add(GlobalFilterFragment.newInstance("other", subjectTag))
        return fragments
    }

    private fun buildTitles(): List<String> {
        val titles = mutableListOf<String>()
        titles.add(getString(R.string.title_subjects))
        titles.add(getString(R.string.title_others))
        return titles
    }

    private fun setupViewPager() {
        val fragments = buildFragments()
        val titles = buildTitles()
        // childFragmentManager makes the pages children of this fragment, so their lifecycle
        // follows this fragment rather than the activity.
        adapter = FragmentTitlePagerAdapter(childFragmentManager, fragments, titles)
        requireView().findViewById<ViewPager>(ViewIds.doubts_view_pager).adapter = adapter
        // With only two pages, a limit of 2 keeps both pages alive while the user switches tabs,
        // so neither is torn down and rebuilt.
        requireView().findViewById<ViewPager>(ViewIds.doubts_view_pager).offscreenPageLimit = 2
        requireView().findViewById<TabLayout>(ViewIds.doubts_tl)
            .setupWithViewPager(requireView().findViewById(ViewIds.doubts_view_pager))
    }

    private fun readArguments() {
        arguments?.getString("subjectTag")?.let {
            subjectTag = it
        }
    }

    private fun setupToolbar() {
        val toolbar = view?.findViewById(R.id.toolbar_actionbar) as Toolbar?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && toolbar != null) {
            toolbar.elevation = 1F
        }

        toolbar?.findViewById<TextView>(R.id.title_tv)?.text = "Filters"
        toolbar?.findViewById<ImageView>(R.id.back_bt)?.let {
            it.setOnClickListener {
                activity?.onBackPressed()
            }
            it.setImageResource(R.drawable.ic_close_svg_design)
        }
    }

    private fun setupApplyButton() {
        requireView().findViewById<Button>(ViewIds.apply_tv)
            .setOnClickListener(ApplyClickListener.instance)
    }

    /**
     * readArguments runs before setupViewPager, so the tag it reads is used by the pages built.
     */
    private fun init() {
        readArguments()

        setupToolbar()
        setupViewPager()
        setupApplyButton()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.global_doubt_filter_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private class ApplyClickListener : View.OnClickListener {
        companion object {
            val instance = ApplyClickListener()
        }

        override fun onClick(v: View?) {
            EventBus.getDefault().post(CybeNixEvent("on_apply_filter", null))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
