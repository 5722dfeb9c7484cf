package unnamed;

import android.os.RemoteException;

import java.util.concurrent.Callable;

/**
 * Callable that queries the billing service for this app's package with the given arguments.
 */
public final class ServiceQueryCallable implements Callable {
    public final BillingConnection serviceHolder;
    public final String sku;
    public final String token;


    /**
     * Constructor.
     * @param serviceHolder The {@link BillingConnection} object to use to
     * communicate with the billing service.
     */
    public ServiceQueryCallable(BillingConnection serviceHolder, String sku, String token) {
        this.serviceHolder = serviceHolder;
        this.sku = sku;
        this.token = token;
    }


    @Override
    public final Object call() throws RemoteException {
        return serviceHolder.service
            .zzf(3, serviceHolder.context.getPackageName(),
                sku, token, null);
    }
}
