package thumbnail

import android.content.Context
import android.os.Environment
import app.device.ObjectInfo
import java.io.File

/** Writes downloaded photos into the app's Pictures folder; returns the saved file name. */
class PhotoDownloader(private val context: Context) {
    private fun dir(): File = (context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: File(context.filesDir, "Pictures")).apply { mkdirs() }

    fun save(name: String, data: ByteArray): String? = runCatching { File(dir(), name).writeBytes(data); name }.getOrNull()

    /** A RAW arrives as its embedded JPEG, so it is saved under the base name with .jpg. */
    fun saveConverted(name: String, data: ByteArray): String? = save("${name.substringBeforeLast('.')}.jpg", data)

    fun baseName(obj: ObjectInfo): String = obj.fileName.substringBeforeLast('.')
}
