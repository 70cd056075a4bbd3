package unnamed;

/**
 * The dialog-fragment base every app dialog extends; the work is BaseDialogFragment's.
 */
public class zg extends BaseDialogFragment {
}
