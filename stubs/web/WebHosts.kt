// Stand-in for the web hosts the app names: git.example (release manifest and APK) and app.example (debug-log
// and lens-stats uploads, remote-debug commands). One HTTPS server on 127.0.0.1:443; runs and tests map those
// host names to 127.0.0.1 (jdk.net.hosts.file, set in app/pom.xml) and trust its certificate, made with keytool
// when the first server starts, through the JVM's javax.net.ssl.trustStore settings.
package web

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.InetSocketAddress
import java.nio.file.Files
import java.security.KeyStore
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.SSLContext

class WebHosts : AutoCloseable {
    data class Upload(val path: String, val contentType: String?, val body: String)

    /** Release manifest (JSON text) served as /owner/releases/raw/branch/main/latest.json; null answers 404. */
    @Volatile var manifest: String? = null
    /** Files served by name under /team/app-releases/raw/branch/main/. */
    val files = ConcurrentHashMap<String, ByteArray>()
    /** Remote-debug command (a JSON object) handed out at /debug/command. */
    @Volatile var command = "{}"
    /** HTTP status answered to uploads. */
    @Volatile var uploadStatus = 200
    /** Every POST received, in order. */
    val uploads = CopyOnWriteArrayList<Upload>()

    private val server = HttpsServer.create(InetSocketAddress("127.0.0.1", 443), 0).apply {
        httpsConfigurator = HttpsConfigurator(serverContext)
        createContext("/") { ex -> runCatching { serve(ex) }; ex.close() }
        start()
    }

    private fun serve(ex: HttpExchange) {
        val path = ex.requestURI.path
        if (ex.requestMethod == "POST") {
            val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            uploads += Upload(path, ex.requestHeaders.getFirst("Content-Type"), body)
            return answer(ex, uploadStatus, "stored ${body.length} bytes\n".toByteArray())
        }
        val bytes = when {
            path == "/owner/releases/raw/branch/main/latest.json" -> manifest?.toByteArray()
            path.startsWith(RELEASES) -> files[path.removePrefix(RELEASES)]
            path == "/debug/command" -> command.toByteArray()
            else -> null
        }
        if (bytes == null) answer(ex, 404, "not found".toByteArray()) else answer(ex, 200, bytes)
    }

    private fun answer(ex: HttpExchange, status: Int, body: ByteArray) {
        ex.sendResponseHeaders(status, body.size.toLong())
        ex.responseBody.use { it.write(body) }
    }

    override fun close() = server.stop(0)

    companion object {
        private const val RELEASES = "/team/app-releases/raw/branch/main/"
        private const val PASS = "standin"

        /** A key pair and certificate for both host names, made once per JVM; the JVM trusts it from then on. */
        private val serverContext: SSLContext by lazy {
            // Another Robolectric sandbox of this JVM may have made them already: the JVM's trust is set only once.
            val made = System.getProperty("javax.net.ssl.trustStore")?.let { File(it).parentFile }
            val dir = made ?: Files.createTempDirectory("webhosts").toFile()
            val keys = File(dir, "server.p12")
            val cert = File(dir, "server.cer")
            val trust = File(dir, "trust.p12")
            if (made == null) keytool("-genkeypair", "-alias", "web", "-keyalg", "EC", "-groupname", "secp256r1", "-validity", "2",
                "-dname", "CN=app.example", "-ext", "SAN=dns:app.example,dns:git.example", "-keystore", "$keys")
            if (made == null) keytool("-exportcert", "-alias", "web", "-keystore", "$keys", "-file", "$cert")
            if (made == null) keytool("-importcert", "-noprompt", "-alias", "web", "-file", "$cert", "-keystore", "$trust")
            System.setProperty("javax.net.ssl.trustStore", trust.path)
            System.setProperty("javax.net.ssl.trustStorePassword", PASS)
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
            // An HTTPS call made before the first stand-in started (a screen checking for updates) fixes the JVM's default
            // trust for good: point HTTPS connections at this certificate again.
            val trusted = KeyStore.getInstance("PKCS12").apply { trust.inputStream().use { load(it, PASS.toCharArray()) } }
            val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(trusted) }
            HttpsURLConnection.setDefaultSSLSocketFactory(SSLContext.getInstance("TLS").apply { init(null, tmf.trustManagers, null) }.socketFactory)
            val store = KeyStore.getInstance("PKCS12").apply { keys.inputStream().use { load(it, PASS.toCharArray()) } }
            val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(store, PASS.toCharArray()) }
            SSLContext.getInstance("TLS").apply { init(kmf.keyManagers, null, null) }
        }

        private fun keytool(vararg args: String) {
            val tool = File(System.getProperty("java.home"), "bin/keytool").path
            val p = ProcessBuilder(listOf(tool, *args, "-storetype", "PKCS12", "-storepass", PASS)).redirectErrorStream(true).start()
            val out = p.inputStream.readBytes().toString(Charsets.UTF_8)
            check(p.waitFor() == 0) { "keytool ${args[0]}: $out" }
        }
    }
}
