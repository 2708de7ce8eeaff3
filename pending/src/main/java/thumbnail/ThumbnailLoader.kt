package thumbnail

import app.log.DebugLog
import camera.CameraDevice
import camera.ThumbnailMode

class ThumbnailLoader(
  private val repository: CameraDevice,
  private val mode: ThumbnailMode,
  private val writer: ThumbnailWriter,
  ) {

  suspend fun retrieve(): ThumbnailResult {
    // Any error while listing the recent objects (at most 4) counts as an empty list, so the
    // result is ThumbnailSkipped rather than a failure.
    val objects = runCatching { repository.recentObjects(4) }.getOrDefault(emptyList())
    if (objects.isEmpty()) return ThumbnailSkipped
    DebugLog.log("dl", "recent objects: " + objects.joinToString { "${it.name} ${it.size}" })
    val saved = mutableListOf<String>()
    return try {
      when (mode) {
        ThumbnailMode.Automatic -> {
          // raw acquired -> only a low-resolution preview is kept
          val raw = objects.firstOrNull { it.isRaw }
          // When a RAW exists but has no preview, nothing is saved and there is no JPEG fallback,
          // so the result is a failure.
          if (raw != null)
            repository.preview(raw.id)?.let { jpeg ->
              writer.save("${writer.baseName(raw)}_preview.jpg", jpeg)?.let(saved::add)
            }
          else {
            // objects.last() cannot throw because the list is non-empty past the early return.
            val jpeg = objects.firstOrNull { it.isJpeg } ?: objects.last()
            repository.thumbnail(jpeg.id)?.let { data -> writer.save(jpeg.name, data)?.let(saved::add) }
          }
        }

        ThumbnailMode.Jpeg -> {
          // keep only the JPEG version, falling back to the last object
          val jpeg = objects.firstOrNull { it.isJpeg } ?: objects.last()
          repository.thumbnail(jpeg.id)?.let { data -> writer.save(jpeg.name, data)?.let(saved::add) }
        }

        ThumbnailMode.Raw -> {
          // the RAW is saved through the converting writer
          val raw = objects.firstOrNull { it.isRaw } ?: objects.last()
          repository.thumbnail(raw.id)?.let { data -> writer.saveConverted(raw.name, data)?.let(saved::add) }
        }

        ThumbnailMode.Full -> {
          // the full-size reduced image of the last object
          val obj = objects.last()
          repository.fullThumbnail(obj.id)?.let { data ->
            writer.save("${writer.baseName(obj)}_thumb.jpg", data)?.let(saved::add)
          }
        }

        ThumbnailMode.Association -> {
          // every RAW or JPEG sharing the last object's base name, all kept
          val base = writer.baseName(objects.last())
          val group = objects.filter { writer.baseName(it) == base && (it.isRaw || it.isJpeg) }
          for (obj in group) {
            // A missing thumbnail skips only this object, and the rest of the group is still
            // tried.
            val data = repository.thumbnail(obj.id) ?: continue
            (if (obj.isRaw) writer.saveConverted(obj.name, data) else writer.save(obj.name, data))
              ?.let(saved::add)
          }
        }
      }
      if (saved.isEmpty()) ThumbnailFailure("nothing retrieved") else ThumbnailSuccess(saved)
    } catch (e: Throwable) {
      // If the exception has no message, its class name is used instead.
      ThumbnailFailure(e.message ?: e.javaClass.simpleName)
    }
  }

}
