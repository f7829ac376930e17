package com.dornerio.tbapp.models.selvoLia.selectDashboard

/** The dashboard card shown while the student has not started learning in the course. */
class LearningNotStarted
