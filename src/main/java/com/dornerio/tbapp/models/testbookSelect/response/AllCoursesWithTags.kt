package com.dornerio.tbapp.models.testbookSelect.response

import com.dornerio.tbapp.models.tb_super.tag_stats.TagStats

/**
 * The all-courses block of the super courses page: the course cards and the tags to filter them
 * by.
 */
class AllCoursesWithTags {
    var classes: MutableList<PerticularSuperCoursesDetails>? = null
    var tags: MutableList<TagStats>? = null
}
