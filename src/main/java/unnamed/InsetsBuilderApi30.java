package unnamed;

/** The insets builder from API 30 on; it builds as the one before. */
public class InsetsBuilderApi30 extends InsetsBuilderApi29 {
}
