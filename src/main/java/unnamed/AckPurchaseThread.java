/*
 * Sends a completed Play Billing purchase to a remote acknowledgement endpoint on its own thread
 * and reports the outcome through the callback. run() builds a form-encoded POST body from a mode
 * value, the purchase's original JSON passed through PayCodec.encode, the package name and the
 * installed version code. On HTTP 200 it reads the whole reply, decodes it with PayCodec.decode
 * and hands the JSON's code and data fields to the callback. Other statuses are reported with the
 * status code itself, and any throwable is reported with code 12 and its message.
 */
package unnamed;

import android.content.Context;

import com.android.billingclient.api.Purchase;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONObject;

public final class AckPurchaseThread extends Thread {
    public final AckCallback callback;
    public final Context context;
    public final Purchase purchase;

    public AckPurchaseThread(Context context, Purchase purchase, AckCallback callback) {
        super();
        this.context = context;
        this.purchase = purchase;
        this.callback = callback;
    }

    @Override
    public final void run() {
        BufferedReader in = null;
        InputStreamReader isr = null;
        HttpURLConnection conn = null;
        OutputStream os = null;
        AckCallback resultCallback = callback;

        try {
            URL url = new URL("https://ack.service.example/api/v1/android/ack");
            conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(
                    url.openConnection());
            // Both timeouts are 10,000 ms, so a stalled server ends in the catch block with code
            // 12 instead of holding the thread indefinitely.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            conn.setRequestProperty("Charset", "utf-8");
            String package_name = context.getPackageName();
            StringBuffer sb = new StringBuffer();
            sb.append("modetype=").append(PayConfig.modeType)
                    .append("&data=")
                    .append(URLEncoder.encode(PayCodec.encode(context, purchase.getOriginalJson()), "UTF-8"))
                    .append("&pkg=").append(package_name)
                    .append("&version=")
                    .append(context.getPackageManager().getPackageInfo(package_name, 0).versionCode);
            conn.setRequestMethod("POST");
            os = conn.getOutputStream();
            // getBytes() with no argument uses the platform default charset.
            os.write(sb.toString().getBytes());
            os.flush();
            AudioUtils.getInstance().logMessage("getResponseCode:" + conn.getResponseCode());
            if (HttpURLConnection.HTTP_OK == conn.getResponseCode()) {
                isr = new InputStreamReader(conn.getInputStream());
                in = new BufferedReader(isr, 2048);
                StringBuffer sb2 = new StringBuffer();
                String str = "";
                while ((str = in.readLine()) != null) {
                    sb2.append(str);
                }

                String s = PayCodec.decode(context, sb2.toString());
                AudioUtils.getInstance().logMessage("response:" + s);
                JSONObject meta = new JSONObject(s);
                // optInt gives 0 for a missing "code" and optString gives "" for missing "data",
                // so a reply lacking these fields still produces a callback.
                resultCallback.onResult(meta.optInt("code"), meta.optString("data"));
            } else {
                resultCallback.onResult(conn.getResponseCode(), "Network error");
            }
        } catch (Throwable e) {
            AudioUtils.getInstance().logException(e);
            // Catching Throwable also covers JSON parse errors and a failed package lookup;
            // getMessage() may be null here.
            resultCallback.onResult(12, e.getMessage());
        } finally {
            try {
                if (os != null) {
                    os.close();
                }

                if (in != null) {
                    in.close();
                }

                if (isr != null) {
                    isr.close();
                }
            } catch (IOException e) {
                // A close failure reports code 12 as well, so one run can deliver two results to
                // the callback.
                resultCallback.onResult(12, e.getMessage());
            }

            if (conn != null) {
                // disconnect sits outside the inner try, so it still runs when closing a stream
                // throws.
                conn.disconnect();
            }
        }
    }
}
