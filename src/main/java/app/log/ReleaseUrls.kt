package app.log

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import R.AppUtils
import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest

/**
 * Release helpers: hashing a downloaded file, resolving a release's download
 * URL, and checking for a release newer than the installed one.
 */
internal object ReleaseUrls {

    /**
     * Built once when the object is first used, not on each call.
     */
    internal val lazyValue = AppUtils.buildJsonConfig { SwitchLambda(2).invoke(it) }

    /** SHA-256 of [file], read in 64 KiB chunks so large files don't have to
     * fit in memory. */
    internal fun sha256Of(file: File): String {
        // SHA-256 is an algorithm every Java platform must provide, so this lookup does not fail
        // in practice.
        val instance = MessageDigest.getInstance("SHA-256")
        val fix = ByteArray(65536)
        FileInputStream(file).use { it ->
            while (true) {
                val numBytesRead = it.read(fix)
                // A negative count means end of stream. Only the bytes actually read are hashed,
                // so a short final chunk is handled.
                if (numBytesRead < 0) break
                instance.update(
                    fix,
                    0,
                    numBytesRead
                )
            }
        }
        return instance.digest().joinToString("", transform = { SwitchLambda(3).invoke(it) as String })
    }

    /** Resolve [Latest.url]: `https://` URLs pass through untouched, `http://`
     *  URLs fall back to the release base, and anything else has its leading
     *  slashes stripped and is appended to the base (an empty URL gives the
     *  base itself). */
    internal fun resolveUrl(release: Latest): String {
        val raw = release.url
        val base = "https://git.example/team/app-releases/raw/branch/main/"
        return when {
            // Only these prefixes are matched exactly. Anything else, including other schemes,
            // takes the relative-path branch.
            raw.startsWith(
                prefix = "https://"
            ) -> raw
            raw.startsWith(
                prefix = "http://"
            ) -> base
            else -> {
                var i = 0
                val n = raw.length
                // Leading slashes are skipped so they don't double the base's trailing slash, e.g.
                // "//v2/app.apk" gives base + "v2/app.apk".
                while (i < n && raw[i] == '/') i++
                return base + raw.subSequence(i, n).toString()
            }
        }
    }

    /** Fetch the latest release on the IO dispatcher and return it only if
     * its version code is strictly greater than [installedCode], else null. */
    internal suspend fun findNewerRelease(installedCode: Int): Latest? {
        val s1 =
            withContext(
                context = Dispatchers.IO,
                block = { FetchLatestUpdate().fetch() }
            )
        // A failed or empty fetch is reported as "no update", the same as an older release.
        return if (s1 == null) {
            null
        } else if (s1.versionCode <= installedCode) {
            null
        } else s1
    }
}
