package unnamed;

/** The extras a view model is created with (ExtrasMap holds them). */
public abstract class ModelExtras extends ExtrasMap {
}
