/*
 * Applies styling and behaviour from a WECampaignContent to the view held in mView. bind runs
 * margins, size, font, gravity, padding and background in that order, then adds a click listener
 * when a campaign id is present. A subclass must assign mView before calling bind, because most
 * steps read or replace its layoutParams without checking that it is set. Exceptions thrown while
 * setting the background or font are caught and ignored, so either step can silently leave the
 * view unchanged.
 */
package app.analytics.events4

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import com.webengage.personalization.a_2
import com.webengage.personalization.e_2
import com.webengage.personalization.h_2
import com.webengage.personalization.u_2
import com.webengage.personalization.data.WECampaignContent

abstract class CampaignElement(
    val campaignId: String?,
    val context: Context,
    val content: WECampaignContent
) {

    val packageName: String = context.packageName
    /**
     * Must be assigned before bind: applyMargins, applySize and applyPadding use it without an
     * initialization check.
     */
    lateinit var mView: View

    open fun bind() {
        applyMargins()
        applySize()
        applyFont()
        applyGravity()
        applyPadding()
        applyBackground()

        // Only call this with a non-null campaignId, because the listener passes it on with a
        // non-null assertion.
        if (campaignId != null) setClickAction()
    }
    fun applyBackground(){
        try {
            val background = content.v()["bg"] as? String ?: ""
            // A missing, non-string or blank "bg" value leaves the current background untouched.
            if (background.isNotBlank()) {
                // Card views keep their own background
                if (mView !is CardView) {
                    mView.setBackgroundColor(a_2.a.a(content.v()["bg"] as String) as Int)
                }
            }
        } catch (_: Exception){

        }
    }
    fun applyFont() {
        val name = content.d() ?: return
        if (name.isBlank()) return

        val resources = context.resources
        // getIdentifier returns 0 when nothing matches, so "raw" is tried first, then "font". If
        // both give 0, the name is used as a system family in Typeface.create.
        val id = resources.getIdentifier(name, "raw", packageName).takeIf { it != 0 }
            ?: resources.getIdentifier(name, "font", packageName)

        try {
            val typeface = if (id != 0) {
                ResourcesCompat.getFont(context, id)
            } else {
                Typeface.create(name, Typeface.NORMAL)
            }

            if (!::mView.isInitialized) return
            val view = mView

            // Only AppCompatTextView and AppCompatButton receive the typeface; any other view is
            // left as it was.
            when (view) {
                is AppCompatTextView -> view.typeface = typeface
                is AppCompatButton -> view.typeface = typeface
                else -> return
            }
        } catch (_: Exception) {

        }
    }

    fun applySize() {
        val height = e_2.a.b(context, content.g(), ViewGroup.LayoutParams.WRAP_CONTENT)
        val width = e_2.a.b(context, content.u(), ViewGroup.LayoutParams.WRAP_CONTENT)

        val params = mView.layoutParams

        params.height = height
        params.width = width

        mView.layoutParams = params
    }

    fun applyPadding() {
        val padding = content.m(context)
        if (padding.c() > 0 || padding.b() > 0) {
            mView.setPaddingRelative(padding.c(), padding.d(), padding.b(), padding.a())
        }
    }

    fun applyGravity() {
        val params = if (::mView.isInitialized) mView.layoutParams else null

        val position = content.e()
        if (position != null) {
            val gravity = h_2.a.a(position)

            // A zero gravity returns here, before layoutParams is reassigned below.
            if (gravity == 0) return
            when {
                // Only LinearLayout and FrameLayout params have a gravity field, so params for any
                // other parent type pass through unchanged.
                mView.layoutParams is LinearLayout.LayoutParams -> (params as LinearLayout.LayoutParams).gravity = gravity
                mView.layoutParams is FrameLayout.LayoutParams -> (params as FrameLayout.LayoutParams).gravity = gravity
            }
        }

        mView.layoutParams = params
    }

    fun applyMargins() {
        val margin = content.h(context)

        val params = mView.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(margin.b(), margin.d(), margin.c(), margin.a())
        params.marginStart = margin.b()
        params.marginEnd = margin.c()
        params.setMargins(0, margin.d(), 0, margin.a())

        mView.layoutParams = params
    }

    fun setClickAction() {
        var actionUrl: String? = null
        actionUrl = content.v()["aUrl"] as String?
        // Fall back when no usable "aUrl" property is set
        if (actionUrl.isNullOrEmpty() || actionUrl.equals("null", ignoreCase = true)) {
            actionUrl = content.t()
        }
        // If neither source gives a URL, no listener is set and the view keeps any click handling
        // it already had.
        if (!actionUrl.isNullOrEmpty()) mView.setOnClickListener {
            val cta = content.a() ?: ""
            u_2.a.h(campaignId!!, actionUrl, cta)
        }
    }

    /**
     * Not called by bind, and it requires mView to be a TextView. The flags are read as strings,
     * so only "true" in any letter case turns a style on. A missing key becomes "" and reads as
     * false.
     */
    fun applyTextStyle() {

        val textView = mView as TextView

        val invert  = (content.v()["isItal"]?.toString() ?: "").toBoolean()
        val bold =  (content.v()["isBold"]?.toString() ?: "").toBoolean()
        val underline =  (content.v()["isUnderLine"]?.toString() ?: "").toBoolean()



        // When the italic flag is set, one space is appended before the spans are applied. For
        // example, "Buy" becomes "Buy " and every span covers 0 to 4, including the space.
        val spannableString = if (invert) SpannableString(textView.text.toString() + " ") else SpannableString(textView.text)
        if (invert) spannableString.setSpan(StyleSpan(Typeface.ITALIC), 0, spannableString.length, 0)
        if (underline) spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)
        if (bold) spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, spannableString.length, 0)

        textView.text = spannableString
    }
}
