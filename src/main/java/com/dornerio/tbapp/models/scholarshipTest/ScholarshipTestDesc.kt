/*
 * Describes one step with three Int values; isFirst and isLast default to false.
 */
package com.dornerio.tbapp.models.scholarshipTest

data class ScholarshipTestDesc(
    val title:Int,
    val subTitle:Int,
    val img:Int,
    val isFirst:Boolean = false,
    val isLast:Boolean = false
)
