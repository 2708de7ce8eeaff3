/*
 * Reports whether the device runs API level 35 or later, or a level-34 preview build whose
 * codename is at or past that release. The static block runs once, when the class first loads,
 * before any call to the check.
 */
package app.compat;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;
import android.os.ext.SdkExtensions;

import java.util.Locale;

public abstract class AndroidVersions {
  // Extension versions are queried once at class load; the results are not kept.
  static {
    if (Build.VERSION.SDK_INT >= 30) {
      SdkExtensions.getExtensionVersion(30);
      SdkExtensions.getExtensionVersion(31);
      SdkExtensions.getExtensionVersion(33);
      SdkExtensions.getExtensionVersion(1000000);
    }
  }

  /**
   * Builds at level 35 or higher pass at once. On level 34, a preview build passes when its
   * uppercased codename sorts at or after VANILLAICECREAM. So VanillaIceCream passes,
   * UpsideDownCake fails, and a release build (REL) fails.
   */
  public static final boolean isVanillaIceCreamOrLater() {
    int sdkInt = Build.VERSION.SDK_INT;
    if (sdkInt >= 35) {
      return true;
    }

    if (sdkInt >= 34) {
      String codename = Build.VERSION.CODENAME;
      Intrinsics.checkNotNullExpressionValue(codename, "CODENAME");
      if (!"REL".equals(codename)) {
        Locale locale = Locale.ROOT;
        String upperCodename = codename.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCodename, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        String upperTarget = "VanillaIceCream".toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperTarget, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        if (upperCodename.compareTo(upperTarget) >= 0) {
          return true;
        }
      }
    }

    return false;
  }
}
