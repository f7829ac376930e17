/*
 * Names three storage formats as constants, with no fields or behavior.
 */
package app.raltetra.store;

public enum StorageFormat {
    FILE,
    LAZY,
    FLATBUFFERS
}
