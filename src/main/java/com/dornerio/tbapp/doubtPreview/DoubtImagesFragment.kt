/*
 * Pages through a doubt's images in a ViewPager, with one DoubtImagePreviewFragment per path. It
 * also shows a "page / N Images" counter, a back button that closes the host activity, and an
 * optional button that opens AddAnswerActivity. Setup starts in onActivityCreated: it reads the
 * ImagePreviewStartExtras parcel from the arguments, sets up the pager and its page listener, then
 * initializes the views. That order matters, because setActivePage and the counter rely on the
 * adapter and listener being in place. Each helper reads the shared extras field and treats null
 * as no images and no answering.
 */
package com.dornerio.tbapp.doubtPreview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.dornerio.tbapp.R
import com.dornerio.tbapp.R.id as ViewIds
import com.dornerio.tbapp.android.base.BaseFragment
import com.dornerio.tbapp.doubt.answerDoubt.AddAnswerActivity
import com.dornerio.tbapp.FragmentListPagerAdapter as FragmentTitlePagerAdapter
import com.dornerio.tbapp.general.CarouselTransformer as PageTransformer
import com.dornerio.tbapp.models.bundles.activities.DoubtBundle
import com.dornerio.tbapp.doubtPreview.DoubtsImagesPreviewActivity.ImagePreviewStartExtras

class DoubtImagesFragment: BaseFragment() {
    companion object {
        private const val START_EXTRAS_KEY = "start_extras"

        fun newInstance(arguments: Bundle): DoubtImagesFragment{
            return DoubtImagesFragment().apply { this.arguments = arguments }
        }

        fun getExtrasKey() = START_EXTRAS_KEY
    }

    /**
     * Stays null until readArguments runs, and remains null if the arguments carry no parcel. Each
     * helper that reads it then falls back to an empty or disabled state.
     */
    private var extras: ImagePreviewStartExtras? = null
    private lateinit var adapter: FragmentTitlePagerAdapter

    /**
     * The page number is 1-based: with five images, position 2 shows "3 / 5 Images". With no
     * images, the text is left as the layout defines it.
     */
    private fun updateCounterText(page: Int) {
        if (getImages().isEmpty())
            return

        requireView().findViewById<TextView>(ViewIds.imagesCounterTV)!!.text = "$page / ${getImages().count()} Images"
    }

    private fun createFragments(): MutableList<Fragment> {
        return getImages()
                .map { DoubtImagePreviewFragment.newInstance(it) }
                .toMutableList()
    }

    private fun getImages(): List<String> {
        return extras?.images ?: listOf()
    }

    /**
     * Builds one title per image so the title list has the same length as the fragment list. Every
     * entry is the same string.
     */
    private fun createTitles(): MutableList<String> {
        return getImages()
                .map { getString(R.string.all_doubts_title) }
                .toMutableList()
    }

    /**
     * Uses the child fragment manager because the page fragments are nested inside this fragment.
     */
    private fun setupViewPager() {
        val fm = childFragmentManager
        val fragments = createFragments()
        val titles = createTitles()
        adapter = FragmentTitlePagerAdapter(fm, fragments, titles)
        requireView().findViewById<ViewPager>(ViewIds.imgPreviewVP)!!.setPageTransformer(true, PageTransformer())
        requireView().findViewById<ViewPager>(ViewIds.imgPreviewVP)!!.adapter = adapter
        registerListeners()
    }

    private fun readArguments() {
        extras = arguments?.getParcelable(START_EXTRAS_KEY)
    }

    private fun openAddAnswer() {
        if (extras == null)
            return

        val doubtId = extras!!.doubtId
        val productId = extras!!.productId

        // The host activity is finished after launching, so going back from the answer screen does
        // not return to this preview.
        AddAnswerActivity.launch(requireContext(), DoubtBundle(productId, doubtId))
        requireActivity().finish()
    }

    private fun setActivePage() {
        extras?.let {
            requireView().findViewById<ViewPager>(ViewIds.imgPreviewVP)!!.setCurrentItem(it.activePosition, true)
        }
    }

    private fun init() {
        readArguments()
        setupViewPager()
        initViews()
    }

    private fun initViews() {
        requireView().findViewById<Button>(ViewIds.button2)!!.visibility = View.GONE
        if (extras != null && extras!!.allowAnswering) {
            requireView().findViewById<Button>(ViewIds.button2)!!.visibility = View.VISIBLE
        }

        // The counter starts at 1 for position 0. If activePosition points to another page,
        // setCurrentItem fires onPageSelected through the listener registered in setupViewPager,
        // and the counter follows it.
        updateCounterText(1)
        setActivePage()

        requireView().findViewById<AppCompatImageView>(ViewIds.backIV)!!.setOnClickListener { activity?.finish() }
        requireView().findViewById<Button>(ViewIds.button2)!!.setOnClickListener { openAddAnswer() }
    }

    private fun registerListeners() {
        requireView().findViewById<ViewPager>(ViewIds.imgPreviewVP)!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                updateCounterText(position + 1)
            }
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        init()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.image_preview_fragment, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
