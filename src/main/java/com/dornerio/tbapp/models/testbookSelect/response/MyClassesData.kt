package com.dornerio.tbapp.models.testbookSelect.response

import androidx.annotation.Keep

/** The student's Select classes, shown as the live coaching row of the home feed. */
@Keep
class MyClassesData
