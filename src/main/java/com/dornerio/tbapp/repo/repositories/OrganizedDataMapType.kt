package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.testbookSelect.suggestedCourses.LabelData
import to.a_2

// Type descriptor for a map of label data keyed by string.
class OrganizedDataMapType : a_2<Map<String?, LabelData?>?>()
