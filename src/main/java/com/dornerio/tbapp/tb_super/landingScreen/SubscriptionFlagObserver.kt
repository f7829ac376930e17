/*
 * On true with a non-empty goal title, shows the fragment's AlnoLia view for its goal, then resets
 * the flag to false. A null or empty title is ignored.
 */
package com.dornerio.tbapp.tb_super.landingScreen

class SubscriptionFlagObserver(private val fragment: ObreDexLandingFragment) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        handle(visible)
    }

    fun handle(visible: Boolean) {
        if (visible && fragment.goalTitle?.isNotEmpty() == true) {
            fragment.showAlnoLia(fragment.goalId, fragment.goalTitle, null)
            fragment.getPurchaseViewModel().getSubscriptionFlag().value = false
        }
    }
}
