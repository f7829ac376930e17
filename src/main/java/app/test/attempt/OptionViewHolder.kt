/*
 * Renders one question's answer options as a vertical list of inflated option rows, each showing
 * its content as HTML in a WebView with a prompt label, an optional zoomable image and a
 * background marking whether it is selected. bindOptions either rebuilds every row or, when the
 * question, language and option count are unchanged, only restyles existing rows by index. A tap
 * goes through onOptionClicked, which asks the listener whether the question can be attempted,
 * repaints backgrounds through highlightOption, and then reports the answer. boundData and
 * boundListener hold the latest binding, so click handlers on reused rows act on current data
 * rather than the data they were created with.
 */
package app.test.attempt

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.errors.NetworkUtils
import app.config.AppPreferences
import app.testAttempt.QuestionClickListener
import app.test.databinding.ContainerBinding
import app.test.databinding.WebViewBinding3
import app.ui.dimens.AppViewUtils
import com.dornerio.tbapp.base.utils.ImageUtils
import com.dornerio.tbapp.base.utils.testContent.ZoomTestContentDialogFragment
import com.dornerio.tbapp.models.tests.asm.Option
import com.dornerio.tbapp.models.tests.attempt.GenericOptionNonNumericalData
import com.dornerio.tbapp.revampedTest.TestAttemptActivity
import com.dornerio.tbapp.test.R
import com.dornerio.tbapp.resource_module.R as ResR

class OptionViewHolder(private val binding: ContainerBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Latest bound data. bindOptions reads its questionId before overwriting it, to detect a
     * question change.
     */
    private var boundData: GenericOptionNonNumericalData? = null
    /**
     * Latest listener. Click handlers prefer it over the listener they captured.
     */
    private var boundListener: QuestionClickListener? = null
    fun bind(item: GenericOptionNonNumericalData, questionClickListener: QuestionClickListener) {
        bindOptions(item, questionClickListener)
    }

    fun bindOptions(data: GenericOptionNonNumericalData, listener: QuestionClickListener){
        // Views are rebuilt only when the option count differs from the child count, the
        // language changed or the question changed; otherwise existing children are restyled in place.
        val lastQuestionId = boundData?.questionId
        boundData = data
        boundListener = listener
        // Example: four options, four existing children, the same questionId and no language
        // change take the reuse branch. A fifth option, or a different question, forces a full
        // rebuild.
        if(binding.container.childCount != data.options.size || data.isLangChanged || lastQuestionId != data.questionId) {
            binding.container.removeAllViews()
            for (option in data.options) {
                // Rows are inflated unattached (false) because addView attaches each one below, in
                // option order.
                val itemBinding = DataBindingUtil.inflate<WebViewBinding3>(
                    LayoutInflater.from(itemView.context),
                    R.layout.item_test_attempt_option_view,
                    binding.container,
                    false
                )
//     condition for non,text view with Option value
                if (option != null && option.value != null) {
                    val value = option.value!!
                    var baseUrl: String? = null
                    // Only content that AppViewUtils recognises as math TeX gets an asset base URL
                    // and JavaScript. Other content loads with a null base URL and JavaScript left
                    // at the WebView default.
                    if (with(AppViewUtils) { value.containsMathTex() }){
                        baseUrl = "http://android_asset/"
                        itemBinding.webView.settings.javaScriptEnabled = true
                    }
                    itemBinding.webView.settings.domStorageEnabled = true
                    // Dark rendering is forced only on API 29 and above and only when the stored
                    // theme value is 1.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && AppPreferences.getTheme() == 1)
                        itemBinding.webView.settings.forceDark = WebSettings.FORCE_DARK_ON
                    itemBinding.webView.settings.allowContentAccess = true
                    itemBinding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                    itemBinding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                    val description = AppViewUtils.buildHtmlDocument(itemView.context, value, fontSize = "16px")
                    itemBinding.webView.loadDataWithBaseURL(baseUrl, description, "text/html", "UTF-8", null)
                    // markedOption holds prompts, not values, so selection is matched by the
                    // option's prompt label.
                    if (data.markedOption.contains(option.prompt)) {
                        itemBinding.descriptionTv.background =
                            ContextCompat.getDrawable(itemView.context, ResR.drawable.bg_8dp_dodger_blue_light_bg)
                    } else {
                        itemBinding.descriptionTv.background =
                            ContextCompat.getDrawable(itemView.context, ResR.drawable.bg_8dp_blue_grey_border)
                    }
                    itemBinding.titleTv.text = "${option.prompt}. "
                    // When the value is an image URL, that same string is passed to the zoom
                    // dialog when the image is tapped.
                    if (ImageUtils.isImageUrl(value)) {
                        itemBinding.imageView.visibility = View.VISIBLE
                        itemBinding.imageView.setOnClickListener { view ->
                            showZoomDialog(value, this, view)
                        }
                    } else {
                        itemBinding.imageView.visibility = View.GONE
                    }

                    itemBinding.descriptionTv.contentDescription = "Option ${option.prompt}"
                    itemBinding.webView.contentDescription = "Option ${option.prompt}"
                    // The handler reads boundListener and boundData when it runs, not at
                    // inflation. A row kept by the reuse path therefore reports clicks against the
                    // newest data, and falls back to the captured values only if none are bound.
                    itemBinding.descriptionTv.setOnClickListener { view ->
                        onOptionClicked(
                            option,
                            boundListener ?: listener,
                            boundData ?: data,
                            this,
                            view
                        )
                    }
                    binding.container.addView(itemBinding.root)
                } else {
                    // An option with a null entry or null value still adds a hidden row. This
                    // keeps the child count equal to options.size, so the count check and the
                    // index-based lookups stay aligned.
                    itemBinding.root.visibility = View.GONE
                    binding.container.addView(itemBinding.root)
                }
            }
        } else {
            // Reuse path: same option count, question and language, so only backgrounds are
            // refreshed by index, which assumes child i still matches options[i].
            for ((i,option) in data.options.withIndex()){
                // Options without a prompt are skipped here, leaving their rows as they were.
                if(option.prompt != null) {
                    if (data.markedOption.contains(option.prompt)
                        && binding.container.getChildAt(i)?.background != ContextCompat.getDrawable(itemView.context, ResR.drawable.bg_8dp_dodger_blue_light_bg)
                    ){
                        binding.container.getChildAt(i)?.findViewById<TextView>(R.id.option_view)?.background =
                            ContextCompat.getDrawable(itemView.context, ResR.drawable.bg_8dp_dodger_blue_light_bg)
                    }
                    if(!data.markedOption.contains(option.prompt) && binding.container.getChildAt(i)?.findViewById<TextView>(R.id.option_view)?.background != ContextCompat.getDrawable(itemView.context, ResR.drawable.bg_8dp_blue_grey_border)){
                        binding.container.getChildAt(i)?.findViewById<TextView>(R.id.option_view)
                            ?.background = ContextCompat.getDrawable(itemView.context, ResR.drawable.bg_8dp_blue_grey_border)
                    }
                }
            }
        }
    }

    /**
     * Repaints backgrounds for the state that will exist after the tap, because it runs before
     * selectAnswer updates markedOption. It relies on child i matching options[i].
     */
    private fun highlightOption(data: GenericOptionNonNumericalData, option: String) {
        for ((i, optionItem) in data.options.withIndex()) {
            if (optionItem.prompt != null) {
                // Single choice: only the tapped option turns blue, unless it is already marked,
                // in which case every row turns grey. With A marked, tapping A clears all rows;
                // tapping B highlights only B.
                if (data.isMCQ) {
                    if (optionItem.prompt == option && !data.markedOption.contains(optionItem.prompt)) {
                        binding.container.getChildAt(i)?.findViewById<TextView>(R.id.option_view)
                            ?.background =
                            ContextCompat.getDrawable(itemView.context, ResR.drawable.bg_8dp_dodger_blue_light_bg)
                    } else {
                        binding.container.getChildAt(i)?.findViewById<TextView>(R.id.option_view)
                            ?.background =
                            ContextCompat.getDrawable(itemView.context, ResR.drawable.bg_8dp_blue_grey_border)
                    }
                } else {
                    //to unselect multiple options
                    if ((data.markedOption.contains(optionItem.prompt) && optionItem.prompt != option) ||
                        (!data.markedOption.contains(optionItem.prompt) && optionItem.prompt == option)
                    ) {
                        binding.container.getChildAt(i)?.findViewById<TextView>(R.id.option_view)
                            ?.background =
                            ContextCompat.getDrawable(itemView.context, ResR.drawable.bg_8dp_dodger_blue_light_bg)
                    } else {
                        binding.container.getChildAt(i)?.findViewById<TextView>(R.id.option_view)
                            ?.background =
                            ContextCompat.getDrawable(itemView.context, ResR.drawable.bg_8dp_blue_grey_border)
                    }
                }
            }

        }
    }


    companion object {
        private val LAYOUT_ID = R.layout.item_test_attempt_option
        const val ITEM_MARGIN = 8
        fun create(inflater: LayoutInflater, viewGroup: ViewGroup): OptionViewHolder {
            // Inflates the container layout unattached and wraps its binding. Rows are added later
            // by bindOptions.
            val binding = DataBindingUtil.inflate<ContainerBinding>(inflater, getLayoutId(), viewGroup, false)
            return OptionViewHolder(binding)
        }

        fun getLayoutId(): Int {
            return LAYOUT_ID
        }

        private fun showZoomDialog(data: String, holder: OptionViewHolder, v: View){
            val fragment = ZoomTestContentDialogFragment.newInstance(
                imgUrl = data,
                hideAdapter = false
            )
            // The cast requires the holder's context to be a TestAttemptActivity; any other
            // context throws ClassCastException here.
            val activity = holder.itemView.context as TestAttemptActivity
            val fm = activity.supportFragmentManager
            // The dialog is shown under a fixed tag on the activity's fragment manager.
            fragment.show(fm, "ZoomTestContentDialogFragment")
        }

        private fun onOptionClicked(
            option: Option,
            listener: QuestionClickListener,
            item: GenericOptionNonNumericalData,
            holder: OptionViewHolder,
            v: View
        ){
            // A tap on an option with a null prompt does nothing, because the prompt is the answer
            // value reported to the listener.
            option.prompt?.let {
                // When the listener refuses the attempt, neither the highlight nor the answer
                // changes.
                if(listener.canAttemptQuestion(item.sectionNumber, item.questionId)) {
                    // Highlighting comes before selectAnswer so that highlightOption sees the
                    // markedOption state from before the tap, which its toggle logic depends on.
                    holder.highlightOption(item,it)
                    listener.selectAnswer(
                        markedResponse = it,
                        questionId = item.questionId,
                        sectionNumber = item.sectionNumber,
                        skipTimerStart = NetworkUtils.isOnline(holder.itemView.context),
                        isUnattemptedArray = false
                    )
                }
            }
        }
    }
}
