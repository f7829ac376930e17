/*
 * Wraps one text string in a final field; the constructor accepts null without checking it.
 */
package ui.label;

public class Label {
    public final String text;

    public Label(String text) {
        this.text = text;
    }
}
