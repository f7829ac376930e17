/*
 * Styles a text view from a campaign's content entries and fills it with HTML-parsed text.
 * Construction takes the given text view, or a new one, as the element's view. It then queues a
 * visibility check on the main thread. bind runs the base binding, then applies size, color,
 * style, alignment, text and ellipsizing in that order.
 */
package app.analytics.events4

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.webengage.personalization.data.WECampaignContent
import com.webengage.personalization.e_2
import com.webengage.personalization.z_2
import com.webengage.sdk.android.utils.htmlspanner.WEHtmlParserInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TextViewParser(campaignId: String, private val context: Context,
                     private val campaignContent: WECampaignContent, private val textView: TextView?)
    : CampaignElement(campaignId, context, campaignContent) {

    init {
        // The view is assigned here so it exists before bind, whose steps each cast it to
        // AppCompatTextView; a given text view must therefore be one.
        initTextView()
    }

    override fun bind() {
        super.bind()
        applyTextSize()
        applyTextColor()
        applyTextStyle()
        applyAlignment()
        // Size and color are applied before the text because the HTML parser is handed the view's
        // current text color and text size.
        setHtmlText()
        applyEllipsize()
    }

    fun applyTextSize() {
        val textSizeDim = campaignContent.v()["textSize"]?.toString()
        // The textSize entry is passed as a string together with 14, and the integer result
        // becomes the view's text size.
        val textSize = e_2.a.b(context, textSizeDim, 14)
        (getView() as AppCompatTextView).textSize = textSize.toFloat()
    }

    fun applyTextColor() {
        val textColor = campaignContent.v().get("tc")?.toString()
        // The color changes only when the tc entry exists and converts to a non-null value;
        // otherwise the view keeps its current color.
        textColor?.let {
            val tc = z_2.a.g(it)
            if (tc != null) {
                (getView() as AppCompatTextView).setTextColor(tc)
            }
        }
    }

    fun applyAlignment() {
        (getView() as AppCompatTextView).textAlignment = View.TEXT_ALIGNMENT_CENTER
        // Alignment is first reset to center, so an absent textAlignment entry leaves the text
        // centered; a present value other than left, right or center falls back to view start,
        // while right gives VIEW_END.
        val textAlignment = campaignContent.v()["textAlignment"]
        val android_textAlignment = when (textAlignment as String?) {
            "left" -> View.TEXT_ALIGNMENT_VIEW_START
            "right" -> View.TEXT_ALIGNMENT_VIEW_END
            "center" -> View.TEXT_ALIGNMENT_CENTER
            else -> View.TEXT_ALIGNMENT_VIEW_START
        }
        textAlignment?.let {
            (getView() as AppCompatTextView).textAlignment = android_textAlignment
        }
    }

    fun setHtmlText() {
        var htmlText = "${campaignContent.v()["text"]?.toString() ?: ""} "

        if (htmlText.length > 0) {
            val view = getView() as AppCompatTextView
            view.text = WEHtmlParserInterface().fromHtml(htmlText,
                    view.currentTextColor,
                    view.solidColor,
                    view.textSize);

            // Max lines are set only when the mxl entry parses to a positive integer: "3" limits
            // the view to three lines, while "0" or "abc" keeps its own limit.
            val maxLines = campaignContent.v()["mxl"]?.toString()?.toIntOrNull()
            if (maxLines ?: 0 > 0) {
                view.maxLines = maxLines!!;
            }
        } else {
            textView?.visibility = View.GONE
        }
    }

    fun applyEllipsize() {
        val textOverflow = campaignContent.v()["lbm"]
        val textElipsize = when (textOverflow as String?) {
            "truncateTrail" -> TextUtils.TruncateAt.END
            "truncateHead" -> TextUtils.TruncateAt.START
            "truncateMiddle" -> TextUtils.TruncateAt.MIDDLE
            else -> TextUtils.TruncateAt.END
        }
        // Ellipsizing is set only when the lbm entry exists, and an unrecognised value truncates
        // at the end.
        textOverflow?.let {
            (getView() as AppCompatTextView).ellipsize = textElipsize
        }
    }

    /**
     * Uses the given text view, or a new one, as this element's view and
     * hides it on the main thread when the given text view has no text.
     *
     * @see bind
     */
    fun initTextView() {
        this.view = textView ?: AppCompatTextView(context)
        // The check is dispatched on the main dispatcher rather than run inline, so the visibility
        // is set after this call returns.
        CoroutineScope(Dispatchers.Main).launch {
            // Only a given text view with no text is hidden; a newly created view is shown.
            if (textView != null && textView.text.isNullOrBlank()) {
                getView().visibility = View.GONE
            } else {
                getView().visibility = View.VISIBLE
            }
        }
    }
}
