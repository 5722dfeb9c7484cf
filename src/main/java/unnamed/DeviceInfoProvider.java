/*
 * Classifies the running Android device by vendor from the build's manufacturer and brand strings,
 * then packs the result with the SDK level into an immutable DeviceInfo. Each vendor predicate
 * first runs the two verify methods, which throw if either build field is null. It then compares
 * both fields case-insensitively against fixed names and accepts a match on either one.
 * getDeviceInfo runs these predicates in a fixed order to pick one Manufacturer constant, then
 * reruns overlapping sets of them to derive the isChinese and isInternational flags. Nothing is
 * kept between calls, and every predicate rereads the build fields.
 */
package unnamed;

import android.os.Build;
import kotlin.jvm.internal.Intrinsics;

/**
 * Detects the device manufacturer from {@link Build#MANUFACTURER} and {@link Build#BRAND}.
 */
public final class DeviceInfoProvider {

  /**
   * The comparison is whole-string equality ignoring case, not a substring test. A manufacturer
   * value with any extra text fails its comparison, but the method still returns true if the brand
   * alone matches. Every other vendor predicate below follows this same pattern with its own pair
   * of names.
   */
  public static boolean isBlackBerry() {
    verifyManufacturer();
    // The verify call comes first so that a null field fails fast with a named message rather than
    // being compared.
    final var manufacturer = Build.MANUFACTURER;
    verifyBrand();
    final var brand = Build.BRAND;
    return kotlin.text.StringsKt.equals(manufacturer, "BlackBerry", true)
        || kotlin.text.StringsKt.equals(brand, "blackberry", true);
  }

  public static boolean isNokia() {
    verifyManufacturer();
    final var manufacturer = Build.MANUFACTURER;
    verifyBrand();
    final var brand = Build.BRAND;
    return kotlin.text.StringsKt.equals(manufacturer, "Nokia", true)
        || kotlin.text.StringsKt.equals(brand, "nokia", true);
  }

  public static boolean isAsus() {
    verifyManufacturer();
    final var manufacturer = Build.MANUFACTURER;
    verifyBrand();
    final var brand = Build.BRAND;
    return kotlin.text.StringsKt.equals(manufacturer, "ASUS", true)
        || kotlin.text.StringsKt.equals(brand, "asus", true);
  }

  /**
   * Immutable result of getDeviceInfo that stores only four values. Its toString, equals and
   * hashCode also read the build fields at the moment they are called.
   */
  public static final class DeviceInfo {
    /**
     * Android平台SDK版本
     *
     * @see android.os.Build.VERSION#SDK_INT
     */
    public final String androidSdkVersion;
    /**
     * the manufacturer type to which brand belong
     */
    public final Manufacturer manufacturerType;
    /**
     * the manufacturer is Chinese manufacturer?
     */
    public final boolean isChinese;
    /**
     * is the international version?
     */
    public final boolean isInternational;

    /**
     * Stores the arguments as given, without checks. getDeviceInfo assigns an enum constant on
     * every path, so the manufacturerType it passes is never null, which hashCode needs because it
     * calls manufacturerType.hashCode().
     */
    public DeviceInfo(String androidSdkVersion,
                      Manufacturer manufacturerType,
                      boolean isChinese,
                      boolean isInternational) {
      this.androidSdkVersion = androidSdkVersion;
      this.manufacturerType = manufacturerType;
      this.isChinese = isChinese;
      this.isInternational = isInternational;
    }

    @Override
    public String toString() {
      // Only the last four values come from this instance; the other values are read from Build
      // when toString runs.
      return "DeviceInfo(manufacturer=" + Build.MANUFACTURER +
          ", brand=" + Build.BRAND +
          ", model=" + Build.MODEL +
          ", product=" + Build.PRODUCT +
          ", hardware=" + Build.HARDWARE +
          ", serial=" + Build.SERIAL +
          ", fingerprint=" + Build.FINGERPRINT +
          ", androidVersion=" + Build.VERSION.RELEASE +
          ", androidSDKVersion=" + androidSdkVersion +
          ", manufacturerType=" + manufacturerType +
          ", isChinese=" + isChinese +
          ", isInternational=" + isInternational +
          ')';
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      // The pattern variable otherInfo is bound only when other is a DeviceInfo, so null and every
      // other type return false here.
      if (!(other instanceof DeviceInfo otherInfo)) return false;

      // the device properties are read from Build on both sides
      return Intrinsics.areEqual(Build.MANUFACTURER, Build.MANUFACTURER) &&
          Intrinsics.areEqual(Build.BRAND, Build.BRAND) &&
          Intrinsics.areEqual(Build.MODEL, Build.MODEL) &&
          Intrinsics.areEqual(Build.PRODUCT, Build.PRODUCT) &&
          Intrinsics.areEqual(Build.HARDWARE, Build.HARDWARE) &&
          Intrinsics.areEqual(Build.SERIAL, Build.SERIAL) &&
          Intrinsics.areEqual(Build.FINGERPRINT, Build.FINGERPRINT) &&
          Intrinsics.areEqual(Build.VERSION.RELEASE, Build.VERSION.RELEASE) &&
          Intrinsics.areEqual(androidSdkVersion, otherInfo.androidSdkVersion) &&
          manufacturerType == otherInfo.manufacturerType &&
          isChinese == otherInfo.isChinese &&
          isInternational == otherInfo.isInternational;
    }

    @Override
    public int hashCode() {
      // Reads MANUFACTURER without a verify call, so a null value would throw here. Each following
      // hashCombine call folds in one more value with multiplier 31, in the same order as the
      // fields listed in equals.
      int result = Build.MANUFACTURER.hashCode() * 31;
      result = HashUtils.hashCombine(result, 31, Build.BRAND);
      result = HashUtils.hashCombine(result, 31, Build.MODEL);
      result = HashUtils.hashCombine(result, 31, Build.PRODUCT);
      result = HashUtils.hashCombine(result, 31, Build.HARDWARE);
      result = HashUtils.hashCombine(result, 31, Build.SERIAL);
      result = HashUtils.hashCombine(result, 31, Build.FINGERPRINT);
      result = HashUtils.hashCombine(result, 31, Build.VERSION.RELEASE);
      result = HashUtils.hashCombine(result, 31, androidSdkVersion);
      // Folds in the enum's hash and then the isChinese hash, multiplying by 31 at each step.
      // Boolean.hashCode yields 1231 for true and 1237 for false, so the two flags move the result
      // by different amounts. Enum hashCode is identity-based, so the final number can differ
      // between runs.
      result = (Boolean.hashCode(isChinese) + (manufacturerType.hashCode() + result) * 31) * 31;
      return Boolean.hashCode(isInternational) + result;
    }
  }

  public static boolean isGoogle() {
    verifyManufacturer();
    final var manufacturer = Build.MANUFACTURER;
    verifyBrand();
    final var brand = Build.BRAND;
    return kotlin.text.StringsKt.equals(manufacturer, "Google", true)
        || kotlin.text.StringsKt.equals(brand, "google", true);
  }

  public static boolean isOnePlus() {
    verifyManufacturer();
    final var manufacturer = Build.MANUFACTURER;
    verifyBrand();
    final var brand = Build.BRAND;
    return kotlin.text.StringsKt.equals(manufacturer, "OnePlus", true)
        || kotlin.text.StringsKt.equals(brand, "ONEPLUS", true);
  }

  public static boolean isSamsung() {
    verifyManufacturer();
    final var manufacturer = Build.MANUFACTURER;
    verifyBrand();
    final var brand = Build.BRAND;
    return kotlin.text.StringsKt.equals(manufacturer, "Samsung", true)
        || kotlin.text.StringsKt.equals(brand, "samsung", true);
  }

  public static boolean isSony() {
    verifyManufacturer();
    final var manufacturer = Build.MANUFACTURER;
    verifyBrand();
    final var brand = Build.BRAND;
    return kotlin.text.StringsKt.equals(manufacturer, "Sony", true)
        || kotlin.text.StringsKt.equals(brand, "sony", true);
  }

  public static boolean isLg() {
    verifyManufacturer();
    final var manufacturer = Build.MANUFACTURER;
    verifyBrand();
    final var brand = Build.BRAND;
    return kotlin.text.StringsKt.equals(manufacturer, "LG", true)
        || kotlin.text.StringsKt.equals(brand, "lg", true);
  }

  public static boolean isHtc() {
    verifyManufacturer();
    final var manufacturer = Build.MANUFACTURER;
    verifyBrand();
    final var brand = Build.BRAND;
    return kotlin.text.StringsKt.equals(manufacturer, "HTC", true)
        || kotlin.text.StringsKt.equals(brand, "htc", true);
  }

  public static boolean isZte() {
    verifyManufacturer();
    final var manufacturer = Build.MANUFACTURER;
    verifyBrand();
    final var brand = Build.BRAND;
    return kotlin.text.StringsKt.equals(manufacturer, "ZTE", true)
        || kotlin.text.StringsKt.equals(brand, "zte", true);
  }

  public static boolean isCoolpad() {
    verifyManufacturer();
    final var manufacturer = Build.MANUFACTURER;
    verifyBrand();
    final var brand = Build.BRAND;
    return kotlin.text.StringsKt.equals(manufacturer, "Coolpad", true)
        || kotlin.text.StringsKt.equals(brand, "coolpad", true);
  }

  public static boolean isGionee() {
    verifyManufacturer();
    final var manufacturer = Build.MANUFACTURER;
    verifyBrand();
    final var brand = Build.BRAND;
    return kotlin.text.StringsKt.equals(manufacturer, "Gionee", true)
        || kotlin.text.StringsKt.equals(brand, "gionee", true);
  }

  public static boolean isSmartisan() {
    verifyManufacturer();
    final var manufacturer = Build.MANUFACTURER;
    verifyBrand();
    final var brand = Build.BRAND;
    return kotlin.text.StringsKt.equals(manufacturer, "Smartisan", true)
        || kotlin.text.StringsKt.equals(brand, "smartisan", true);
  }

  public static boolean isNubia() {
    verifyManufacturer();
    final var manufacturer = Build.MANUFACTURER;
    verifyBrand();
    final var brand = Build.BRAND;
    return kotlin.text.StringsKt.equals(manufacturer, "nubia", true)
        || kotlin.text.StringsKt.equals(brand, "NUBIA", true);
  }

  public static boolean isMeizu() {
    verifyManufacturer();
    final var manufacturer = Build.MANUFACTURER;
    verifyBrand();
    final var brand = Build.BRAND;
    return kotlin.text.StringsKt.equals(manufacturer, "Meizu", true)
        || kotlin.text.StringsKt.equals(brand, "meizu", true);
  }

  public static boolean isHuawei() {
    verifyManufacturer();
    final var manufacturer = Build.MANUFACTURER;
    verifyBrand();
    final var brand = Build.BRAND;
    return kotlin.text.StringsKt.equals(manufacturer, "Huawei", true)
        || kotlin.text.StringsKt.equals(brand, "HUAWEI", true);
  }

  public static boolean isLenovo() {
    verifyManufacturer();
    final var manufacturer = Build.MANUFACTURER;
    verifyBrand();
    final var brand = Build.BRAND;
    return kotlin.text.StringsKt.equals(manufacturer, "Lenovo", true)
        || kotlin.text.StringsKt.equals(brand, "LENOVO", true);
  }

  public static boolean isXiaomi() {
    verifyManufacturer();
    final var manufacturer = Build.MANUFACTURER;
    verifyBrand();
    final var brand = Build.BRAND;
    return kotlin.text.StringsKt.equals(manufacturer, "Xiaomi", true)
        || kotlin.text.StringsKt.equals(brand, "XIAOMI", true);
  }

  public static boolean isVivo() {
    verifyManufacturer();
    final var manufacturer = Build.MANUFACTURER;
    verifyBrand();
    final var brand = Build.BRAND;
    return kotlin.text.StringsKt.equals(manufacturer, "vivo", true)
        || kotlin.text.StringsKt.equals(brand, "VIVO", true);
  }

  /**
   * Reads BRAND only to check it. Intrinsics.checkNotNullExpressionValue throws with "BRAND" in
   * its message when the field is null and does nothing otherwise. Every predicate calls this
   * before it uses BRAND.
   */
  public static void verifyBrand() {
    final var brand = Build.BRAND;
    Intrinsics.checkNotNullExpressionValue(brand, "BRAND");
  }

  /**
   * Same check as verifyBrand, for MANUFACTURER.
   */
  public static void verifyManufacturer() {
    final var manufacturer = Build.MANUFACTURER;
    Intrinsics.checkNotNullExpressionValue(manufacturer, "MANUFACTURER");
  }

  public static DeviceInfo getDeviceInfo() {
    verifyManufacturer();
    final var manufacturer = Build.MANUFACTURER;
    verifyBrand();
    final var brand = Build.BRAND;
    // Starts true and is only cleared at the end, when no vendor from the international set
    // matches.
    boolean isInternational = true;
    Manufacturer manufacturerType;
    // The labelled block acts as a first-match chain: each successful check assigns
    // manufacturerType and breaks out, so an earlier check wins when manufacturer and brand point
    // to different vendors. For example, if MANUFACTURER matches the first vendor tested and BRAND
    // matches one tested later, the first constant is chosen. Every path either breaks after an
    // assignment or reaches the final else, which satisfies Java's definite-assignment rule.
    folder:
    {
      if (isHuawei()) {
        manufacturerType = Manufacturer.HUAWEI;
        break folder;
      } else if (isXiaomi()) {
        manufacturerType = Manufacturer.XIAOMI;
        break folder;
      }

      // This vendor has no predicate method, so the case-insensitive comparison is written inline,
      // preceded by the same verify calls the predicates make. The same inline form repeats for
      // two more vendors further down.
      verifyManufacturer();
      verifyBrand();
      if (kotlin.text.StringsKt.equals(manufacturer, "OPPO", true)
          || kotlin.text.StringsKt.equals(brand, "OPPO", true)) {
        manufacturerType = Manufacturer.OPPO;
        break folder;
      } else if (isVivo()) {
        manufacturerType = Manufacturer.VIVO;
        break folder;
      }

      if (isSamsung()) {
        manufacturerType = Manufacturer.SAMSUNG;
        break folder;
      } else if (isMeizu()) {
        manufacturerType = Manufacturer.MEIZU;
        break folder;
      } else if (isLenovo()) {
        manufacturerType = Manufacturer.LENOVO;
        break folder;
      }

      verifyManufacturer();
      verifyBrand();
      if (kotlin.text.StringsKt.equals(manufacturer, "motorola", true)
          || kotlin.text.StringsKt.equals(brand, "motorola", true)) {
        manufacturerType = Manufacturer.MOTOROLA;
        break folder;
      } else if (isOnePlus()) {
        manufacturerType = Manufacturer.ONEPLUS;
        break folder;
      } else if (isGoogle()) {
        manufacturerType = Manufacturer.GOOGLE;
        break folder;
      } else if (isSony()) {
        manufacturerType = Manufacturer.SONY;
        break folder;
      } else if (isLg()) {
        manufacturerType = Manufacturer.LG;
        break folder;
      } else if (isHtc()) {
        manufacturerType = Manufacturer.HTC;
        break folder;
      }

      if (isZte()) {
        manufacturerType = Manufacturer.ZTE;
        break folder;
      } else if (isCoolpad()) {
        manufacturerType = Manufacturer.COOLPAD;
        break folder;
      } else if (isGionee()) {
        manufacturerType = Manufacturer.GIONEE;
        break folder;
      } else if (isSmartisan()) {
        manufacturerType = Manufacturer.SMARTISAN;
        break folder;
      }

      verifyManufacturer();
      verifyBrand();
      // Matches the literal text "360" against either field; ignoring case has no effect on
      // digits.
      if (kotlin.text.StringsKt.equals(manufacturer, "360", true)
          || kotlin.text.StringsKt.equals(brand, "360", true)) {
        manufacturerType = Manufacturer._360;
        break folder;
      } else if (isNubia()) {
        manufacturerType = Manufacturer.NUBIA;
        break folder;
      }

      // If none of these last three checks match, the else branch assigns UNKNOWN, which happens
      // only when every earlier check in the block has failed.
      if (isAsus()) {
        manufacturerType = Manufacturer.ASUS;
        break folder;
      } else if (isNokia()) {
        manufacturerType = Manufacturer.NOKIA;
        break folder;
      } else if (isBlackBerry()) {
        manufacturerType = Manufacturer.BLACKBERRY;
        break folder;
      } else manufacturerType = Manufacturer.UNKNOWN;
    }

    // Chinese manufacturers
    boolean isChinese;
    // isChinese is true when any vendor in a fixed set matches, tested as nested negations. The
    // outer branch covers the first two vendors, the inner condition the next eight, and the
    // innermost assignment the last two. A device matching none of them, such as manufacturer
    // "Unknown" with brand "generic", ends with false.
    if (!isHuawei() && !isXiaomi()) {
      verifyManufacturer();
      verifyBrand();
      if (!kotlin.text.StringsKt.equals(manufacturer, "OPPO", true)
          && !kotlin.text.StringsKt.equals(brand, "OPPO", true)
          && !isVivo() && !isMeizu() && !isLenovo() && !isZte()
          && !isCoolpad() && !isGionee() && !isSmartisan()) {
        verifyManufacturer();
        verifyBrand();
        isChinese = kotlin.text.StringsKt.equals(manufacturer, "360", true)
            || kotlin.text.StringsKt.equals(brand, "360", true)
            || isNubia();
      } else {
        isChinese = true;
      }
    } else {
      isChinese = true;
    }

    // manufacturers selling international versions
    if (!isSamsung() && !isGoogle() && !isSony() && !isLg() && !isHtc()
        && !isAsus() && !isNokia() && !isBlackBerry()) {
      // This point is reached only when none of the eight predicates in the condition above match.
      // isInternational is then cleared unless the inline check or the remaining predicate
      // matches. This vendor set shares no names with the isChinese set, yet a device whose
      // manufacturer and brand name vendors from different sets can get both flags true, and an
      // unmatched device gets both false.
      verifyManufacturer();
      verifyBrand();
      if (!kotlin.text.StringsKt.equals(manufacturer, "motorola", true)
          && !kotlin.text.StringsKt.equals(brand, "motorola", true)
          && !isOnePlus()) {
        isInternational = false;
      }
    }
    // SDK_INT is stored as its decimal text, so API level 33 becomes "33".
    return new DeviceInfo(
        String.valueOf(Build.VERSION.SDK_INT),
        manufacturerType,
        isChinese,
        isInternational
    );
  }

  /**
   * Each constant carries a fixed Chinese display name that getChineseName returns; UNKNOWN is
   * what getDeviceInfo reports when no vendor check matches.
   */
  public enum Manufacturer {
    APPLE("苹果"),
    HUAWEI("华为"),
    XIAOMI("小米"),
    OPPO("OPPO"),
    VIVO("vivo"),
    SAMSUNG("三星"),
    MEIZU("魅族"),
    LENOVO("联想"),
    MOTOROLA("摩托罗拉"),
    ONEPLUS("一加"),
    GOOGLE("Google"),
    SONY("索尼"),
    LG("LG"),
    HTC("HTC"),
    ZTE("中兴"),
    COOLPAD("酷派"),
    GIONEE("金立"),
    SMARTISAN("锤子"),
    _360("360"),
    NUBIA("努比亚"),
    ASUS("华硕"),
    NOKIA("诺基亚"),
    BLACKBERRY("黑莓"),
    UNKNOWN("未知"),
    ;
    private final String chineseName;

    Manufacturer(String chineseName) {
      this.chineseName = chineseName;
    }

    /**
     * 获取中文名称
     */
    public final String getChineseName() {
      return chineseName;
    }
  }
}
