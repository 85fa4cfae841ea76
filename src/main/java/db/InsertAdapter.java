/*
 * Inserts one entity per call by borrowing the shared statement, binding every value, running it
 * and handing it back.
 */
package db;

import app.work.Entity;

import sql.Statement;

/** Inserts entities with the insert SQL it is given, binding each value to its parameter in order. */
public class InsertAdapter extends SharedStatement {
    public InsertAdapter(Database database, String sql) {
        super(database, sql);
    }

    public void insert(Entity entity) {
        Statement statement = acquire();
        try {
            for (int i = 0; i < entity.values.length; i++) {
                // SQLite parameters count from 1: Entity("a", 5) binds "a" to ?1 and 5 to ?2.
                statement.bind(i + 1, entity.values[i]);
            }
            statement.execute();
        } finally {
            // Released even when binding or execution throws, so the shared statement is not left
            // marked in use.
            release(statement);
        }
    }
}
