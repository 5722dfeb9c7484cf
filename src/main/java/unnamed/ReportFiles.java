/*
 * Exposes the files and entry data of a ReportStore through ReportSource, reading the store's
 * fields again on every call so results follow the store's current state.
 */
package unnamed;

import java.io.File;

public final class ReportFiles implements ReportSource {
    public final ReportStore store;

    public ReportFiles(ReportStore reportStore) {
        this.store = reportStore;
    }

    @Override // unnamed.ReportSource
    public final Report.EntryData getEntryData() {
        // With no current entry this returns null instead of throwing.
        ReportStore.Entry entry = this.store.entry;
        if (entry != null) {
            return entry.data;
        }
        return null;
    }

    @Override // unnamed.ReportSource
    public final File getEntryFile() {
        // Requires a current entry; unlike getEntryData, there is no null check here.
        return this.store.entry.file;
    }

    @Override // unnamed.ReportSource
    public final File getEventsFile() {
        return this.store.eventsFile;
    }

    @Override // unnamed.ReportSource
    public final File getMetadataFile() {
        return this.store.metadataFile;
    }

    @Override // unnamed.ReportSource
    public final File getCacheFile() {
        return this.store.cacheFile;
    }

    @Override // unnamed.ReportSource
    public final File getLogFile() {
        return this.store.logFile;
    }

    @Override // unnamed.ReportSource
    public final File getSessionFile() {
        return this.store.sessionFile;
    }
}
