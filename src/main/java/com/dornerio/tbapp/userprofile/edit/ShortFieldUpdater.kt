/*
 * Accepts text of at most six characters into the state and the view model's otp, then notifies
 * the fragment.
 */
package com.dornerio.tbapp.userprofile.edit

import z0.u0_2

class ShortFieldUpdater(
    private val fragment: EditProfileFragment,
    private val state: u0_2<String>
) : Function1<String?, Unit> {
    override fun invoke(value: String?) {
        // Null input, or seven or more characters, is dropped and nothing changes.
        value?.takeIf { it.length <= 6 }?.let {
            state.setValue(it)
            fragment.getViewModel().otp.value = it
            fragment.onProfileFieldChanged()
        }
    }
}
