/*
 * When the fragment holds a renriTecFragment, this starts a child-fragment transaction with it;
 * when that field is null, the call does nothing.
 */
package com.dornerio.tbapp.android.ui.activities.courseVideo

import kotlinx.coroutines.CoroutineScope

// Coroutine body launched from the fragment's registerListeners.
class RegisterListenersCoroutine(private val fragment: CourseVideoFragment) {

    suspend operator fun invoke(scope: CoroutineScope) {

        // Copied to a local so that the null check and the later use see the same value.
        val pollingFragment = fragment.renriTecFragment
        if (pollingFragment != null) {
            fragment.childFragmentManager.beginTransaction().s(pollingFragment).j()
        }
    }

}
