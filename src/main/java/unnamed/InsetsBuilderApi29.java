package unnamed;

/** The insets builder from API 29 on; it builds as the one before. */
public class InsetsBuilderApi29 extends InsetsBuilderLegacy {
}
