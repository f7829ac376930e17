package com.dornerio.tbapp.models.course.passCourse

/**
 * The title row of a pass course overview list.
 */
class PassCourseOverviewTitle
