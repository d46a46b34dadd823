package app.work

import migration.SchemaMigration
import sqlite.SqlDatabase

object PeriodStartTimeMigration : SchemaMigration(7, 8) {
    override fun migrate(db: SqlDatabase) {
        // IF NOT EXISTS keeps this step from failing when the index already exists.
        db.execSql(
            "\n    CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `workspec`(`period_start_time`)\n    "
        )
    }
}
