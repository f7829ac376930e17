/*
 * Takes a title and a parent object and keeps no state.
 */
package app.pyp.test;

public final class TitleHolder {
    public TitleHolder(String title, Object parent) {
    }
}
