package com.dornerio.tbapp.models.brisaZo;

/**
 * The data of a feedback submit response. The app only checks that it is there (the submit
 * succeeded); it reads none of its fields, so none are mapped.
 */
public class FeedbackEntityData {
}
