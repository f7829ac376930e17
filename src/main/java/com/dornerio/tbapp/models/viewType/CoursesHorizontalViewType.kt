package com.dornerio.tbapp.models.viewType

/** A horizontal row of course cards in the exam home list. */
class CoursesHorizontalViewType
