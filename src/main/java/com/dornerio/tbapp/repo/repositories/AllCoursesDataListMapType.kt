package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.testbookSelect.suggestedCourses.LabelData
import com.google.gson.reflect.TypeToken

// Type descriptor for a map of label data keyed by string.
class AllCoursesDataListMapType : TypeToken<Map<String?, LabelData?>?>()
