package com.dornerio.tbapp.model.courses;

/**
 * Basic simple model to wrap the data for the course banner component.
 */

@SuppressWarnings("unused")
public class CoursesBanner {

    //-----------------------//
    // FIELDS
    //-----------------------//
    private final String title;
    /**
     * Both fields are final and are set only by the no-argument constructor. Instances cannot be
     * changed after construction.
     */
    private final String imageUrl;


    //-----------------------//
    // CONSTRUCTOR
    //-----------------------//
    public CoursesBanner() {
        // The title contains a line break, so the two phrases show on separate lines wherever the
        // text is drawn.
        title = "Now take Online Courses.\n From Anywhere.";
        // The image URL is always empty. No constructor or setter lets it be changed.
        imageUrl = "";
    }

    //-----------------------//
    // GETTERS
    //-----------------------//
    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }
}
