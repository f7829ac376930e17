/*
 * Shows the details of one TBSelectUniqueFeatures in an expanded bottom sheet. It holds a
 * horizontal pager with one page per detail entry. The feature is read from the fragment
 * arguments, which newInstance fills. onViewCreated runs four steps in order: it creates the
 * lateinit behavior, attaches the dismiss-on-hide callback that needs it, builds the pager, and
 * sets the title. The pages are drawn unclipped and translated by a page transformer, which lets
 * neighboring pages show beside the current one.
 */
package com.dornerio.tbapp.select.testbookSelect.views.fragments

import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.select.adapter.FeatureFragmentAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dornerio.tbapp.base.BaseDialogFragment
import com.dornerio.tbapp.models.testbookSelect.uniqueFeature.TBSelectUniqueFeatures
import com.dornerio.tbapp.resource_module.R
import app.databinding6.PagerBinding

class TBSelectUniqueFeatureDetailBottomSheetDialogFragment : BaseDialogFragment() {

    private lateinit var behavior: BottomSheetBehavior<ConstraintLayout>
    lateinit var binding: PagerBinding

    companion object {

        fun newInstance(tbSelectUniqueFeatures: TBSelectUniqueFeatures): TBSelectUniqueFeatureDetailBottomSheetDialogFragment {
            val args = Bundle().apply {
                putParcelable("UNIQUE_FEATURE", tbSelectUniqueFeatures)
            }
            return TBSelectUniqueFeatureDetailBottomSheetDialogFragment().apply {
                arguments = args
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.DialogStyle
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            com.dornerio.tbapp.select.R.layout.tb_select_unique_features_dialogfragment,
            container, false
        )
        // A zero color is fully transparent, so the window adds no background of its own behind
        // the layout.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBehavior()
        registerListeners()
        setupPager()
        bindTitle()
    }

    private fun bindTitle() {
        getFeatures()?.let {
            // The feature's title is a string resource id, which is resolved here.
            binding.title.text = getString(it.title)
        }
    }

    /**
     * Re-reads the parcelable from the arguments on each call; bindTitle and setupPager each call
     * it. It returns null when there are no arguments or no value under "UNIQUE_FEATURE".
     */
    private fun getFeatures(): TBSelectUniqueFeatures? = arguments?.run {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getParcelable("UNIQUE_FEATURE", TBSelectUniqueFeatures::class.java)
        } else {
            getParcelable<TBSelectUniqueFeatures>("UNIQUE_FEATURE")
        }
    }

    private fun setupBehavior() {
        behavior = BottomSheetBehavior.from(binding.featuresDetailsCl)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun registerListeners() {
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
            }
        })
    }

    private fun setupPager() {
        val adapter = FeatureFragmentAdapter(requireActivity())

        getFeatures()?.let { features ->
            features.details.forEachIndexed { index, details ->
                val isLastFeature =  index == features.details.size - 1
                adapter.addFragment(TbSelectFeatureDetailsFragment.newInstance(details, isLastFeature))
            }
        }

        binding.pager.adapter = adapter

        with(binding) {
            pager.apply {
                // With clipping off, neighboring pages can draw into the padding. A limit of 1
                // keeps one page on each side laid out, so they are there to show.
                clipToPadding = false
                clipChildren = false
                offscreenPageLimit = 1
            }
            val pageMarginPx = pager.resources.getDimensionPixelOffset(R.dimen.pageMargin)
            val offsetPx = pager.resources.getDimensionPixelOffset(R.dimen.offset)
            pager.setPageTransformer { page, position ->
                applyPageTransform(offsetPx, pageMarginPx, page, position)
            }
        }
    }

    /**
     * A page's parent is ViewPager2's inner RecyclerView, whose parent is the pager itself. The
     * offset scales with position. For example, with offsetPx 10 and pageMarginPx 8 the factor is
     * -48, so the page at position 1 moves 48px back toward the center, and at -1 it moves 48px
     * forward. RTL layouts flip the sign, and vertical pagers move along Y instead.
     */
    private fun applyPageTransform(offsetPx: Int, pageMarginPx: Int, page: View, position: Float) {
        val viewPager = page.parent.parent as ViewPager2
        val offset = position * -(4 * offsetPx + pageMarginPx)
        if (viewPager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            if (ViewCompat.getLayoutDirection(viewPager) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                page.translationX = -offset
            } else {
                page.translationX = offset
            }
        } else {
            page.translationY = offset
        }
    }
}
