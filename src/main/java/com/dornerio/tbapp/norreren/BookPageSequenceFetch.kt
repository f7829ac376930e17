/*
 * Fetches the component order for a product, with the product id sent as the slug and the sequence
 * slug fixed to bookPageSequence.
 */
package com.dornerio.tbapp.norreren

import com.dornerio.tbapp.models.dashboard.config.ComponentOrderConfigurationResponse

suspend fun bookPageSequenceFetch(repo: NorreRenRepo, productId: String): ComponentOrderConfigurationResponse =
    repo.getNorreRenService().getComponentOrder(
        slug = productId,
        componentSequenceSlug = "bookPageSequence"
    )
