/*
 * Receives a picked mobile number, updates the state image on binding, stores the number in the
 * fragment's view model, then calls toggleMobileVerifiedFor.
 */
package com.dornerio.tbapp.userprofile.edit

import z0.u0_2

// Handles a newly selected mobile number; null values are ignored
class ValueSelectedCallback(
    private val fragment: EditProfileFragment,
    private val binding: u0_2<String>
) : (String?) -> Unit {
    override fun invoke(t: String?) {
        t.takeIf { it != null }?.let { number ->
            EditProfileFragment.setStateImage(binding, number)
            // Runs before the toggle call, so the new number is stored first.
            EditProfileFragment.getViewModel(fragment).mobile.value = number
            EditProfileFragment.toggleMobileVerifiedFor(fragment)
        }
    }
}
