package com.dornerio.tbapp.models.passes

/** The "view all plans" row at the end of the recommended plans list; it carries no data. */
class ViewAllPlansDataClass
