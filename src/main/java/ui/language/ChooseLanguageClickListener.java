/*
 * Callback that receives the language string picked from a list.
 */
package ui.language;

public interface ChooseLanguageClickListener {
    void onLanguageSelected(String language);
}
