package com.dornerio.tbapp.models.testbookSelect.response

import androidx.annotation.Keep

/**
 * The student's classes response; its callers hand it on and read nothing from it.
 */
@Keep
class MyClassesResponse
