/*
 * Immutable record of graphics driver strings: GL version, EGL version, GL extensions and EGL
 * extensions. equals accepts any GraphicInfo and compares the four strings through its getters.
 * hashCode mixes the same four strings in the same order, and toString lists them.
 */
package unnamed;

public final class GraphicDeviceInfo extends GraphicInfo {
   public final String glExtensions;
   public final String glVersion;
   public final String eglExtensions;
   public final String eglVersion;

   /**
    * All four strings must be non-null, because equals and hashCode call methods on each of them
    * without a null check.
    */
   public GraphicDeviceInfo(String glVersion, String eglVersion, String glExtensions, String eglExtensions) {
      this.glVersion = glVersion;
      this.eglVersion = eglVersion;
      this.glExtensions = glExtensions;
      this.eglExtensions = eglExtensions;
   }

   @Override
   public final String getEglExtensions() {
      return this.eglExtensions;
   }

   @Override
   public final String getEglVersion() {
      return this.eglVersion;
   }

   @Override
   public final String getGlExtensions() {
      return this.glExtensions;
   }

   @Override
   public final String getGlVersion() {
      return this.glVersion;
   }

   @Override
   public final boolean equals(Object o) {
      // Returns false at the first string that differs, checked in the order glVersion,
      // eglVersion, glExtensions, eglExtensions. result becomes true only after all four match,
      // and an argument that is not a GraphicInfo yields false.
      boolean defaultResult = false;
      if (o == this) {
         return true;
      } else {
         boolean result = defaultResult;
         if (o instanceof GraphicInfo) {
            GraphicInfo other = (GraphicInfo)o;
            if (this.glVersion.equals(other.getGlVersion())) {
               result = defaultResult;
               if (this.eglVersion.equals(other.getEglVersion())) {
                  result = defaultResult;
                  if (this.glExtensions.equals(other.getGlExtensions())) {
                     result = defaultResult;
                     if (!this.eglExtensions.equals(other.getEglExtensions())) {
                        return result;
                     }
                  } else {
                     return result;
                  }
               } else {
                  return result;
               }
            } else {
               return result;
            }

            result = true;
         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      // Starts with glVersion's hash XOR 1000003, then multiplies by 1000003 and XORs in each next
      // string's hash in equals order; int overflow simply wraps.
      return (((this.glVersion.hashCode() ^ 1000003) * 1000003 ^ this.eglVersion.hashCode()) * 1000003 ^ this.glExtensions.hashCode()) * 1000003 ^ this.eglExtensions.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("GraphicDeviceInfo{glVersion=");
      builder.append(this.glVersion);
      builder.append(", eglVersion=");
      builder.append(this.eglVersion);
      builder.append(", glExtensions=");
      builder.append(this.glExtensions);
      builder.append(", eglExtensions=");
      return StringAppender.appendAndBuild(builder, this.eglExtensions, "}");
   }

   /**
    * Mutable builder whose fields mirror the four strings.
    */
   public static final class GraphicDeviceInfoBuilder extends GraphicInfo.Builder {
      public String glExtensions;
      public String glVersion;
      public String eglExtensions;
      public String eglVersion;
   }
}
