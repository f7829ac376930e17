/*
 * Wraps an optional delivery address, which is null when none is given.
 */
package com.dornerio.tbapp.models.norreRen

data class StudentAddressDataResponse(
    val deliveryAddress: StudentDeliveryAddress? = null
)
