package mvp;

/**
 * A view driven by a presenter: it receives the presenter and shows its loading, error and
 * no-internet states.
 */
public interface BaseView<T> {
    void setPresenter(T presenter);

    void showLoading(boolean show);

    void showError();

    void showNoInternet();
}
