/*
 * Repository that carries its own StudentsRepo, built when it is constructed.
 */
package com.dornerio.tbapp.repo.repositories;

import com.dornerio.tbapp.network.BaseRepo;

public final class AddExamsRepo extends BaseRepo {

    public final StudentsRepo studentsRepo = new StudentsRepo();

}
