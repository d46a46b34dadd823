package app.work

import androidx.room.migration.Migration as SchemaMigration
import androidx.sqlite.db.SupportSQLiteDatabase as SqlDatabase

object PeriodStartTimeMigration : SchemaMigration(7, 8) {
    override fun migrate(db: SqlDatabase) {
        // IF NOT EXISTS keeps this step from failing when the index already exists.
        db.execSQL(
            "\n    CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `workspec`(`period_start_time`)\n    "
        )
    }
}
