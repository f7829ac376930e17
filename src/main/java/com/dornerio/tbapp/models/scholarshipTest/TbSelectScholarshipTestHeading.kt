package com.dornerio.tbapp.models.scholarshipTest

/**
 * Heading item placed above a list of scholarship tests.
 */
class TbSelectScholarshipTestHeading
