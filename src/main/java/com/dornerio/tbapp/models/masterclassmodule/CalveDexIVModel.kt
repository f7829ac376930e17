package com.dornerio.tbapp.models.masterclassmodule

/**
 * The image row of a skill course's pop-up (placed after the header, before the course's title
 * info).
 */
class CalveDexIVModel
