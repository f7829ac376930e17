/*
 * Shows a full-screen, transparent dialog that previews images taken from the src attributes of
 * HTML img tags. onViewCreated calls init, which reads the arguments, parses the content into a
 * deduplicated list of URLs, sets up a horizontal thumbnail list and loads the starting image.
 * Tapping a thumbnail calls back into onZoomItemSelected, which loads that image into the same
 * large preview view. The items list and seenUrls map live on the instance and are shared by
 * parsing, the list and the preview.
 */
package com.dornerio.tbapp.base.utils.testContent

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding7.ImagePreviewBaseBinding
import app.ui.dimens.AppViewUtils.setDebouncedClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dornerio.tbapp.base.BaseDialogFragment
import com.dornerio.tbapp.base.utils.ImageUtils
import com.dornerio.tbapp.ui.R
import zoomtest.ZoomTestClickListener
import zoomtest.ZoomTestContentAdapter
import zoomtest.ZoomTestContentData
import zoomtest.ZoomTestItemDecoration
import java.util.regex.Matcher
import java.util.regex.Pattern

class ZoomTestContentDialogFragment : BaseDialogFragment(), ZoomTestClickListener {

    lateinit var binding: ImagePreviewBaseBinding
    private var imgContent: String = ""
    private var items: MutableList<ZoomTestContentData> = mutableListOf()
    private var hideAdapter: Boolean = false
    private var position = 0
    private var seenUrls = HashMap<String, Int>()
    /**
     * Indexes outside the items list are ignored, so a stale or invalid callback loads nothing.
     * Passing Int.MIN_VALUE for both sides is Glide's original-size value, so the image is not
     * resized to the view.
     */
    override fun onZoomItemSelected(index: Int) {
        if(index >= 0 && index < items.size) {
            Glide.with(requireContext())
                .load(items[index].url)
                .diskCacheStrategy(DiskCacheStrategy.NONE).dontTransform()
                .override(Int.MIN_VALUE, Int.MIN_VALUE).skipMemoryCache(false)
                .into(binding.previewImage)
        }
    }
    /**
     * Missing arguments leave the defaults: empty content, list shown, position 0.
     */
    private fun readArguments() {
        arguments?.apply {
            getString("img_content")?.let { imgContent = it }
            hideAdapter = getBoolean("hide_adapter")
            position = getInt("position")
        }
    }

    /**
     * Group 1 captures the src value between single or double quotes. For example, two tags with
     * src "a.png" give one item, because the raw value is recorded in seenUrls before the http
     * prefix is added. Since seenUrls persists on the instance, parsing the same content again
     * adds nothing.
     */
    private fun parseImageTags() {
        val imgTagPattern = "<img[^>]+src\\s*=\\s*['\"]([^'\"]+)['\"][^>]*>"
        val tagMatcher: Matcher = Pattern.compile(imgTagPattern)
            .matcher(imgContent)
        while (tagMatcher.find()) {
            tagMatcher.group(1)?.let {
                if (!seenUrls.containsKey(it)) {
                    seenUrls[it] = 1
                    items.add(ZoomTestContentData(ImageUtils.addHttpPrefix(it)))
                }
            }
        }
        if (hideAdapter) {
            binding.imagesList.visibility = View.GONE
        }
    }

    /**
     * Runs from onCreateView, before the view is returned, so the no-title feature is requested
     * early in the dialog's setup.
     */
    private fun configureWindow() {
        if (dialog != null) {
            dialog?.window?.let {
                dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
                binding.root.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
                // Every system UI visibility change reapplies the immersive flags, so the bars
                // hide again after the user reveals them.
                dialog?.window?.decorView?.setOnSystemUiVisibilityChangeListener {
                    applyImmersiveMode(this)
                }
            }
        }
    }

    private fun applyImmersiveMode(fragment: ZoomTestContentDialogFragment) {
        val newUiOptions = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        fragment.dialog?.window?.decorView?.systemUiVisibility = newUiOptions
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_zoom_test_content_dialog_fragment, container, false)
        configureWindow()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // DialogFragment shows the dialog in super.onStart, so the full-screen size is set on the
        // window after it is shown.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }


    /**
     * The index is clamped into range. For example, position 5 with 3 items loads index 2. An
     * empty list closes the dialog instead of showing a blank preview.
     */
    private fun refreshList(index: Int) {
        adapter.submitList(items as List<Any>)
        if (items.isNotEmpty()) {
            Glide.with(requireContext())
                .load(items[index.coerceIn(0, items.size - 1)].url)
                .diskCacheStrategy(DiskCacheStrategy.NONE).dontTransform()
                .override(Int.MIN_VALUE, Int.MIN_VALUE).skipMemoryCache(false)
                .into(binding.previewImage)
        } else {
            dismiss()
        }
    }

    private fun setupCloseButton() {
        binding.crossButton.setDebouncedClickListener {
            dismiss()
        }
    }


    /**
     * Order matters: arguments must be read before parsing, and the adapter must exist before
     * refreshList submits to it.
     */
    private fun init() {
        readArguments()
        parseImageTags()
        initRV()
        refreshList(position)
        setupCloseButton()
    }

    private fun initRV() {
        binding.imagesList.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        // The adapter and its item decoration are created at most once per fragment instance.
        if (!::adapter.isInitialized) {
            adapter = ZoomTestContentAdapter(this)
            binding.imagesList.adapter = adapter
            binding.imagesList.addItemDecoration(
                ZoomTestItemDecoration(
                    requireContext(),
                )
            )
        }
    }

    companion object {
        /**
         * imgUrl is stored as img_content and parsed for img tags. A value without an img tag
         * yields no items, so the dialog dismisses itself on open.
         */
        fun newInstance(imgUrl: String, hideAdapter: Boolean, position: Int = 0) = ZoomTestContentDialogFragment().apply {
            arguments = Bundle().apply {
                putString("img_content", imgUrl)
                putBoolean("hide_adapter", hideAdapter)
                putInt("position", position)
            }
        }
    }

    private lateinit var adapter: ZoomTestContentAdapter
}
