package unnamed;

/** Base of the view models, which hold a screen's data apart from its views. */
public abstract class ViewModelBase {
}
