/*
 * Builds one page fragment from a feature and a last-page flag. newInstance packs both into the
 * arguments bundle, onCreateView inflates the page layout into binding, and onViewCreated reads
 * the arguments back and fills the views. The two lifecycle steps share binding, so onViewCreated
 * relies on onCreateView having run first.
 */
package com.dornerio.tbapp.select.testbookSelect.views.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding7.FeatureItemBaseBinding
import com.dornerio.tbapp.models.testbookSelect.uniqueFeature.TBSelectUniqueFeatures

/**
 * One page of the select feature-details sheet: the feature's image, title and description; the
 * down arrow shows on every page but the last.
 */
class TbSelectFeatureDetailsFragment : Fragment() {

    /**
     * Set in onCreateView and read in onViewCreated; reading it before inflation throws, as with
     * any unset lateinit property.
     */
    private lateinit var binding: FeatureItemBaseBinding

    companion object {
        fun newInstance(details: TBSelectUniqueFeatures, isLastFeature: Boolean): TbSelectFeatureDetailsFragment {
            val fragment = TbSelectFeatureDetailsFragment()
            // These keys must match the ones onViewCreated reads back, or the page finds no
            // feature and stays blank.
            fragment.arguments = Bundle().apply {
                putParcelable("FEATURE_DETAILS", details)
                putBoolean("IS_LAST_FEATURE", isLastFeature)
            }
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            com.dornerio.tbapp.ui.R.layout.tb_select_unique_features_fragment,
            container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // From TIRAMISU on, the typed getParcelable is used, and the untyped one below it. With no
        // arguments or no stored feature, the method returns early, leaving the inflated layout
        // unfilled.
        val details = arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable("FEATURE_DETAILS", TBSelectUniqueFeatures::class.java)
            } else {
                getParcelable<TBSelectUniqueFeatures>("FEATURE_DETAILS")
            }
        } ?: return
        binding.featureImage.setImageResource(details.img)
        binding.featureTitleTv.text = getString(details.title)
        binding.featureDescTv.text = getString(details.desc)
        // Missing arguments count as not last, so the arrow shows.
        val isLastFeature = arguments?.getBoolean("IS_LAST_FEATURE") ?: false
        binding.featureLottie.visibility = if (isLastFeature) View.GONE else View.VISIBLE
    }
}
