package unnamed;

/**
 * A factory that creates data sources.
 */
public interface DataSourceFactory {

    StreamDataSource createDataSource();
}
