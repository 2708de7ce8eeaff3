package app.data.persistence

import app.dto.ActionStepMapper
import app.dto.DtoConversionException
import app.dto.StepDto
import app.dto.TemplateFileDto
import app.steps.Step
import app.steps.Template
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.builtins.ListSerializer
import java.util.UUID

/**
 * The single seam over the template database. Step trees are stored as a JSON blob in
 * [TemplateEntity.stepsJson], serialized via [StepDto].
 *
 * The same [ActionStepMapper] also powers import/export ([exportTemplate] / [importTemplate]).
 */
class TemplateRepository(
    private val templateDao: TemplateDao,
    private val codec: ActionStepMapper,
) {
    /** The DAO, for the editor's save and delete. */
    val database: TemplateDao get() = templateDao

    /** The row [template] is stored as (timestamps as given). */
    @JvmName("entityOf")
    fun toEntity(template: Template): TemplateEntity = template.toEntity()

    /** Live list of templates, newest-updated first. */
    fun observeTemplates(): Flow<List<Template>> =
        templateDao.observeAll().map { rows -> rows.map { it.toTemplate() } }

    /**
     * Returns null when no row has this id.
     */
    suspend fun getTemplate(id: String): Template? = templateDao.get(id)?.toTemplate()

    suspend fun getAllTemplates(): List<Template> = templateDao.getAll().map { it.toTemplate() }

    /** A fresh, persisted, empty template. */
    suspend fun createTemplate(name: String): Template {
        val now = System.currentTimeMillis()
        val template = Template(
            UUID.randomUUID().toString(),
            name,
            emptyList(),
            now,
            now,
            "",
        )
        // The row is inserted before returning, so a failing insert means the caller never
        // receives the template.
        templateDao.insert(template.toEntity())
        return template
    }

    /**
     * Serializes [template] to its export-file JSON (see [TemplateFileDto]). The id/timestamps are
     * not written to the file.
     */
    fun exportTemplate(template: Template): String =
        codec.json.encodeToString(
            TemplateFileDto.Companion.serializer(),
            TemplateFileDto(
                template.name,
                ArrayList(template.steps.map { ActionStepMapper.toDto(it) }),
                template.notes,
            ),
        )

    /**
     * Parses [text] as a shared template file and persists it under a fresh id (so importing never
     * collides with or overwrites an existing template). Steps are decoded via the codec.
     * Throws [DtoConversionException] if [text] isn't a readable, version-supported template file.
     */
    suspend fun importTemplate(text: String): Template {
        // One timestamp serves as both createdAt and updatedAt, so an imported template starts out
        // looking unedited.
        val now = System.currentTimeMillis()
        // Every decode failure, such as malformed JSON or a missing required field, surfaces as
        // DtoConversionException with the original exception kept as its cause.
        val file = try {
            codec.json.decodeFromString(TemplateFileDto.Companion.serializer(), text)
        } catch (e: Exception) {
            throw DtoConversionException("Not a valid template file: ${e.message}", e)
        }
        // Only schema version 1 is accepted; any other value, higher or lower, is rejected before
        // any step is decoded or anything is written.
        if (file.schemaVersion != 1) {
            throw DtoConversionException(
                "Unsupported template schema version ${file.schemaVersion} (this app supports 1)",
                null,
            )
        }
        // A blank or whitespace-only name becomes "Imported template".
        val template = Template(
            UUID.randomUUID().toString(),
            file.name.ifBlank { "Imported template" },
            file.steps.map { ActionStepMapper.toDomain(it as StepDto) },
            now,
            now,
            file.notes,
        )
        templateDao.insert(template.toEntity())
        return template
    }

    private fun TemplateEntity.toTemplate(): Template =
        Template(
            id,
            name,
            // A corrupt blob degrades to an empty step list rather than failing.
            try {
                // Because failures give an empty list, converting this Template back with toEntity
                // would write "[]" in place of the unreadable blob.
                codec.parseSteps(stepsJson).map { it as Step }
            } catch (e: Exception) {
                emptyList()
            },
            createdAt,
            updatedAt,
            notes,
        )

    /**
     * Timestamps are copied unchanged; nothing here refreshes updatedAt.
     */
    private fun Template.toEntity(): TemplateEntity =
        TemplateEntity(
            id = id,
            name = name,
            createdAt = createdAt,
            updatedAt = updatedAt,
            stepsJson = codec.json.encodeToString(
                ListSerializer(StepDto.Companion.serializer()),
                steps.map { ActionStepMapper.toDto(it) },
            ),
            notes = notes,
        )
}
