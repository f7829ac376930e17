package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.testbookSelect.suggestedCourses.LabelData

import com.google.gson.reflect.TypeToken

// Subclass that keeps the Map<String, LabelData> type argument available at runtime.
class LabelDataMapToken : TypeToken<Map<String, LabelData>>()
