package com.dornerio.tbapp.models.course.lesson

/**
 * Whether the lesson's course was purchased, as the lesson explore screen holds it.
 */
class LessonCoursePurchasedData
