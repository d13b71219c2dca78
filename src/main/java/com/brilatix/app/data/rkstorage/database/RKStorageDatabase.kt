/*
 * Builds one shared Room database instance. When Room first creates that database, it copies every
 * row of one table from an older SQLite file into it. getInstance uses double-checked locking over
 * a volatile field. The create callback opens the old file and passes it to copyTableData, which
 * rebuilds each row as a literal INSERT inside a single transaction.
 */
package com.brilatix.app.data.rkstorage.database

import android.content.Context
import android.database.sqlite.SQLiteCantOpenDatabaseException
import android.database.sqlite.SQLiteDatabase
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.brilatix.app.data.rkstorage.database.dao.RKStorageDao
import com.brilatix.app.data.rkstorage.database.entities.RKStorageDb
import com.brilatix.core.data.database.BaseRoomDatabase
import timber.log.Timber

@Database(
    version = 1,
    entities = [
        RKStorageDb::class,
    ],
    exportSchema = false
)
abstract class RKStorageDatabase : BaseRoomDatabase() {

    abstract fun rKStorageDao(): RKStorageDao

    companion object {
        /**
         * Volatile so that a thread reading instance outside the lock sees a database another
         * thread has fully built.
         */
        @Volatile
        private var instance: RKStorageDatabase? = null

        private const val V1_DATABASE = "RKStorage"
        /**
         * The DAO queries this same table name, so copied rows land in the Room table.
         */
        private const val V1_DATABASE_TABLE = "catalystLocalStorage"

        /**
         * The second null check inside synchronized stops two threads that both saw null from each
         * building a database. The application context keeps the singleton from holding the
         * caller's context.
         */
        fun getInstance(context: Context): RKStorageDatabase = instance
            ?: synchronized(this) {
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    RKStorageDatabase::class.java,
                    "RKStorageDatabase"
                )
                    .fallbackToDestructiveMigration()
                    .addCallback(
                        object : RoomDatabase.Callback() {
                            // Runs only when Room creates the database, not on later opens, so the
                            // copy is not repeated.
                            override fun onCreate(db: SupportSQLiteDatabase) {
                                super.onCreate(db)
                                try {
                                    // Without a create flag, opening fails with
                                    // SQLiteCantOpenDatabaseException when the old file is absent,
                                    // and the catch below treats that as nothing to copy.
                                    val oldDatabase = SQLiteDatabase.openDatabase(
                                        context.getDatabasePath(V1_DATABASE).path, null,
                                        SQLiteDatabase.OPEN_READWRITE
                                    )

                                    copyTableData(
                                        V1_DATABASE_TABLE,
                                        db,
                                        oldDatabase
                                    )
                                } catch (exception: SQLiteCantOpenDatabaseException) {
                                    Timber.i("Don't have v1 database")
                                }
                            }
                        }
                    )
                    .build()
                    .also { instance = it }
            }

        fun copyTableData(
            tableName: String,
            roomDb: SupportSQLiteDatabase,
            oldDb: SQLiteDatabase
        ) {
            // Every row's INSERT shares one transaction, which is marked successful only after the
            // cursor is exhausted.
            roomDb.beginTransaction()
            val cursor = oldDb.rawQuery("SELECT * FROM $tableName", null)
            while (cursor.moveToNext()) {
                // For each row, a backtick-quoted column list and a value list are built in the
                // same column order.
                val columnNames = StringBuilder()
                val values = StringBuilder()
                columnNames.append(" (")
                values.append(" VALUES (")
                for (i in 0 until cursor.columnCount) {
                    columnNames.append("`").append(cursor.getColumnName(i)).append("`")
                    // Single quotes are doubled, so a value it's becomes 'it''s' and stays one SQL
                    // string literal.
                    if (cursor.getString(i) != null) {
                        values.append("'")
                            .append(cursor.getString(i).replace("'", "''").replace("`", "''"))
                            .append("'")
                    } else {
                        values.append("''")
                    }
                    // Commas go only between entries, never after the last column.
                    if (i < cursor.columnCount - 1) {
                        columnNames.append(",")
                        values.append(",")
                    }
                }
                columnNames.append(")")
                values.append(")")
                // For columns key and value holding a and b, this runs INSERT INTO
                // catalystLocalStorage (`key`,`value`) VALUES ('a','b').
                roomDb.execSQL("INSERT INTO $tableName$columnNames$values")
            }
            cursor.close()
            roomDb.setTransactionSuccessful()
            roomDb.endTransaction()
        }
    }
}
