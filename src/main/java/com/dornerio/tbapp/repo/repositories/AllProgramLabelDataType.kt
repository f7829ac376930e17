/*
 * Gson type token that keeps the generic Map<String, LabelData> type available at runtime.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.testbookSelect.suggestedCourses.LabelData
import com.google.gson.reflect.TypeToken

class AllProgramLabelDataType : TypeToken<Map<String, LabelData>>()
