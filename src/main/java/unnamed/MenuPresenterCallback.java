package unnamed;

/** The callback a menu presenter gives its popups (MenuPresenter.Callback). */
public interface MenuPresenterCallback {
}
