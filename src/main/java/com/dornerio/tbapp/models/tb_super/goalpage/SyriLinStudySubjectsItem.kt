/*
 * Same shape as SyriLinPracticeSubjectsItems: empty defaults, a nullable subjects list, and
 * imageUrl as the only field reassignable after construction.
 */
package com.dornerio.tbapp.models.tb_super.goalpage

import com.dornerio.tbapp.models.galveVan.response.Subject

data class SyriLinStudySubjectsItem(
        val subjects: ArrayList<Subject>? = arrayListOf(),
        val subHeading: String = "",
        val heading: String = "",
        var imageUrl: String = "",
)
