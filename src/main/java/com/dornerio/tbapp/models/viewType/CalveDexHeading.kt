package com.dornerio.tbapp.models.viewType

/** The CalveDex heading row that opens a section of the skill dashboards. */
class CalveDexHeading
