package unnamed;

/** The insets builder from API 36 on; it builds as the one before. */
public class InsetsBuilderApi36 extends InsetsBuilderApi35 {
}
