package unnamed;

/** The insets builder from API 34 on; it builds as the one before. */
public class InsetsBuilderApi34 extends InsetsBuilderApi31 {
}
