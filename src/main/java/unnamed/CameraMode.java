/*
 * Lists five camera modes; getEntries returns an entries list built once from values() when the
 * enum loads.
 */
package unnamed;

import kotlin.enums.EnumEntries;

public enum CameraMode {
   BACK_CAMERA,
   FRONT_CLIP_SCAN,
   FRONT_ROTATION,
   BACK_ROTATION,
   FRONT_ROTATION_PT;

   private static final EnumEntries $ENTRIES;

   public static EnumEntries<CameraMode> getEntries() {
      return $ENTRIES;
   }

   static {
      $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
   }
}
