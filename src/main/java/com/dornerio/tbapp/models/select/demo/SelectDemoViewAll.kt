package com.dornerio.tbapp.models.select.demo

/**
 * The "view all" tile after a course's first demo modules; it carries no data.
 */
class SelectDemoViewAll
