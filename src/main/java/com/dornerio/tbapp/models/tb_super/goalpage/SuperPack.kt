/*
 * Every field is nullable, so readers must handle each value being absent.
 */
package com.dornerio.tbapp.models.tb_super.goalpage

data class SuperPack(
    val cardText: String?,
    val banner: String?,
    val isSuperpack: Boolean?,
    val includes: List<String>?
)
