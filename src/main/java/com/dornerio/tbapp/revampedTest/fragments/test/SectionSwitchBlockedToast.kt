/*
 * Shows a toast explaining why a section switch was refused. A true flag asks the user to wait or
 * submit the section, and a false flag says sections cannot be switched.
 */
package com.dornerio.tbapp.revampedTest.fragments.test

import com.dornerio.tbapp.base.utils.ToastUtil

class SectionSwitchBlockedToast(val blocked: Boolean, val fragment: TestTypeTestAttemptViewPagerFragment) :
    Function0<Unit> {
    override fun invoke() {
        if (blocked == true) {
            ToastUtil.showToast(
                fragment.requireContext(),
                fragment.getString(com.dornerio.tbapp.test.R.string.please_wait_or_submit_section)
            )
        }
        if (blocked == false) {
            ToastUtil.showToast(
                fragment.requireContext(),
                fragment.getString(com.dornerio.tbapp.resource_module.R.string.test_you_cannot_switch_seections)
            )
        }
    }
}
