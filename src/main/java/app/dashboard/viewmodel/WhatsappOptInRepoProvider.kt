/*
 * Builds a new WhatsappOptInRepo each time invoke is called.
 */
package app.dashboard.viewmodel

import com.dornerio.tbapp.repo.repositories.WhatsappOptInRepo

object WhatsappOptInRepoProvider : Function0<WhatsappOptInRepo> {
        override fun invoke() = WhatsappOptInRepo()
    }
