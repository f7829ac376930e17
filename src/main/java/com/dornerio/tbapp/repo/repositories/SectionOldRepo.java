/*
 * Adds no members of its own to the base repository.
 */
package com.dornerio.tbapp.repo.repositories;

import com.dornerio.tbapp.network.BaseRepo;

public final class SectionOldRepo extends BaseRepo {

}
