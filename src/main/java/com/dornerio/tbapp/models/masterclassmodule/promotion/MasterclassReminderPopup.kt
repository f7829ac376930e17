package com.dornerio.tbapp.models.masterclassmodule.promotion

/**
 * The masterclass reminder popup a course video screen loads.
 */
class MasterclassReminderPopup
