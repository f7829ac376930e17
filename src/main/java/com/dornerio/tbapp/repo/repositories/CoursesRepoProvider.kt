/*
 * Lambda that builds a new CoursesRepo each time it is invoked.
 */
package com.dornerio.tbapp.repo.repositories

val CoursesRepoProvider = {
    CoursesRepo()
}
