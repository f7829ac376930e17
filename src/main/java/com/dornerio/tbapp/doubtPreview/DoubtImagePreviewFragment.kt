/*
 * Shows the image at a single file path inside the TouchImageView of its layout. The path travels
 * in the fragment arguments from newInstance. Loading waits until onActivityCreated, when the view
 * inflated in onCreateView already exists.
 */
package com.dornerio.tbapp.doubtPreview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.dornerio.tbapp.R
import com.dornerio.tbapp.R.id as ViewIds
import com.dornerio.tbapp.customviews.TouchImageView

class DoubtImagePreviewFragment: Fragment() {
    companion object {
        private const val IMAGE_KEY = "IMG_KEY"

        /**
         * Storing the path in arguments instead of a field lets it survive when the system
         * recreates the fragment.
         */
        fun newInstance(filePath: String): DoubtImagePreviewFragment {
            val args = Bundle().apply { putString(IMAGE_KEY, filePath) }
            val frag = DoubtImagePreviewFragment()
            frag.arguments = args
            return frag
        }
    }

    private fun loadImage() {
        // A missing path skips loading and leaves the view empty. Glide is bound to the host
        // activity, so the request follows that activity's lifecycle.
        getImagePath()?.let {
            Glide.with(requireActivity())
                    .load(it)
                    .into(requireView().findViewById<TouchImageView>(ViewIds.previewIV)!!)
        }
    }

    private fun getImagePath(): String? {
        return arguments?.getString(IMAGE_KEY)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        loadImage()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.doubt_img_preview_item, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
