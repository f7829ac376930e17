package com.dornerio.tbapp.models.tb_super.ObreDexLanding.Courses

import com.dornerio.tbapp.model.courses.allcourses.Class
import com.dornerio.tbapp.models.tb_super.tag_stats.TagStats

/**
 * Courses section of the super landing and course pages: its header, the listed classes and the
 * subject tags that filter them (one of them selected).
 */
data class SyriLinCoursesItem(
    val title: String,
    val subTitle: String,
    var coursesList: List<Class>?,
    var tagsList: List<TagStats>?,
    val icon: String?,
    val language: String?,
    val showViewAll: Boolean,
    val isLoaded: Boolean = false
)
