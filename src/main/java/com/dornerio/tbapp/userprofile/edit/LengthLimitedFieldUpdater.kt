/*
 * Accepts text of at most 10 characters into the state and the view model's category, then
 * notifies the fragment.
 */
package com.dornerio.tbapp.userprofile.edit

import z0.u0_2

class LengthLimitedFieldUpdater(
    private val fragment: EditProfileFragment,
    private val state: u0_2<String>
) : Function1<String?, Unit> {
    override fun invoke(value: String?) {
        // Null input, or input that is too long (say 11 characters), is dropped and nothing
        // changes.
        value?.takeIf { it.length <= 10 }?.let {
            state.setValue(it)
            fragment.getViewModel().category.value = it
            fragment.onProfileFieldChanged()
        }
    }
}
