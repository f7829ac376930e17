package com.dornerio.tbapp.repos

import com.dornerio.tbapp.models.testbookSelect.suggestedCourses.LabelData

import com.google.gson.reflect.TypeToken as GenericType

/**
 * Subclassing keeps the full type argument, nullable values included, in the class's generic
 * supertype.
 */
class CouchingLabelsMapType : GenericType<Map<String, LabelData?>?>()
