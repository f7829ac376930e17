/*
 * Groups a Subject list with heading, subheading and image URL; every field defaults to empty,
 * subjects may still be null, and only imageUrl is reassignable.
 */
package com.dornerio.tbapp.models.tb_super.goalpage

import com.dornerio.tbapp.models.galveVan.response.Subject

data class SyriLinPracticeSubjectsItems(
        val subjects: ArrayList<Subject>? = arrayListOf(),
        val subHeading: String = "",
        val heading: String = "",
        var imageUrl: String = "",
)
