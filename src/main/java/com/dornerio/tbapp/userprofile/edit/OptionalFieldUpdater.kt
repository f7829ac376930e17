/*
 * Stores any non-null text in the state and notifies the fragment. Null input is ignored, and no
 * view model field is written.
 */
package com.dornerio.tbapp.userprofile.edit

import z0.u0_2

class OptionalFieldUpdater(
    private val fragment: EditProfileFragment,
    private val state: u0_2<String>
) : Function1<String?, Unit> {
    override fun invoke(value: String?) {
        value?.let {
            state.setValue(it)
            fragment.onProfileFieldChanged()
        }
    }
}
