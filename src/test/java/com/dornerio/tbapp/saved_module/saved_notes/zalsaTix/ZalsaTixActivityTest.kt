/*
 * Recreates ZalsaTixActivity, as a configuration change does. It then checks that the fragment
 * manager holds exactly one ZalsaTixSubjectFragment and not a restored one plus a newly added one.
 */
package com.dornerio.tbapp.saved_module.saved_notes.zalsaTix

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ZalsaTixActivityTest {

    @Test
    fun aRotatedScreenKeepsItsOneSubjectList() {
        val controller = Robolectric.buildActivity(ZalsaTixActivity::class.java).setup()

        controller.recreate()
        ShadowLooper.idleMainLooper()

        val subjects = controller.get().supportFragmentManager.fragments.filterIsInstance<ZalsaTixSubjectFragment>()
        assertEquals(1, subjects.size)
    }
}
