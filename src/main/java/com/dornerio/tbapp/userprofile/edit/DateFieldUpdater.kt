/*
 * Stores a picked date, which may be null, in the state and copies its formatted text into the
 * view model's pin, then notifies the fragment.
 */
package com.dornerio.tbapp.userprofile.edit

import z0.u0_2

class DateFieldUpdater(
    private val fragment: EditProfileFragment,
    private val state: u0_2<Long?>
) : Function1<Long?, Unit> {
    override fun invoke(value: Long?) {
        state.setValue(value)
        // If formatting gives null, pin is set to an empty string.
        fragment.getViewModel().pin.value = fragment.formatDisplayDate(value) ?: ""
        fragment.onProfileFieldChanged()
    }
}
