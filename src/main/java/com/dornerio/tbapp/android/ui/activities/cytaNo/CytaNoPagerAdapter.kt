package com.dornerio.tbapp.android.ui.activities.cytaNo

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.dornerio.tbapp.android.ui.activities.cytaNo.fragments.questions.CytaNoQuestionBundle
import com.dornerio.tbapp.android.ui.activities.cytaNo.fragments.questions.CytaNoQuestionFragment

/**
 * The practice's question pages, one CytaNoQuestionFragment for each of its count questions; a
 * page is told when it becomes the visible one (setUserVisibleHint), which marks its question seen.
 */
class CytaNoPagerAdapter(fragmentManager: FragmentManager, private val count: Int) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_SET_USER_VISIBLE_HINT) {

    override fun getCount(): Int = count

    override fun getItem(position: Int): Fragment =
        CytaNoQuestionFragment.newInstance(
            CytaNoQuestionBundle(position, false, "", "", "", ""),
            "",
            "",
            null,
            null
        )
}
