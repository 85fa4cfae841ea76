/*
 * Wraps a compiled SQLiteStatement for binding, running and closing.
 */
package sql;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteStatement;

/** A compiled SQL statement; parameters are numbered from 1. */
public final class Statement {
    private final SQLiteStatement statement;

    public Statement(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindNull(int index) {
        statement.bindNull(index);
    }

    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    /** Binds null, a number, a boolean, bytes or text as its SQLite type. */
    public void bind(int index, Object value) {
        // Goes through DatabaseUtils.bindObjectToProgram: booleans become 1 or 0, and a type it
        // does not know is bound as its toString text.
        DatabaseUtils.bindObjectToProgram(statement, index, value);
    }

    public void execute() {
        // execute is for statements that return no rows, such as the insert InsertAdapter runs.
        statement.execute();
    }

    public void close() {
        // Frees the compiled statement; SharedStatement.release calls this only for its extra
        // copies.
        statement.close();
    }
}
