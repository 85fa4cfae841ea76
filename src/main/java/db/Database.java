/*
 * Wraps an Android SQLiteDatabase: callers check the thread, begin a transaction, compile and run
 * statements, mark success, then end the transaction, in that order.
 */
package db;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import sql.Statement;

/** An app database on Android's SQLite. Its work must run off the main thread. */
public final class Database {
    public final SQLiteDatabase sqlite;

    public Database(SQLiteDatabase sqlite) {
        this.sqlite = sqlite;
    }

    public void assertNotMainThread() {
        // Compares against the main looper, so any other thread passes, whether or not it has a
        // looper.
        if (Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access the database on the main thread");
        }
    }

    public void beginTransaction() {
        sqlite.beginTransaction();
    }

    public void setTransactionSuccessful() {
        sqlite.setTransactionSuccessful();
    }

    /** Commits if the transaction was marked successful, else rolls it back. */
    public void endTransaction() {
        sqlite.endTransaction();
    }

    public Statement compile(String sql) {
        // Each call compiles a new statement that the caller owns and must close; SharedStatement
        // reuses one instead.
        return new Statement(sqlite.compileStatement(sql));
    }
}
