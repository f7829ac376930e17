package com.dornerio.tbapp.models.testSeriesSections.models.sections.models

import com.dornerio.tbapp.models.testSeriesSections.models.Subsection

/**
 * One page of a test series section as the section screen shows it: the page's items (titles,
 * tests, pitches), the tests among them, and the subsection, offset and size it was asked for.
 */
class SectionPageResponse {
    var pageNumber: Int = 0
    var pageItems: ArrayList<Any> = ArrayList()
    var tests: List<Any> = ArrayList()
    var subsection: Subsection? = null
    var selectedSubSection: Subsection? = null
    var skip: Int = 0
    var limit: Int = 0
}
