/*
 * Wraps a single string id in a data class.
 */
package com.dornerio.tbapp.models.tb_super.goalSelection

data class SiblingInfoIds (
    val id: String
    )
