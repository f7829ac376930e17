/*
 * Declares inserting a SearchTerm, which returns a long, and listing all terms or the matching
 * ones.
 */
package app.database.dao;

import com.dornerio.tbapp.model.search.SearchTerm;

import java.util.List;

public interface SearchTermDao {

    long insert(SearchTerm searchTerm);

    List<SearchTerm> getAll();

    List<SearchTerm> search(String searchTerm);

}
