/*
 * Static helpers only; the private constructor keeps the class from being instantiated.
 */
package app.compat;

import android.content.Context;

import java.io.File;

/** App storage places. */
public final class Storage {
    private Storage() {
    }

    /** The folder that backups leave out. */
    public static File noBackupDir(Context context) {
        return context.getNoBackupFilesDir();
    }
}
