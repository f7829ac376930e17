/*
 * Lambda that builds a new ClassProgressRepo each time it is invoked.
 */
package com.dornerio.tbapp.repo.repositories

val ClassProgressRepoProvider = {
    ClassProgressRepo()
}
