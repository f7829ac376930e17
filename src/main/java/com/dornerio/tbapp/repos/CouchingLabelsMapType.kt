/*
 * Supplies Gson with the full generic type of a map from String to nullable LabelData.
 */
package com.dornerio.tbapp.repos

import com.dornerio.tbapp.models.testbookSelect.suggestedCourses.LabelData

import com.google.gson.reflect.TypeToken

class CouchingLabelsMapType : TypeToken<Map<String, LabelData?>?>()
