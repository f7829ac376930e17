package com.dornerio.tbapp.ca_module.model

/**
 * A news screen fragment that is told when its host switches the fragment it shows.
 */
interface OnFragmentChangeListener {
    fun onFragmentChanged()
}
