package com.dornerio.tbapp.ui.com.testbook.tbapp.ui.activities.selectLanguage

import android.os.Bundle
import com.dornerio.tbapp.login.R
import com.dornerio.tbapp.models.events.EventSelectLanguage
import com.dornerio.tbapp.ui.activities.baseSignOn.BaseSignOnActivity
import com.dornerio.tbapp.ui.activities.register.SignUpActivity2

/**
 * The language screen a new user sees first: hosts SelectLangFragment, whose continue button posts
 * EventSelectLanguage once the language is stored, and moves on to the sign-up. Written from its
 * callers (the router, the app link screen) and the sign-on screens beside it.
 */
class SelectLangActivity : BaseSignOnActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_lang)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, SelectLangFragment.newInstance(), SelectLangFragment.tag())
                .commit()
        }
    }

    fun onEventMainThread(event: EventSelectLanguage) {
        if (event.success == true) {
            SignUpActivity2.start2(this, true)
        }
    }

    override fun onSignedIn() {
        (supportFragmentManager.findFragmentByTag(SelectLangFragment.tag()) as? SelectLangFragment)
            ?.fetchFbAppIdInBackground()
    }
}
