package app.work

import migration.SchemaMigration
import sqlite.SqlDatabase

object ForegroundMigration : SchemaMigration( 8 , 9 ) {
    override fun migrate(db: SqlDatabase) {
        // Existing rows get 0, which satisfies NOT NULL.
        db.execSql("ALTER TABLE workspec ADD COLUMN `run_in_foreground` INTEGER NOT NULL DEFAULT 0")

    }
}
