/*
 * Declares one accessor that returns a DataSource to its callers.
 */
package unnamed;

public interface DataSourceProvider {
	
	DataSource getDataSource();
}
