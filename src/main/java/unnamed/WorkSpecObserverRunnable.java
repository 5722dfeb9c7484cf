/*
 * Loads one work spec by id and, if it exists and is runnable, registers it with the processor and
 * hands the processor's whole spec collection to its tracker.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class WorkSpecObserverRunnable implements Runnable {
  public final WorkProcessor processor;
  public final String workSpecId;
  public final WorkDatabase workDatabase;

  public WorkSpecObserverRunnable(WorkProcessor processor, WorkDatabase tracker, String str) {
    this.processor = processor;
    this.workDatabase = tracker;
    this.workSpecId = str;
  }

  public void run() {
    WorkSpecDao workSpecDao = this.workDatabase.workSpecDao();
    WorkSpec workSpec = ((WorkSpecDaoImpl) workSpecDao).getWorkSpec(this.workSpecId);
    if (workSpec != null && workSpec.isRunnable()) {
      // All three updates run under the processor's lock, so the map, the collection and the
      // tracker change together; a repeated id replaces its map entry.
      synchronized (this.processor.lock) {
        this.processor.enqueuedWorkMap.put(this.workSpecId, workSpec);
        this.processor.workSpecs.add(workSpec);
        WorkProcessor processor = this.processor;
        processor.tracker.replaceTrackedWorkSpecs(processor.workSpecs);
      }
    }
  }
}
