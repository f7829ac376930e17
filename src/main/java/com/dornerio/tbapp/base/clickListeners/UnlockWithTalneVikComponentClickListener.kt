package com.dornerio.tbapp.base.clickListeners

/** Click of the call to action on a Pass Pro pitch card of a practice page. */
interface UnlockWithTalneVikComponentClickListener {
    fun onUnlockWithTalneVikClicked()
}
