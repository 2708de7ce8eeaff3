package app.camera

import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

/**
 * Fetch the debug command over the held network when there is one, else over
 * the default route, and return the response body.
 */
fun httpProbe(holder: CameraConnector): String {
    // Bound to the held network when there is one, so the request doesn't leave over another
    // interface.
    val conn = CameraConnector.findCellularNetwork(holder)?.openConnection(URL("https://app.example/debug/command?t=TOKEN_PLACEHOLDER"))
        ?: URL("https://app.example/debug/command?t=TOKEN_PLACEHOLDER").openConnection()
    val conn2 = conn as HttpURLConnection
    return try {
        // Both timeouts are set before inputStream opens the connection; otherwise they would not
        // apply.
        conn2.connectTimeout = 8000
        conn2.readTimeout = 8000
        val input = conn2.inputStream
        val charset = Charsets.UTF_8
        val reader = InputStreamReader(input, charset)
        BufferedReader(reader, 8192).readText()
    } finally {
        // Runs even when the read throws.
        conn2.disconnect()
    }
}
