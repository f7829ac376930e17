/*
 * Creates a StudentsRepo for each instance and has no methods of its own.
 */
package com.dornerio.tbapp.repo.repositories;

import com.dornerio.tbapp.network.BaseRepo;

public final class YourExamsRepo extends BaseRepo {
    public final StudentsRepo studentsRepo = new StudentsRepo();

    public YourExamsRepo() {
    }
}
