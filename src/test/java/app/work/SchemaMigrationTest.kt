package app.work

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SchemaMigrationTest {

    /** A database at the migration's start version holding one work spec row. */
    private fun databaseAt(migration: Migration): SupportSQLiteDatabase {
        val callback = object : SupportSQLiteOpenHelper.Callback(migration.startVersion) {
            override fun onCreate(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE workspec (id TEXT PRIMARY KEY NOT NULL, period_start_time INTEGER NOT NULL)")
                db.execSQL("INSERT INTO workspec VALUES ('w1', 1234)")
            }

            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
        }
        val configuration = SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
            .name(null).callback(callback).build()
        return FrameworkSQLiteOpenHelperFactory().create(configuration).writableDatabase
    }

    private fun SupportSQLiteDatabase.row(sql: String): List<Any?> =
        query(sql).use { cursor ->
            assertEquals(1, cursor.count)
            cursor.moveToFirst()
            (0 until cursor.columnCount).map { if (cursor.getType(it) == 4) cursor.getBlob(it).size else cursor.getString(it) }
        }

    @Test
    fun migrationsKeepTheRowsAndFillTheNewColumns() {
        databaseAt(WorkSpecMigration.MIGRATION_4_5).apply {
            WorkSpecMigration.MIGRATION_4_5.migrate(this)
            assertEquals(
                listOf("w1", "1234", "-1", "-1"),
                row("SELECT id, period_start_time, trigger_content_update_delay, trigger_max_content_delay FROM workspec")
            )
        }
        databaseAt(PeriodStartTimeMigration).apply {
            PeriodStartTimeMigration.migrate(this)
            // A second run meets the index already there and leaves it as it is.
            PeriodStartTimeMigration.migrate(this)
            assertEquals(listOf("workspec"), row("SELECT tbl_name FROM sqlite_master WHERE name = 'index_WorkSpec_period_start_time'"))
            assertEquals(listOf("w1", "1234"), row("SELECT id, period_start_time FROM workspec"))
        }
        databaseAt(ForegroundMigration).apply {
            ForegroundMigration.migrate(this)
            assertEquals(listOf("w1", "0"), row("SELECT id, run_in_foreground FROM workspec"))
        }
        val otherKind = WorkSpecMigration(20, 21, 1)
        databaseAt(otherKind).apply {
            otherKind.migrate(this)
            assertEquals(listOf("w1", 0), row("SELECT id, required_network_request FROM workspec"))
        }
    }
}
