package app.data.persistence

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/** One stored template; [stepsJson] is the JSON list of step DTOs. */
data class TemplateEntity(
    val id: String,
    val name: String,
    val createdAt: Long,
    val updatedAt: Long,
    val stepsJson: String,
    val notes: String,
)

/** The app database file "templates.db" with its one table. */
class TemplateDatabase(context: Context) : SQLiteOpenHelper(context, "templates.db", null, 1) {
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE templates (id TEXT PRIMARY KEY NOT NULL, name TEXT NOT NULL, createdAt INTEGER NOT NULL, " +
                "updatedAt INTEGER NOT NULL, stepsJson TEXT NOT NULL, notes TEXT NOT NULL)",
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
}

/** Access to the templates table; [observeAll] emits again after every write. */
class TemplateDao(private val database: TemplateDatabase) {
    private val changes = MutableStateFlow(0)

    /** All rows, newest-updated first. */
    fun observeAll(): Flow<List<TemplateEntity>> = changes.map { query(null) }.flowOn(Dispatchers.IO)

    suspend fun get(id: String): TemplateEntity? = withContext(Dispatchers.IO) { query(id).firstOrNull() }

    suspend fun getAll(): List<TemplateEntity> = withContext(Dispatchers.IO) { query(null) }

    /** Adds a new row; an existing id is an error. */
    suspend fun insert(entity: TemplateEntity) = write { it.insertOrThrow("templates", null, entity.values()) }

    suspend fun insertOrReplace(entity: TemplateEntity) =
        write { it.insertWithOnConflict("templates", null, entity.values(), SQLiteDatabase.CONFLICT_REPLACE) }

    suspend fun deleteById(id: String) = write { it.delete("templates", "id = ?", arrayOf(id)) }

    private suspend fun write(block: (SQLiteDatabase) -> Any) {
        withContext(Dispatchers.IO) { block(database.writableDatabase) }
        changes.value++
    }

    private fun query(id: String?): List<TemplateEntity> =
        database.readableDatabase.query(
            "templates", null, if (id == null) null else "id = ?", id?.let { arrayOf(it) },
            null, null, "updatedAt DESC",
        ).use { c -> buildList { while (c.moveToNext()) add(c.entity()) } }

    private fun Cursor.entity() = TemplateEntity(
        getString(getColumnIndexOrThrow("id")),
        getString(getColumnIndexOrThrow("name")),
        getLong(getColumnIndexOrThrow("createdAt")),
        getLong(getColumnIndexOrThrow("updatedAt")),
        getString(getColumnIndexOrThrow("stepsJson")),
        getString(getColumnIndexOrThrow("notes")),
    )

    private fun TemplateEntity.values() = ContentValues().apply {
        put("id", id)
        put("name", name)
        put("createdAt", createdAt)
        put("updatedAt", updatedAt)
        put("stepsJson", stepsJson)
        put("notes", notes)
    }
}
