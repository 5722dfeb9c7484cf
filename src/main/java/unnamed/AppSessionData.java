/*
 * Immutable value holding the application section of a crash-report event: execution info, custom
 * attributes, internal keys, a background flag, the current process, a list of process details and
 * a UI orientation. Every field is set once by the constructor and read back through the
 * overridden getters. equals and hashCode walk the fields in one fixed order, and a nullable field
 * counts as equal only to another null. toBuilder copies the fields into a mutable
 * AppSessionDataBuilder.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public final class AppSessionData extends CrashReport.SessionInfo.EventInfo.ApplicationInfo {
   /**
    * Fields are stored exactly as passed, with no copying, so a caller that keeps and then mutates
    * one of these lists also changes what this object reports.
    */
   public final List<CrashReport.SessionInfo.EventInfo.ApplicationInfo.ProcessInfo> appProcessDetails;
   public final Boolean background;
   public final CrashReport.SessionInfo.EventInfo.ApplicationInfo.ExecutionInfo execution;
   public final List<CrashReport.Attribute> internalKeys;
   public final List<CrashReport.Attribute> customAttributes;
   public final CrashReport.SessionInfo.EventInfo.ApplicationInfo.ProcessInfo currentProcessDetails;
   public final int uiOrientation;

   /**
    * Arguments come in the same order that equals, hashCode and toString walk. execution must be
    * non-null, because equals and hashCode call methods on it without a null check; the other
    * references may be null.
    */
   public AppSessionData(CrashReport.SessionInfo.EventInfo.ApplicationInfo.ExecutionInfo execution, List customAttributes, List internalKeys, Boolean background, CrashReport.SessionInfo.EventInfo.ApplicationInfo.ProcessInfo currentProcessDetails, List appProcessDetails, int uiOrientation) {
      this.execution = execution;
      this.customAttributes = customAttributes;
      this.internalKeys = internalKeys;
      this.background = background;
      this.currentProcessDetails = currentProcessDetails;
      this.appProcessDetails = appProcessDetails;
      this.uiOrientation = uiOrientation;
   }

   public AppSessionData() {
      throw null;
   }

   @Override
   @Nullable
   public final List<CrashReport.SessionInfo.EventInfo.ApplicationInfo.ProcessInfo> getAppProcessDetails() {
      return this.appProcessDetails;
   }

   @Override
   @Nullable
   public final Boolean getBackground() {
      return this.background;
   }

   @Override
   @Nullable
   public final CrashReport.SessionInfo.EventInfo.ApplicationInfo.ProcessInfo getCurrentProcessDetails() {
      return this.currentProcessDetails;
   }

   @Override
   @Nullable
   public final List<CrashReport.Attribute> getCustomAttributes() {
      return this.customAttributes;
   }

   @Override
   @NonNull
   public final CrashReport.SessionInfo.EventInfo.ApplicationInfo.ExecutionInfo getExecution() {
      return this.execution;
   }

   @Override
   public final boolean equals(Object o) {
      // Accepts any ApplicationInfo, not only this class, and reads the other side through its
      // getters, so another implementation holding the same values compares equal. Every break
      // mismatch falls through to result = false; only break matched, reached once the orientation
      // also agrees, skips that assignment.
      boolean result = true;
      if (o != this) {
         if (o instanceof CrashReport.SessionInfo.EventInfo.ApplicationInfo) {
            matched: {
               mismatch: {
                  CrashReport.SessionInfo.EventInfo.ApplicationInfo other = (CrashReport.SessionInfo.EventInfo.ApplicationInfo)o;
                  if (this.execution.equals(other.getExecution())) {
                     List list = this.customAttributes;
                     // The same null-safe check is used for each nullable field: null matches only
                     // null, otherwise List.equals decides. For example, an empty list never
                     // equals a null one.
                     if (list == null) {
                        if (other.getCustomAttributes() != null) {
                           break mismatch;
                        }
                     } else if (!list.equals(other.getCustomAttributes())) {
                        break mismatch;
                     }

                     list = this.internalKeys;
                     if (list == null) {
                        if (other.getInternalKeys() != null) {
                           break mismatch;
                        }
                     } else if (!list.equals(other.getInternalKeys())) {
                        break mismatch;
                     }

                     Boolean background = this.background;
                     if (background == null) {
                        if (other.getBackground() != null) {
                           break mismatch;
                        }
                     } else if (!background.equals(other.getBackground())) {
                        break mismatch;
                     }

                     CrashReport.SessionInfo.EventInfo.ApplicationInfo.ProcessInfo processDetails = this.currentProcessDetails;
                     if (processDetails == null) {
                        if (other.getCurrentProcessDetails() != null) {
                           break mismatch;
                        }
                     } else if (!processDetails.equals(other.getCurrentProcessDetails())) {
                        break mismatch;
                     }

                     List processList = this.appProcessDetails;
                     if (processList == null) {
                        if (other.getAppProcessDetails() != null) {
                           break mismatch;
                        }
                     } else if (!processList.equals(other.getAppProcessDetails())) {
                        break mismatch;
                     }

                     // The int orientation is the last test; if it differs, control drops out of
                     // both labelled blocks to result = false.
                     if (this.uiOrientation == other.getUiOrientation()) {
                        break matched;
                     }
                  }
               }

               result = false;
            }
         } else {
            result = false;
         }
      }

      return result;
   }

   @Override
   @Nullable
   public final List<CrashReport.Attribute> getInternalKeys() {
      return this.internalKeys;
   }

   @Override
   public final int getUiOrientation() {
      return this.uiOrientation;
   }

   @Override
   public final AppSessionData.AppSessionDataBuilder toBuilder() {
      // The builder receives the same list and object references, not copies, and initFlags is set
      // to 1 once the fields are filled.
      AppSessionData.AppSessionDataBuilder builder = new AppSessionData.AppSessionDataBuilder();
      builder.execution = this.execution;
      builder.customAttributes = this.customAttributes;
      builder.internalKeys = this.internalKeys;
      builder.background = this.background;
      builder.currentProcessDetails = this.currentProcessDetails;
      builder.appProcessDetails = this.appProcessDetails;
      builder.uiOrientation = this.uiOrientation;
      builder.initFlags = 1;
      return builder;
   }

   @Override
   public final int hashCode() {
      // Seeds with execution's hash XOR 1000003, then for each later field multiplies by 1000003
      // and XORs in that field's hash, using 0 for a null field. Products wrap on int overflow,
      // which does no harm for hashing. Equal objects get equal hashes because the same fields are
      // mixed in the same order that equals compares them; with every nullable field null and
      // orientation 0, only execution's hash varies the result.
      int executionHash = this.execution.hashCode();
      int appProcessHash = 0;
      List list = this.customAttributes;
      int customAttributesHash;
      if (list == null) {
         customAttributesHash = 0;
      } else {
         customAttributesHash = list.hashCode();
      }

      list = this.internalKeys;
      int internalKeysHash;
      if (list == null) {
         internalKeysHash = 0;
      } else {
         internalKeysHash = list.hashCode();
      }

      Boolean background = this.background;
      int backgroundHash;
      if (background == null) {
         backgroundHash = 0;
      } else {
         backgroundHash = background.hashCode();
      }

      CrashReport.SessionInfo.EventInfo.ApplicationInfo.ProcessInfo processDetails = this.currentProcessDetails;
      int processDetailsHash;
      if (processDetails == null) {
         processDetailsHash = 0;
      } else {
         processDetailsHash = processDetails.hashCode();
      }

      List processList = this.appProcessDetails;
      if (processList != null) {
         appProcessHash = processList.hashCode();
      }

      return ((((((executionHash ^ 1000003) * 1000003 ^ customAttributesHash) * 1000003 ^ internalKeysHash) * 1000003 ^ backgroundHash) * 1000003 ^ processDetailsHash) * 1000003 ^ appProcessHash) * 1000003 ^ this.uiOrientation;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // Output has the form Application{execution=..., customAttributes=..., ...,
      // uiOrientation=N}, and null fields print as "null". The orientation and closing brace are
      // passed with the builder to IntAppender.appendAndBuild.
      builder.append("Application{execution=");
      builder.append(this.execution);
      builder.append(", customAttributes=");
      builder.append(this.customAttributes);
      builder.append(", internalKeys=");
      builder.append(this.internalKeys);
      builder.append(", background=");
      builder.append(this.background);
      builder.append(", currentProcessDetails=");
      builder.append(this.currentProcessDetails);
      builder.append(", appProcessDetails=");
      builder.append(this.appProcessDetails);
      builder.append(", uiOrientation=");
      return IntAppender.appendAndBuild(this.uiOrientation, "}", builder);
   }

   /**
    * Mutable counterpart returned by toBuilder; its public fields mirror the value fields one to
    * one, plus initFlags.
    */
   public static final class AppSessionDataBuilder extends CrashReport.SessionInfo.EventInfo.ApplicationInfo.Builder {
      public List<CrashReport.SessionInfo.EventInfo.ApplicationInfo.ProcessInfo> appProcessDetails;
      public Boolean background;
      public CrashReport.SessionInfo.EventInfo.ApplicationInfo.ExecutionInfo execution;
      public List<CrashReport.Attribute> internalKeys;
      public byte initFlags;
      public List<CrashReport.Attribute> customAttributes;
      public CrashReport.SessionInfo.EventInfo.ApplicationInfo.ProcessInfo currentProcessDetails;
      public int uiOrientation;
   }
}
