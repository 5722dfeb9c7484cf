/*
 * Runs one of two startup jobs chosen by mode. Mode 0 closes the hosting DummyActivity. Any other
 * mode first builds a one-time TLS trust setup: two bundled certificate resources and the device
 * CA store go into a fresh KeyStore, which is wrapped in a TrustManagerFactory and an SSLContext
 * and published through ImageDecoder2 fields. It then initializes the SDK, collects device
 * fingerprint data off the main thread, flushes the queued ThreadUtils tasks, sends a launch event
 * carrying the Kotlin version and registers the session identity with Logger2.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.video.timewarp.activity.DummyActivity;

import java.io.ByteArrayInputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import kotlin.KotlinVersion;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

public final class AppStartupTask implements Runnable {
    /**
     * Selects the job in run(): 0 finishes the activity and every other value runs the full
     * startup path.
     */
    public final int mode;
    /**
     * Must be a DummyActivity when mode is 0, because run() casts it. For other modes it supplies
     * the resources and the SDK calls.
     */
    public final Context context;

    public AppStartupTask(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Finishing is skipped when the activity is already finishing, so finish() is not
                // requested twice.
                if (!((DummyActivity) this.context).isFinishing()) {
                    ((Activity) this.context).finish();
                    return;
                }
                return;
            default:
                Context context = this.context;
                // sslEnabled acts as a once-only guard. It is set true at the end of this block
                // whether or not the trust setup succeeded, so a failed build is not retried on
                // later runs.
                if (!ImageDecoder2.sslEnabled) {
                    // Resource ids of the two bundled certificates, loaded into the keystore in
                    // this order.
                    ArrayList certResIds = new ArrayList();
                    certResIds.add(Integer.valueOf(R.raw.russian_trusted_root_ca));
                    certResIds.add(Integer.valueOf(R.raw.russian_trusted_sub_ca));
                    CertificateFactory certificateFactory = null;
                    try {
                        // If no X.509 factory is available, the error is logged and certData stays
                        // null, which later produces the "certData is null" error.
                        certificateFactory = CertificateFactory.getInstance("X.509");
                    } catch (CertificateException e) {
                        Log.e("CertManager", "", e);
                    }
                    CertData certData = null;
                    if (certificateFactory == null) {
                        Log.e("CertManager", "Error make certData – certificateFactory is null");
                    } else {
                        KeyStore keyStore = null;
                        try {
                            // load(null, null) initializes an empty keystore, which must happen
                            // before any entry can be set.
                            keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                            keyStore.load(null, null);
                        } catch (Throwable e) {
                            Log.e("CertManager", "", e);
                            keyStore = null;
                        }
                        if (keyStore == null) {
                            Log.e("CertManager", "Error make certData – keyStore is null");
                        } else {
                            CertLoader certLoader = new CertLoader(context, certificateFactory);
                            Iterator it = certResIds.iterator();
                            while (it.hasNext()) {
                                int intValue = ((Integer) it.next()).intValue();
                                Certificate certificate = null;
                                try {
                                    ByteArrayInputStream stream;
                                    try {
                                        // Each resource is read as text and turned into a stream.
                                        // Empty text or any read failure gives a null stream, and
                                        // that certificate is skipped without stopping the loop.
                                        String certText = certLoader.readCertText(intValue);
                                        if (TextUtils.isEmpty(certText)) {
                                            stream = null;
                                        } else {
                                            stream = CertLoader.toStream(certText);
                                        }
                                    } catch (Exception e) {
                                        Log.e("CertLoader", "unexpected error, certResId=" + intValue, e);
                                        stream = null;
                                    }
                                    if (stream != null) {
                                        certificate = certLoader.certificateFactory.generateCertificate(stream);
                                    }
                                } catch (CertificateException e) {
                                    Log.e("CertLoader", "", e);
                                }
                                if (certificate != null) {
                                    try {
                                        // The alias comes from the resource id: the root resource
                                        // gives russian_trusted_root_ca, the sub resource gives
                                        // russian_trusted_sub_ca, and any other id would give
                                        // russian_trusted_resid_ followed by the id.
                                        keyStore.setCertificateEntry("russian_trusted_" + (intValue == R.raw.russian_trusted_root_ca ? "root_ca" : intValue == R.raw.russian_trusted_sub_ca ? "sub_ca" : "resid_" + intValue), certificate);
                                    } catch (KeyStoreException e) {
                                        Log.e("CertManager", "", e);
                                    }
                                }
                            }
                            // Device-trusted CAs are copied in as well, so the resulting trust
                            // manager accepts the system authorities alongside the bundled pair
                            // rather than only the bundled pair.
                            ArrayList systemCerts = new ArrayList();
                            try {
                                // AndroidCAStore is the platform keystore that lists the system
                                // and user-installed CA certificates.
                                KeyStore caStore = KeyStore.getInstance("AndroidCAStore");
                                if (caStore != null) {
                                    caStore.load(null, null);
                                    Enumeration<String> aliases = caStore.aliases();
                                    while (aliases.hasMoreElements()) {
                                        // A failure on one alias is logged and skipped, so the
                                        // remaining certificates are still collected.
                                        try {
                                            X509Certificate x509Certificate = (X509Certificate) caStore.getCertificate(aliases.nextElement());
                                            if (x509Certificate != null) {
                                                systemCerts.add(x509Certificate);
                                            }
                                        } catch (Throwable e) {
                                            Log.e("CertLoader", "", e);
                                        }
                                    }
                                }
                            } catch (Throwable e) {
                                Log.e("CertLoader", "", e);
                            }
                            Iterator systemIterator = systemCerts.iterator();
                            while (systemIterator.hasNext()) {
                                X509Certificate systemCert = (X509Certificate) systemIterator.next();
                                try {
                                    // The issuer name plus the list position is the alias, so
                                    // system certificates sharing an issuer are all kept.
                                    keyStore.setCertificateEntry(systemCert.getIssuerDN().getName() + "_" + systemCerts.indexOf(systemCert), systemCert);
                                } catch (KeyStoreException e) {
                                    Log.e("CertManager", "", e);
                                }
                            }
                            String defaultAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
                            TrustManagerFactory trustManagerFactory = null;
                            // The factory is initialized with the combined keystore. Any failure
                            // nulls it, which stops the chain at the next check.
                            try {
                                trustManagerFactory = TrustManagerFactory.getInstance(defaultAlgorithm);
                                trustManagerFactory.init(keyStore);
                            } catch (Throwable e) {
                                Log.e("CertManager", "", e);
                                trustManagerFactory = null;
                            }
                            if (trustManagerFactory == null) {
                                Log.e("CertManager", "Error make certData – trustManagerFactory is null");
                            } else {
                                // Scans for the first X509TrustManager. The loop only confirms
                                // that one exists, because the SSLContext below is initialized
                                // with the factory's full array.
                                TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
                                int length = trustManagers.length;
                                X509TrustManager x509TrustManager = null;
                                int i = 0;
                                while (true) {
                                    if (i >= length) {
                                        break;
                                    }
                                    TrustManager trustManager = trustManagers[i];
                                    if (trustManager instanceof X509TrustManager) {
                                        x509TrustManager = (X509TrustManager) trustManager;
                                        break;
                                    }
                                    i++;
                                }
                                if (x509TrustManager == null) {
                                    Log.e("CertManager", "Error make certData – x509TrustManager is null");
                                } else {
                                    SSLContext sslContext = null;
                                    try {
                                        sslContext = SSLContext.getInstance("SSL");
                                        // A null key-manager argument means no client certificates
                                        // are offered, and trust comes from the combined keystore.
                                        sslContext.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());
                                    } catch (Throwable e) {
                                        Log.e("CertManager", "", e);
                                        sslContext = null;
                                    }
                                    if (sslContext == null) {
                                        Log.e("CertManager", "Error make certData – sslContext is null");
                                    } else {
                                        certData = new CertData(sslContext, trustManagerFactory);
                                    }
                                }
                            }
                        }
                    }
                    // The holder is assigned even when certData is null, so readers of
                    // sslContextHolder must handle a missing trust setup.
                    ImageDecoder2.sslContextHolder = certData;
                    if (certData == null) {
                        FlagDefinition.logError(null, "DigitalGovCertsUtils: can't init digital gov certs – certData is null");
                    }
                    ImageDecoder2.sslEnabled = true;
                }
                SdkInitializer.init(context);
                FingerprintDataProvider provider = FingerprintDataProvider.INSTANCE;
                AtomicBoolean launched = SdkFlags.launched;
                provider.getClass();
                // Collection runs only off the main thread. On the main thread a warning is logged
                // and no fingerprint data is gathered in this run.
                if (ThreadUtils.isMainThread()) {
                    FlagDefinition.logWarning(null, "FingerprintDataProvider: You must not call collectData method from main thread");
                } else {
                    // The four collectors run in this order on the current thread.
                    provider.deviceCollector.collect(context);
                    provider.sessionCollector.collectSession(context);
                    provider.networkCollector.collect(context);
                    provider.hardwareCollector.collect(context);
                }
                SdkContext.attach(context);
                ArrayList pendingTasks = ThreadUtils.pendingTasks;
                // Holding the pendingTasks lock across the flush, the clear and setting ready
                // keeps these three steps together for any code that also locks on this list.
                synchronized (pendingTasks) {
                    int size = pendingTasks.size();
                    for (int index = 0; index < size; index++) {
                        ThreadUtils.executor.execute((Runnable) pendingTasks.get(index));
                    }
                    ThreadUtils.pendingTasks.clear();
                    ThreadUtils.ready.set(true);
                }
                // Defaults to "0" when the Kotlin version cannot be read through reflection.
                String kotlinVersion = "0";
                try {
                    Object version = KotlinVersion.class.getDeclaredField("CURRENT").get(new Object());
                    if (version != null) {
                        kotlinVersion = version.toString();
                    }
                } catch (Throwable ignored) {
                }
                // The single-entry map is joined into key=value pairs separated by "&". For
                // example, it gives "kotlin_version=0" when the version lookup failed.
                HashMap hashMap = new HashMap(1);
                hashMap.put("kotlin_version", kotlinVersion);
                LogEvent event = new LogEvent("SDK Launch", "info");
                StringBuilder sb = new StringBuilder();
                for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                    if (sb.length() > 0) {
                        sb.append("&");
                    }
                    sb.append((String) entry.getKey());
                    sb.append("=").append((String) entry.getValue());
                }
                event.params = sb.toString();
                event.send(context);
                IdentityData identity = FingerprintDataProvider.INSTANCE.sessionCollector.identity;
                // When the session collector has no identity, both ids are registered as
                // "undefined".
                if (identity == null) {
                    Logger2.register("undefined", "undefined", context);
                    return;
                } else {
                    Logger2.register(identity.primaryId, identity.secondaryId, context);
                    return;
                }
        }
    }
}
