/*
 * Lends out one statement compiled from sql, making throwaway copies only while that statement is
 * already out.
 */
package db;

import sql.Statement;

/**
 * One compiled statement shared by its callers: acquire hands it out, release gives it back. While
 * it is out, acquire compiles a fresh one, which release closes.
 */
public class SharedStatement {
    private final Database database;
    private final String sql;
    /**
     * Compiled on the first acquire; this class never closes it.
     */
    private Statement shared;
    /**
     * True while shared is handed out; only release of shared clears it.
     */
    private boolean inUse;

    public SharedStatement(Database database, String sql) {
        this.database = database;
        this.sql = sql;
    }

    public synchronized Statement acquire() {
        // Both methods are synchronized, so two threads never both get shared: while A holds it, B
        // gets a fresh statement.
        if (inUse) {
            return database.compile(sql);
        }
        inUse = true;
        if (shared == null) {
            shared = database.compile(sql);
        }
        return shared;
    }

    public synchronized void release(Statement statement) {
        // Identity comparison: only shared clears inUse and stays open for reuse; every other
        // statement is closed.
        if (statement == shared) {
            inUse = false;
        } else {
            statement.close();
        }
    }
}
