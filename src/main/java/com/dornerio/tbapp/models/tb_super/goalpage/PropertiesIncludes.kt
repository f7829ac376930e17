/*
 * Holds one required text value for an included property.
 */
package com.dornerio.tbapp.models.tb_super.goalpage

data class PropertiesIncludes(
        val text: String
)
