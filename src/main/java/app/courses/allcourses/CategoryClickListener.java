/*
 * Callback contract through which a tapped category is passed on as its CategoryData.
 */
package app.courses.allcourses;

import com.dornerio.tbapp.models.course.allCourses.CategoryData;

public interface CategoryClickListener {
    void onCategoryClick(CategoryData category);
}
