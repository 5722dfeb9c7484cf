/*
 * Holds one shared option key, typed to RequestConfigurator, made through
 * ConfigRegistry.OptionFactory.
 */
package unnamed;

public final class CameraXOptions {

	public static final ConfigOption captureRequestOption = ConfigRegistry.OptionFactory.create(RequestConfigurator.class,
           "camerax.core.appConfig.captureRequestConfigurator");
	
}
