/*
 * Wraps a list of ScholarshipsUiModel items as one value, compared by content.
 */
package com.dornerio.tbapp.models.scholarshipTest

data class ListOfScholarships(val list: List<ScholarshipsUiModel>)
