package unnamed;

/** The main screen, which applies the font size dialog's value. */
public interface UpdateFontSizeListener {
}
