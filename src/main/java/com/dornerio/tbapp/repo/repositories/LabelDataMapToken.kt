package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.testbookSelect.suggestedCourses.LabelData

import reflection.TypeCapture

// Subclass that keeps the Map<String, LabelData> type argument available at runtime.
class LabelDataMapToken : TypeCapture<Map<String, LabelData>>()
