package com.dornerio.tbapp.models.viewType

/**
 * The header row above a course's demo modules; it carries no data.
 */
class CourseDemoHeaderItemViewType
