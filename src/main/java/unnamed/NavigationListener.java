package unnamed;

/** The activity the navigation drawer's items act on. */
public interface NavigationListener {
}
