package com.dornerio.tbapp.models.course.lesson

/**
 * The player's "next activity" button was tapped.
 */
class CourseVideoNextActivityClicked
