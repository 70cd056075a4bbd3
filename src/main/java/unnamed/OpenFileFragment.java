package unnamed;

/** The open dialog, under the name the drawer uses. */
public class OpenFileFragment extends OpenDialog {
}
