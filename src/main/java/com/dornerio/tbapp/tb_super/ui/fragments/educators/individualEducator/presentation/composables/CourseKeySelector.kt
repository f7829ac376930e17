/*
 * Maps a course to its id as Any, so courses with equal ids yield equal keys.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.composables

import app.garrirex.CourseModel

public object CourseKeySelector : Function1<CourseModel, Any> {
  public override operator fun invoke(course: CourseModel): Any = course.id
}
