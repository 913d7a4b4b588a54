package app.ui.wrap;

import androidx.work.impl.WorkDatabase_Impl;

/** The work database at a schema version. */
public final class DatabaseAdapter {
    final WorkDatabase_Impl database;
    final int version;

    /**
     * Fields are package-private, so only classes in app.ui.wrap read them.
     */
    public DatabaseAdapter(WorkDatabase_Impl database, int version) {
        this.database = database;
        this.version = version;
    }
}
