/*
 * Blocking contract: insert one ZenraLinTerm returning a long, and list all.
 */
package app.database.dao;

import com.dornerio.tbapp.models.search.ZenraLinTerm;

import java.util.List;

public interface ZenraLinTermDao {

    long insertTerm(ZenraLinTerm term);

    List<ZenraLinTerm> getAllTerms();

}
