package unnamed;

/**
 * The lifecycle a DataSourceProvider owns.
 */
public interface DataSource {
}
