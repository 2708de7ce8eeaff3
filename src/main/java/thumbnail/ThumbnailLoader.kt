package thumbnail

import app.log.DebugLog
import app.data.model.DownloadFormat
import app.device.CameraDevice
import app.device.ObjectInfo
import kotlin.coroutines.cancellation.CancellationException

class ThumbnailLoader(
  private val repository: CameraDevice,
  private val mode: DownloadFormat,
  private val writer: PhotoDownloader,
  ) {

  suspend fun retrieve(): ThumbnailResult {
    // Any error while listing the recent objects (at most 4, newest first) counts as an empty list, so the
    // result is ThumbnailSkipped rather than a failure.
    val objects = runCatching { repository.listRecent(4) }.getOrDefault(emptyList())
    if (objects.isEmpty()) return ThumbnailSkipped
    DebugLog.log("dl", "recent objects: " + objects.joinToString { "${it.fileName} ${it.size}" })
    val saved = mutableListOf<String>()
    return try {
      when (mode) {
        DownloadFormat.EMBEDDED_PREVIEW -> {
          // raw acquired -> only a low-resolution preview is kept
          val raw = objects.firstOrNull { it.isRaw }
          // When a RAW exists but has no preview, nothing is saved and there is no JPEG fallback,
          // so the result is a failure.
          if (raw != null)
            repository.downloadPreview(raw.handle)?.let { jpeg ->
              writer.save("${writer.baseName(raw)}_preview.jpg", jpeg)?.let(saved::add)
            }
          else {
            // objects.first() cannot throw because the list is non-empty past the early return.
            val jpeg = objects.firstOrNull { it.isJpeg } ?: objects.first()
            repository.downloadImage(jpeg.handle)?.let { data -> writer.save(jpeg.fileName, data)?.let(saved::add) }
          }
        }

        DownloadFormat.JPEG -> {
          // keep only the JPEG version, falling back to the newest object
          val jpeg = objects.firstOrNull { it.isJpeg } ?: objects.first()
          repository.downloadImage(jpeg.handle)?.let { data -> writer.save(jpeg.fileName, data)?.let(saved::add) }
        }

        DownloadFormat.RAW -> {
          // the RAW is saved through the converting writer
          val raw = objects.firstOrNull { it.isRaw } ?: objects.first()
          repository.downloadImage(raw.handle)?.let { data -> writer.saveConverted(raw.fileName, data)?.let(saved::add) }
        }

        DownloadFormat.FULL -> {
          // the full-size reduced image of the newest object
          val obj = objects.first()
          repository.downloadPreview(obj.handle)?.let { data ->
            writer.save("${writer.baseName(obj)}_thumb.jpg", data)?.let(saved::add)
          }
        }

        DownloadFormat.RAW_AND_JPEG -> {
          // every RAW or JPEG sharing the newest object's base name, all kept
          val base = writer.baseName(objects.first())
          val group = objects.filter { writer.baseName(it) == base && (it.isRaw || it.isJpeg) }
          for (obj in group) {
            // A missing thumbnail skips only this object, and the rest of the group is still
            // tried.
            val data = repository.downloadImage(obj.handle) ?: continue
            (if (obj.isRaw) writer.saveConverted(obj.fileName, data) else writer.save(obj.fileName, data))
              ?.let(saved::add)
          }
        }
      }
      if (saved.isEmpty()) ThumbnailFailure("nothing retrieved") else ThumbnailSuccess(saved)
    } catch (e: CancellationException) {
      throw e
    } catch (e: Throwable) {
      // If the exception has no message, its class name is used instead.
      ThumbnailFailure(e.message ?: e.javaClass.simpleName)
    }
  }

}

/** NEF or other RAW by extension (the camera reports RAW under an undefined format code). */
private val ObjectInfo.isRaw get() = fileName.substringAfterLast('.').uppercase() in setOf("NEF", "NRW", "RAW")
private val ObjectInfo.isJpeg get() = format == 0x3801 || fileName.uppercase().endsWith(".JPG")
