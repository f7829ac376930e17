/*
 * A callback with no arguments that calls the fragment's fetchUserDetails on every invocation.
 */
package com.dornerio.tbapp.userprofile.edit

class PostFragmentAction(private val fragment: EditProfileFragment) : () -> Unit {
    override fun invoke() = fragment.fetchUserDetails()
}
