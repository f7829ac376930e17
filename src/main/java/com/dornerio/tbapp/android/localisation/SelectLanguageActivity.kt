/*
 * Lets the user pick English or Hindi, stores the choice and applies the locale, then moves on to
 * the tour screen. The screen reveals itself through a chain of animations. When the header's
 * slide-in ends, the two titles, the radio group, the continue button and the two change texts
 * slide in one after another, each started from the previous one's end callback, while the header
 * runs a second animation. Card and radio taps both go through onClick, which swaps checked state,
 * images, backgrounds and button text so that one language looks selected.
 */
package com.dornerio.tbapp.android.localisation

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.Animation.AnimationListener
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dornerio.tbapp.R
import com.dornerio.tbapp.TBApplication
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.android.onboarding.TourActivity
import com.dornerio.tbapp.general.UserSession

class SelectLanguageActivity : BaseActivity(), View.OnClickListener {
    private var header: LinearLayout? = null
    private var englishTitle: TextView? = null
    private var hindiTitle: TextView? = null
    private var radioGroup: LinearLayout? = null
    private var continueButton: Button? = null
    private var englishChangeText: TextView? = null
    private var hindiChangeText: TextView? = null
    private var englishRadio: RadioButton? = null
    private var englishImage: ImageView? = null
    private var hindiRadio: RadioButton? = null
    private var hindiImage: ImageView? = null
    private var englishCard: ConstraintLayout? = null
    private var hindiCard: ConstraintLayout? = null
    /**
     * Loaded in startLanguageAnimation and attached to header; its end callback starts the rest of
     * the reveal.
     */
    private var languageAnimation: Animation? = null
    private var languageAnimationListener: AnimationListener? = null
    private var headerAnimation: Animation? = null
    private var headerAnimationListener: AnimationListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_language)

        // Views must be bound first: the animation and listener setup read these fields through
        // safe calls, which would silently do nothing on null.
        bindViews()
        startLanguageAnimation()
        bindClickListeners()
        // Only the radio is checked here. The English image and backgrounds keep their layout
        // values until a card or radio is tapped.
        checkEnglishRadio()
    }

    override fun onClick(v: View?) {
        val id = v?.id
        // A card and its radio route to the same select method, so tapping either gives the same
        // result.
        if (id == englishCard?.id || id == englishRadio?.id) {
            selectEnglish()
        } else if (id == hindiCard?.id || id == hindiRadio?.id) {
            selectHindi()
        } else if (id == continueButton?.id) {
            // The language is stored before leaving. openTourActivity then finishes this screen,
            // so back does not return here.
            applyLanguageAndContinue()
            openTourActivity()
        }
    }

    private fun bindViews() {
        header = findViewById(R.id.header)
        englishTitle = findViewById(R.id.choose_title_en_tv)
        hindiTitle = findViewById(R.id.choose_title_hi_tv)
        radioGroup = findViewById(R.id.group_radio_ll)
        continueButton = findViewById(R.id.select_tv)
        englishChangeText = findViewById(R.id.change_en_tv)
        hindiChangeText = findViewById(R.id.change_hi_tv)
        englishRadio = findViewById(R.id.en_rb)
        englishImage = findViewById(R.id.en_image)
        hindiRadio = findViewById(R.id.hi_rb)
        hindiImage = findViewById(R.id.hi_image)
        englishCard = findViewById(R.id.en_select_card_cl)
        hindiCard = findViewById(R.id.hi_select_card_cl)
    }

    private fun bindClickListeners() {
        englishCard?.setOnClickListener(this)
        hindiCard?.setOnClickListener(this)
        englishRadio?.setOnClickListener(this)
        hindiRadio?.setOnClickListener(this)
        continueButton?.setOnClickListener(this)
    }

    /**
     * Sets both languages' radio, image and background each time, so the result does not depend on
     * what was selected before. selectHindi mirrors this.
     */
    private fun selectEnglish() {
        hindiRadio?.isChecked = false
        hindiImage?.setImageResource(R.drawable.hindi_card)
        englishRadio?.isChecked = true
        englishImage?.setImageResource(R.drawable.english_card_hightlight)
        englishCard?.background = resources.getDrawable(R.drawable.bg_select_language)
        hindiCard?.background = resources.getDrawable(R.drawable.bg_unselect_language)
        continueButton?.text = getString(R.string.continue_text)
    }

    private fun selectHindi() {
        englishRadio?.isChecked = false
        englishImage?.setImageResource(R.drawable.english_card)
        hindiRadio?.isChecked = true
        hindiImage?.setImageResource(R.drawable.hindi_card_hightlight)
        hindiCard?.background = resources.getDrawable(R.drawable.bg_select_language)
        englishCard?.background = resources.getDrawable(R.drawable.bg_unselect_language)
        // The Hindi label is a literal, while the English label comes from a string resource.
        continueButton?.text = "\u0906\u0917\u0947 \u092c\u095d\u0947\u0902 "
    }

    private fun checkEnglishRadio() {
        englishRadio?.isChecked = true
    }

    private fun applyLanguageAndContinue() {
        TBApplication.setLanguageSelected(true)
        // The choice depends on the Hindi radio alone; any other state stores "en". The !!
        // requires hindiRadio to have been bound.
        if (hindiRadio!!.isChecked) {
            UserSession.setSelectedLanguage("hi")
            // The same code is saved in UserSession and applied as the app locale through
            // TBApplication.
            TBApplication.setLocale(this, "hi")
        } else {
            UserSession.setSelectedLanguage("en")
            TBApplication.setLocale(this, "en")
        }
    }

    private fun openTourActivity() {
        val intent = Intent(this, TourActivity::class.java)
        startActivity(intent)
        finish()
    }

    private fun startLanguageAnimation() {
        // Loaded with baseContext and attached through the header's animation property rather than
        // started directly.
        languageAnimation = AnimationUtils.loadAnimation(baseContext, R.anim.slide_in_angle_top)
        languageAnimationListener = object : AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                Log.e("animation", "start")
            }

            // The end of the header slide-in starts two branches that run side by side: the title
            // chain and the header's second animation.
            override fun onAnimationEnd(animation: Animation) {
                startEnglishTitleAnimation()
                startHeaderAnimation()
            }

            override fun onAnimationRepeat(animation: Animation) {
                Log.e("animation", "Repeat")
            }
        }
        header?.animation = languageAnimation
        // The listener is attached after the assignment, but it still gets onAnimationStart,
        // because the animation begins on a later drawn frame.
        languageAnimation?.setAnimationListener(languageAnimationListener)
    }

    private fun startEnglishTitleAnimation() {
        // Each step loads its own slide_to_top instance, since an Animation holds its own timing
        // and listener.
        val animation = AnimationUtils.loadAnimation(englishTitle?.context, R.anim.slide_to_top)
        animation.setAnimationListener(object : AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                startHindiTitleAnimation()
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        englishTitle?.animation = animation
        // Visibility is set after the animation is attached, so the view shows up already sliding.
        englishTitle?.visibility = View.VISIBLE
    }

    private fun startHindiTitleAnimation() {
        val animation = AnimationUtils.loadAnimation(hindiTitle?.context, R.anim.slide_to_top)
        animation.setAnimationListener(object : AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                startRadioGroupAnimation()
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        hindiTitle?.animation = animation
        hindiTitle?.visibility = View.VISIBLE
    }

    private fun startRadioGroupAnimation() {
        val animation = AnimationUtils.loadAnimation(radioGroup?.context, R.anim.slide_to_top)
        animation.setAnimationListener(object : AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                // The continue button is revealed only after the titles and radio group, near the
                // end of the chain.
                startContinueButtonAnimation()
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        radioGroup?.animation = animation
        radioGroup?.visibility = View.VISIBLE
    }

    private fun startContinueButtonAnimation() {
        val animation = AnimationUtils.loadAnimation(continueButton?.context, R.anim.slide_to_top)
        animation.setAnimationListener(object : AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                startEnglishChangeAnimation()
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        continueButton?.animation = animation
        continueButton?.visibility = View.VISIBLE
    }

    private fun startEnglishChangeAnimation() {
        val animation = AnimationUtils.loadAnimation(englishChangeText?.context, R.anim.slide_to_top)
        animation.setAnimationListener(object : AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                startHindiChangeAnimation()
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        englishChangeText?.animation = animation
        englishChangeText?.visibility = View.VISIBLE
    }

    private fun startHindiChangeAnimation() {
        val animation = AnimationUtils.loadAnimation(hindiChangeText?.context, R.anim.slide_to_top)
        // Last link of the chain: no listener is set, so nothing follows this animation.
        hindiChangeText?.animation = animation
        hindiChangeText?.visibility = View.VISIBLE
    }

    private fun startHeaderAnimation() {
        // Replaces the finished slide-in on header with the slide_to_top_header animation.
        headerAnimation = AnimationUtils.loadAnimation(baseContext, R.anim.slide_to_top_header)
        header?.setLayoutAnimationListener(headerAnimationListener)
        header?.animation = headerAnimation
    }
}
