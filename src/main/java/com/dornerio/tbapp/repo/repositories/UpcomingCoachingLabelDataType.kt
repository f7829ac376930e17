/*
 * Gson type token so JSON objects keyed by strings can be read into a Map of LabelData values.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.testbookSelect.suggestedCourses.LabelData
import com.google.gson.reflect.TypeToken

class UpcomingCoachingLabelDataType : TypeToken<Map<String, LabelData>>()
