package com.dornerio.tbapp.models.viewType

/** The title row above the popular courses of the courses tab. */
class PopularCoursesTitleItem : TitleItem()
