/*
 * Binds a WorkSpec's fields to the 25 placeholders of an INSERT OR IGNORE statement for the
 * WorkSpec table, in the column order of createQuery. Enums map to fixed integer codes and
 * booleans to 0 or 1. Input and output data become blobs, and content URI triggers become a
 * serialized blob. SQLite skips a row that conflicts with an existing one rather than replacing
 * it.
 */
package unnamed;

import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.HashSet;

public final class WorkSpecInsertionAdapter extends EntityInsertionAdapter {
   public WorkSpecInsertionAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      // Placeholder positions 1 to 25 follow this column list, and bind uses the same positions,
      // so adding a column means changing both.
      return "INSERT OR IGNORE INTO `WorkSpec` (`id`,`state`,`worker_class_name`,`input_merger_class_name`,`input`,`output`,`initial_delay`,`interval_duration`,`flex_duration`,`run_attempt_count`,`backoff_policy`,`backoff_delay_duration`,`period_start_time`,`minimum_retention_duration`,`schedule_requested_at`,`run_in_foreground`,`out_of_quota_policy`,`required_network_type`,`requires_charging`,`requires_device_idle`,`requires_battery_not_low`,`requires_storage_not_low`,`trigger_content_update_delay`,`trigger_max_content_delay`,`content_uri_triggers`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }

   @Override
   public final void bind(SQLiteStatement statement, Object entity) {
      WorkSpec workSpec = (WorkSpec)entity;
      String text = workSpec.id;
      // Null text is bound explicitly as SQL NULL; each nullable text and blob column follows this
      // pattern.
      if (text == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, text);
      }

      // State is stored as the integer from WorkTypeConverters, not as its name.
      statement.bindLong(2, (long)WorkTypeConverters.stateToInt(workSpec.state));
      text = workSpec.workerClassName;
      if (text == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, text);
      }

      text = workSpec.inputMergerClassName;
      if (text == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, text);
      }

      // A null byte array from the conversion is stored as NULL; otherwise the bytes go in as a
      // blob.
      byte[] bytes = androidx.work.b.c(workSpec.input);
      if (bytes == null) {
         statement.bindNull(5);
      } else {
         statement.bindBlob(5, bytes);
      }

      bytes = androidx.work.b.c(workSpec.output);
      if (bytes == null) {
         statement.bindNull(6);
      } else {
         statement.bindBlob(6, bytes);
      }

      // Durations and timestamps are bound as raw longs with no unit conversion.
      statement.bindLong(7, workSpec.initialDelay);
      statement.bindLong(8, workSpec.intervalDuration);
      statement.bindLong(9, workSpec.flexDuration);
      statement.bindLong(10, (long)workSpec.runAttemptCount);
      BackoffPolicy backoffPolicy = workSpec.backoffPolicy;
      int code;
      // Backoff codes are EXPONENTIAL 0 and LINEAR 1. Any other value throws and aborts the bind
      // before the insert runs.
      switch(backoffPolicy) {
      case EXPONENTIAL:
         code = 0;
         break;
      case LINEAR:
         code = 1;
         break;
      default:
         StringBuilder backoffMessage = new StringBuilder("Could not convert ");
         backoffMessage.append(backoffPolicy);
         backoffMessage.append(" to int");
         throw new IllegalArgumentException(backoffMessage.toString());
      }

      statement.bindLong(11, (long)code);
      statement.bindLong(12, workSpec.backoffDelayDuration);
      statement.bindLong(13, workSpec.periodStartTime);
      statement.bindLong(14, workSpec.minimumRetentionDuration);
      statement.bindLong(15, workSpec.scheduleRequestedAt);
      // Boolean flags are stored as 1 for true and 0 for false, here and in the constraint
      // columns.
      statement.bindLong(16, (long)(workSpec.runInForeground ? 1 : 0));
      OutOfQuotaPolicy outOfQuotaPolicy = workSpec.outOfQuotaPolicy;
      int quotaCode;
      // Quota codes are RUN_AS_NON_EXPEDITED_WORK_REQUEST 0 and DROP_WORK_REQUEST 1; any other
      // value throws.
      switch(outOfQuotaPolicy) {
      case RUN_AS_NON_EXPEDITED_WORK_REQUEST:
         quotaCode = 0;
         break;
      case DROP_WORK_REQUEST:
         quotaCode = 1;
         break;
      default:
         StringBuilder quotaMessage = new StringBuilder("Could not convert ");
         quotaMessage.append(outOfQuotaPolicy);
         quotaMessage.append(" to int");
         throw new IllegalArgumentException(quotaMessage.toString());
      }

      statement.bindLong(17, (long)quotaCode);
      Constraints constraints = workSpec.constraints;
      // With no Constraints object, columns 18 through 25 are all bound as NULL in the else
      // branch.
      if (constraints != null) {
         NetworkType networkType = constraints.requiredNetworkType;
         // Network codes 0 to 4 follow the case order here. TEMPORARILY_UNMETERED becomes 5 only
         // on API 30 or later; on older APIs it throws like any unknown type.
         switch(networkType) {
         case NOT_REQUIRED:
            code = 0;
            break;
         case CONNECTED:
            code = 1;
            break;
         case UNMETERED:
            code = 2;
            break;
         case NOT_ROAMING:
            code = 3;
            break;
         case METERED:
            code = 4;
            break;
         default:
            if (Build.VERSION.SDK_INT < 30 || networkType != NetworkType.TEMPORARILY_UNMETERED) {
               StringBuilder networkMessage = new StringBuilder("Could not convert ");
               networkMessage.append(networkType);
               networkMessage.append(" to int");
               throw new IllegalArgumentException(networkMessage.toString());
            }

            code = 5;
         }

         statement.bindLong(18, (long)code);
         statement.bindLong(19, (long)(constraints.requiresCharging ? 1 : 0));
         statement.bindLong(20, (long)(constraints.requiresDeviceIdle ? 1 : 0));
         statement.bindLong(21, (long)(constraints.requiresBatteryNotLow ? 1 : 0));
         statement.bindLong(22, (long)(constraints.requiresStorageNotLow ? 1 : 0));
         statement.bindLong(23, constraints.triggerContentUpdateDelay);
         statement.bindLong(24, constraints.triggerMaxContentDelay);
         UriTriggerSet contentUriTriggers = constraints.contentUriTriggers;
         // Both variables hold the same set: one gives the count checked below, the other the
         // entries written.
         HashSet triggers = contentUriTriggers.triggers;
         HashSet triggersToWrite = contentUriTriggers.triggers;
         int triggerCount = triggers.size();
         byte[] triggerBytes = null;
         ObjectOutputStream objectStream = null;
         // An empty trigger set leaves triggerBytes null, so column 25 gets NULL rather than an
         // empty blob.
         if (triggerCount != 0) {
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            // Write failures are only logged; both streams are always closed
            try {
               objectStream = new ObjectOutputStream(byteStream);
               // Blob layout is an int count, then for each trigger its URI via writeUTF and its
               // forDescendants flag. Two triggers give count 2 followed by two string and boolean
               // pairs.
               objectStream.writeInt(triggersToWrite.size());
               for (UriTriggerSet.UriTrigger trigger : (HashSet<UriTriggerSet.UriTrigger>) triggersToWrite) {
                  objectStream.writeUTF(trigger.uri.toString());
                  objectStream.writeBoolean(trigger.forDescendants);
               }
            } catch (IOException e) {
               e.printStackTrace();
            } finally {
               if (objectStream != null) {
                  try {
                     objectStream.close();
                  } catch (IOException e) {
                     e.printStackTrace();
                  }
               }

               try {
                  byteStream.close();
               } catch (IOException e) {
                  e.printStackTrace();
               }
            }

            // Taken after close, so the object stream's buffered data has already been flushed
            // into the byte stream.
            triggerBytes = byteStream.toByteArray();
         }

         if (triggerBytes == null) {
            statement.bindNull(25);
         } else {
            statement.bindBlob(25, triggerBytes);
         }
      } else {
         statement.bindNull(18);
         statement.bindNull(19);
         statement.bindNull(20);
         statement.bindNull(21);
         statement.bindNull(22);
         statement.bindNull(23);
         statement.bindNull(24);
         statement.bindNull(25);
      }

   }
}
