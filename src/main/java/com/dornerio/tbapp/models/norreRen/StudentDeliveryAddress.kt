/*
 * Holds a student's delivery address together with the book, goal, product and transaction
 * identifiers it applies to.
 */
package com.dornerio.tbapp.models.norreRen

/**
 * Every property has a default, so an empty instance can be built and filled in later;
 * transactionId alone may be null.
 */
data class StudentDeliveryAddress(
    var addressId: String = "",
    var fullName: String = "",
    var mobileNo: String = "",
    var email: String = "",
    var addressLine1: String = "",
    var addressLine2: String = "",
    var landmark: String = "",
    var city: String = "",
    var state: String = "",
    var pincode: String = "",
    var updateShipmentAddress: Boolean = false,
    var transactionId: String? = null,
    var bookId: String = "",
    var goalId: String = "",
    var productId: String = "",
    var isPreOrder: Boolean = false
)
