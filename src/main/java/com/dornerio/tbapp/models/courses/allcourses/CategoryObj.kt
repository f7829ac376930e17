package com.dornerio.tbapp.models.courses.allcourses

/**
 * A course category, as the courses repository caches it by id.
 */
class CategoryObj
