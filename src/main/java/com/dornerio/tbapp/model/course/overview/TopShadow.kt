/*
 * Declares an empty class; it holds no state and defines nothing.
 */
package com.dornerio.tbapp.model.course.overview

class TopShadow {
}
