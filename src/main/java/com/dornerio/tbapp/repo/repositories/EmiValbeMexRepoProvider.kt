package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.repo.repositories.payment.valbeMexEMI.EmiValbeMexRepoImpl

/**
 * Each call creates a new EmiValbeMexRepoImpl, and no state is kept between calls.
 */
val EmiValbeMexRepoProvider = {
    EmiValbeMexRepoImpl()
}
