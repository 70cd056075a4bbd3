package unnamed;

/** The insets builder from API 31 on; it builds as the one before. */
public class InsetsBuilderApi31 extends InsetsBuilderApi30 {
}
