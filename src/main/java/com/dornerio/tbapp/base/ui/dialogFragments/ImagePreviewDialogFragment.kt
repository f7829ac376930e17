package com.dornerio.tbapp.base.ui.dialogFragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding7.PreviewBaseBinding
import com.bumptech.glide.Glide
import com.dornerio.tbapp.base.BaseDialogFragment
import com.dornerio.tbapp.ui.R

/**
 * Shows one image (by URL) full screen in a zoomable view; the close button dismisses it.
 */
class ImagePreviewDialogFragment : BaseDialogFragment() {

    lateinit var binding: PreviewBaseBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.image_preview_dialogfragment, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Once the dialog window exists it is made to fill the screen, as the preview is full screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Glide.with(requireContext()).load(arguments?.getString(IMAGE_URL)).into(binding.previewImage)
        binding.fabClose.setOnClickListener { dismiss() }
    }

    companion object {
        private const val IMAGE_URL = "image_url"

        @JvmStatic
        fun newInstance(imageUrl: String?): ImagePreviewDialogFragment {
            val fragment = ImagePreviewDialogFragment()
            fragment.arguments = Bundle().apply { putString(IMAGE_URL, imageUrl) }
            return fragment
        }
    }
}
