/*
 * Pairs target family details with an untyped item list and a selected count that defaults to
 * zero.
 */
package com.dornerio.tbapp.model

import com.dornerio.tbapp.model.targetFamilyResponse.TargetFamilyDetailsResponse

data class ExamCategoryResponse(
        val targetFamilyDetailsResponse: TargetFamilyDetailsResponse,
        val examCategoryItemList:java.util.ArrayList<Any>,
        val selectedCategoryCount: Int = 0) {

}
