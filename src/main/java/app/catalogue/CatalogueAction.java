/*
 * Three catalogue actions: go home, open super catalogue, view brochure PDF.
 */
package app.catalogue;

public enum CatalogueAction {
    BACK_TO_HOME,
    SUPER_CATALOGUE,
    VIEW_BROCHURE_PDF,
}
