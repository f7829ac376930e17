/*
 * Wraps an ordered list of ScholarshipTestDesc entries as one data value.
 */
package com.dornerio.tbapp.models.scholarshipTest

data class ScholarshipTestDescParent(val scholarshipTestDesc: List<ScholarshipTestDesc>)
