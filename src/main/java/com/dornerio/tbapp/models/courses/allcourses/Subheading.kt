package com.dornerio.tbapp.models.courses.allcourses

import com.dornerio.tbapp.models.viewType.TitleItem

/**
 * A subheading row of the all-courses list; its text is a TitleItem's (a string resource or a
 * plain string).
 */
class Subheading : TitleItem()
