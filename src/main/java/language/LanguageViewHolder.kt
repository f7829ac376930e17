/*
 * Shows one language card and performs the app-wide language switch when it is tapped. bind fills
 * in the name, alternate text and image. It highlights the card whose code matches the language
 * the analytics handler reports, and otherwise restores defaults captured at construction. A tap
 * runs changeLanguage, which saves the display name and code to preferences, applies the language
 * to the hosting Activity, and updates profile and analytics data. It then finishes that Activity
 * and starts ChangeLanguageActivity. The holder's context must be an Activity, since it is cast
 * both to apply the language and to finish.
 */
package language

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import app.channel.LegacyModule
import com.bumptech.glide.Glide
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.FirebaseAnalyticsManager
import com.dornerio.tbapp.android.changeLanguage.ChangeLanguageActivity
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.ui.activities.selectLanguage.models.Language
import app.config.AppPreferences
import app.databinding2.CardImageBinding2
import app.analytics.events.AnalyticsEvent
import app.analytics.events.AnalyticsEventParam

class LanguageViewHolder(val binding: CardImageBinding2) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Read once from the freshly inflated layout before any bind alters them, so these hold the
     * unhighlighted look used to reset recycled holders.
     */
    private val defaultStrokeColor = binding.cardView.strokeColor
    private val defaultStrokeWidth = binding.cardView.strokeWidth
    private val defaultBadgeVisibility = binding.imageView15.visibility

    companion object {
        fun create(inflater: LayoutInflater, viewGroup: ViewGroup): LanguageViewHolder {
            val binding: CardImageBinding2 = DataBindingUtil.inflate(
                inflater, com.dornerio.tbapp.R.layout.change_language_item,
                viewGroup, false
            )
            return LanguageViewHolder(binding)
        }
    }

    fun bind(lang: Language) {
        binding.textView15.text = lang.name
        binding.titleTextView.text = lang.altText
        // Loading into the same view replaces its earlier request, so a recycled holder does not
        // keep showing the previous item's image.
        Glide.with(itemView.context).load(lang.img).into(binding.badgeImageView)
        // When the handler is null, currentLan is null and only an item with a null code would be
        // highlighted.
        val selLan = LegacyModule.analyticsHandler?.language
        // Items use "hn" for Hindi where the handler reports "hi"
        var currentLan = if (selLan == "hi") "hn" else selLan
        // A recycled holder that was highlighted earlier has its stroke and badge restored to
        // the layout's initial state for a non-matching item.
        if (lang.code == currentLan){
           binding.cardView.setStrokeColor(ContextCompat.getColor(itemView.context, R.color.dodger_blue))
            binding.cardView.strokeWidth = 2
            binding.imageView15.visibility = View.VISIBLE
        } else {
            binding.cardView.setStrokeColor(defaultStrokeColor)
            binding.cardView.strokeWidth = defaultStrokeWidth
            binding.imageView15.visibility = defaultBadgeVisibility
        }
        // Replaced on every bind so a tap acts on the language currently bound, not an earlier
        // one.
        binding.cardView.setOnClickListener {
            onLanguageClick(this, lang, it)
        }
    }

    /**
     * holder is always this at the call site. The toast runs after changeLanguage has already
     * finished the Activity and started the next screen.
     */
    private fun onLanguageClick(holder: LanguageViewHolder, lang: Language, view: View) {
        holder.changeLanguage(lang)
        Common.showLongToast(holder.itemView.context,"Changed Language to "+lang.name)
    }

    private fun trackLanguageChange(language: Language) {
        // The stored "language_key" value, or "en" when absent, is normalized for the user detail
        // update. That key is not written in this class.
        val pref = PreferenceManager.getDefaultSharedPreferences(itemView.context)
        val analyticsEvent = AnalyticsEvent("Setting", "", "Language Changed to ${language.name}", "Account")
        Analytics.trackEvent(analyticsEvent, itemView.context)
        val parameter = AnalyticsEventParam("language", Common.normalizeLanguage(pref.getString("language_key", "en")!!))
        Analytics.updateUserDetails(parameter, Analytics.AnalyticsProvider.WEB_ENGAGE)
    }

    /**
     * English saves its name and other languages their altText, so a Hindi item stores its
     * altText.
     */
    private fun changeLanguage(language: Language) {
        if (language.code == "en") {
            AppPreferences.savePrefLanguage(language.name)
        } else {
            AppPreferences.savePrefLanguage(language.altText)
        }
        var code = language.code
        // The reverse of bind's mapping: applyLanguage receives "hi" for an item coded "hn".
        if (language.code == "hn") {
            code = "hi"
        }
        LegacyModule.analyticsHandler?.applyLanguage(itemView.context as Activity, code)
        // Any code other than "hn" is saved as "en", so only these two values are ever stored
        // here.
        if ("hn" == language.code) {
            AppPreferences.saveLanguage("hn")
        } else {
            AppPreferences.saveLanguage("en")
        }
        Common.updateProfileLanguage(itemView.context)
        // Receives the raw item code, so Hindi is reported as "hn", not "hi".
        FirebaseAnalyticsManager.setUserProperty("user_language", language.code)
        trackLanguageChange(language)
        val intent = Intent(itemView.context, ChangeLanguageActivity::class.java)
        intent.putExtra("dashboard_navigation", true)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The current Activity is finished before the new one starts, and its context is still
        // used to launch ChangeLanguageActivity with dashboard_navigation set.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        (itemView.context as Activity).finish()
        itemView.context.startActivity(intent)
    }

}
