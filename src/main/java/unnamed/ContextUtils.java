package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.Objects;

/**
 * Obtains an application {@link Context} that keeps the device and attribution tag of a given
 * context, depending on the running Android API level.
 */
public final class ContextUtils {
  /**
   * Returns the application context of {@code context}, carrying over its device id and
   * attribution tag where they differ.
   *
   * @param context The base context.
   * @return The {@link Context} that should be used.
   */
  public static Context wrapContext(Context context) {
    Context applicationContext = context.getApplicationContext();
    int sdkInt = Build.VERSION.SDK_INT;
    // Device contexts exist only from API 34; lower levels keep the plain application context.
    if (sdkInt >= 34) {
      int deviceId = DeviceContextApi.getDeviceId(/* context= */ context);
      // A device context is created only when the two device ids differ.
      if (deviceId != DeviceContextApi.getDeviceId(applicationContext)) {
        applicationContext =
              DeviceContextApi.createDeviceContext(
                /* deviceId= */ deviceId,
                /* context= */ applicationContext);
      }
    }

    // Attribution tags exist from API 30, and the tag is applied on top of any device context made
    // above.
    if (sdkInt >= 30) {
      String attributionTag = AttributionContextApi.getAttributionTag(context);
      // Objects.equals treats two null tags as equal, so a context without a tag leaves the result
      // unchanged.
      if (!Objects.equals(
              attributionTag,
              AttributionContextApi.getAttributionTag(applicationContext))) {
        return AttributionContextApi.createAttributionContext(
            /* context= */ applicationContext,
            /* attributionTag= */ attributionTag);
      }
    }
    return applicationContext;
  }

  /**
   * These wrappers call methods that exist only on newer API levels, so callers must check SDK_INT
   * first.
   */
  public static final class DeviceContextApi {
    public static Context createDeviceContext(int deviceId, Context context) {
      return context.createDeviceContext(deviceId);
    }

    public static int getDeviceId(Context context) {
      return context.getDeviceId();
    }
  }

  public static final class AttributionContextApi {
    public static Context createAttributionContext(Context context, String attributionTag) {
      return context.createAttributionContext(attributionTag);
    }

    public static String getAttributionTag(Context context) {
      return context.getAttributionTag();
    }
  }

  /** Copies the stream into the file, closing both; false when that fails (the downloads). */
  public static boolean writeToFile(java.io.File file, java.io.InputStream input) {
    try (java.io.InputStream in = input; java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
      byte[] buffer = new byte[8192];
      int n;
      while ((n = in.read(buffer)) != -1) {
        out.write(buffer, 0, n);
      }
      return true;
    } catch (java.io.IOException e) {
      e.printStackTrace();
      return false;
    }
  }
}
