package com.dornerio.tbapp.models.viewType

/** The "more" card that ends the row of the student's targets. */
class StudentTargetsMoreViewType
