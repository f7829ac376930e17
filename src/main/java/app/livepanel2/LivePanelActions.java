/*
 * Callbacks the live panel sends to its host: a category pick, a tap on all tests or quizzes,
 * dismissal and retry. The nested defaults class lets callers omit trailing arguments. Each helper
 * reads a bit mask, substitutes the default for each flagged parameter and forwards to the
 * interface method.
 */
package app.livepanel2;

public interface LivePanelActions {
    void categoriesClicked(String categoryId, int position, String categoryName);

    void allTestQuizClicked(String testType, String title);

    void onDismiss();

    void onRetry();

    public static final class LivePanelActionDefaults {
        // Applies the default arguments selected by mask; a non-null handler marks an unsupported super call.
        public static void categoriesClicked(LivePanelActions livePanelActions, String categoryId, int position, String categoryName, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: categoriesClicked");
            }
            // Bit 4 marks the third argument as omitted, so categoryName becomes null. For
            // example, mask 4 turns (id, 2, "Maths") into (id, 2, null); other bits are ignored
            // here.
            if ((mask & 4) != 0) {
                categoryName = null;
            }
            livePanelActions.categoriesClicked(categoryId, position, categoryName);
        }

        public static void allTestQuizClicked(LivePanelActions livePanelActions, String testType, String title, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: allTestQuizClicked");
            }
            // Bit 2 marks title as omitted, and it then becomes the empty string rather than null.
            if ((mask & 2) != 0) {
                title = "";
            }
            livePanelActions.allTestQuizClicked(testType, title);
        }
    }
}
