/*
 * Carries one book order's fields; only estimateDeliveryDate and trackingLink are nullable.
 */
package com.dornerio.tbapp.models.tb_super.postPurchase

data class MySuperBooksUiModel(
    val bookName : String,
    val bookId : String,
    val status : String,
    val estimateDeliveryDate : String?,
    val trackingLink : String?,
    val orderDate : String,
    val transactionId : String
)
