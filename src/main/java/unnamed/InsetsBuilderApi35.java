package unnamed;

/** The insets builder from API 35 on; it builds as the one before. */
public class InsetsBuilderApi35 extends InsetsBuilderApi34 {
}
