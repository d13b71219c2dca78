/*
 * Stores and reads translations with raw SQL built at runtime, because the set of language columns
 * is not fixed. save first makes sure the language column exists and then upserts each key.
 * getValue selects one cell, and getValues collects many while turning any failed lookup into an
 * empty string. Both reads and writes pass the language name through columnName.
 */
package com.brilatix.app.data.localization.database.dao

import android.database.sqlite.SQLiteException

import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery

/**
 * Translations of every downloaded language in one table: one row per string key and one text
 * column per language, named after the language's database name. Column names cannot be bound as
 * parameters, so they are reduced to letters, digits, '_' and '-' and quoted; all values are
 * bound.
 */
@Dao
abstract class LocalizationDao {

    /**
     * Adds the language column when missing, then writes every value of the map. Returns one
     * result per written key.
     */
    fun save(localizationName: String, localization: Map<String, String>): List<Long> {
        // columnName keeps only letters, digits, '_' and '-', so "pt_BR" gives `pt_BR` and "pt
        // BR!" gives `ptBR`. Two names that differ only in dropped characters share one column.
        val column = columnName(localizationName)
        try {
            // Attempted on every call, before any write, so the UPDATE below targets the column
            // once it has been added.
            addColumn(SimpleSQLiteQuery("ALTER TABLE $TABLE_NAME ADD COLUMN $column TEXT"))
        } catch (exception: SQLiteException) {
            // The column already exists: the language was saved before.
        }
        // INSERT OR IGNORE creates the key row only when it is missing, and the UPDATE then fills
        // this language's cell. Unlike INSERT OR REPLACE, this keeps the other languages' values
        // on an existing row. Example: saving fr {"hello" to "bonjour"} after en leaves the en
        // cell of the hello row intact.
        return localization.map { (key, value) ->
            insertValue(
                SimpleSQLiteQuery(
                    "INSERT OR IGNORE INTO $TABLE_NAME (`$KEY_COLUMN`) VALUES (?)",
                    arrayOf<Any?>(key)
                )
            )
            // As the lambda's last expression, this update's result is what save returns for the
            // key, in the map's iteration order. An empty map returns an empty list, but the
            // column step still runs.
            updateValue(
                SimpleSQLiteQuery(
                    "UPDATE $TABLE_NAME SET $column = ? WHERE `$KEY_COLUMN` = ?",
                    arrayOf<Any?>(value, key)
                )
            )
        }
    }

    /**
     * The translation of the key; a missing key, language or value is reported as an exception.
     */
    fun getValue(localizationName: String, key: String): String =
        getValueViaQuery(
            SimpleSQLiteQuery(
                "SELECT ${columnName(localizationName)} FROM $TABLE_NAME WHERE `$KEY_COLUMN` = ?",
                arrayOf<Any?>(key)
            )
        ) ?: throw NoSuchElementException("No $localizationName value for $key")

    /**
     * Translations of all keys; a key without a stored translation maps to an empty string.
     */
    fun getValues(localizationName: String, keys: List<String>): Map<String, String> =
        keys.associateWith { key ->
            try {
                // Any exception from the lookup, including the NoSuchElementException for a null
                // cell, becomes an empty string, so one bad key does not fail the whole map.
                getValue(localizationName, key)
            } catch (exception: Exception) {
                ""
            }
        }

    @RawQuery
    abstract fun addColumn(supportSQLiteQuery: SupportSQLiteQuery): Long

    @RawQuery
    abstract fun insertValue(supportSQLiteQuery: SupportSQLiteQuery): Long

    @RawQuery
    abstract fun updateValue(supportSQLiteQuery: SupportSQLiteQuery): Long

    /**
     * Yields the first column of the first row, or null when no row matches or the cell is NULL;
     * getValue turns that null into an exception.
     */
    @RawQuery
    abstract fun getValueViaQuery(supportSQLiteQuery: SupportSQLiteQuery): String?

    private fun columnName(localizationName: String): String =
        "`" + localizationName.filter { it.isLetterOrDigit() || it == '_' || it == '-' } + "`"

    /**
     * These names must match the table that LocalizationDatabase_Impl creates, because every SQL
     * statement here is written by hand.
     */
    companion object {
        const val TABLE_NAME = "localization"
        const val KEY_COLUMN = "key"
    }
}
