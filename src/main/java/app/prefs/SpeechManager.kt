/*
 * Speaks phrases aloud by playing a WAV file cached under a name derived from language and text,
 * or else by live speech from the text-to-speech engine. speakText trims the text and asks
 * ensureAudioFile for a cached or newly synthesized file. It plays that file with playFile and
 * falls back to speakWithTts when no file exists or playback does not finish. Both engine paths
 * first wait up to three seconds for ready to become true. A mutex keeps synthesis to one request
 * at a time, and cleanCache deletes files whose names no kept phrase produces.
 */
package app.prefs

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import app.log.LocaleHelper
import java.io.File
import java.security.MessageDigest
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

/** Central utility for TTS support using both cached audio files and runtime engine. */
class SpeechManager(@JvmField val appContext: Context) {
    /**
     * Volatile so that a write from another thread is seen by the polling loops in ensureAudioFile
     * and speakWithTts.
     */
    @JvmField @Volatile
    var ready = false

    private val tts: TextToSpeech by lazy { SpeechProvider(this, 0).invoke() as TextToSpeech }
    private val cacheDir: File by lazy { SpeechProvider(this, 1).invoke() as File }
    /**
     * Serializes synthesis so only one progress listener and one synthesizeToFile call use the
     * shared engine at a time.
     */
    private val mutex: Mutex = Mutex()

    fun cacheFile(lang: String, text: String): File {
        // The NUL separator keeps pairs apart, so ("ab", "c") and ("a", "bc") hash different
        // bytes; the 20-byte digest becomes a 40-character file name.
        val sha = MessageDigest.getInstance("SHA-1").digest((lang + "\u0000" + text).toByteArray(Charsets.UTF_8))
        val hex = sha.joinToString("") { "%02x".format(it) }
        return File(cacheDir, "$hex.wav")
    }

    suspend fun speakText(text: String, lang: String) {
        val sanitized = text.trim()
        if (sanitized.isBlank()) return
        val audio = ensureAudioFile(sanitized, lang)
        // Any exception other than cancellation while preparing or playing counts as not played
        // and falls back to live speech.
        val played = audio?.let { runCatching { playFile(it) }.onFailure { if (it is CancellationException) throw it }.getOrDefault(false) } ?: false
        if (!played) speakWithTts(sanitized, lang)
    }

    internal suspend fun playFile(file: File): Boolean {
        val mp = MediaPlayer()
        try {
            mp.apply {
                setAudioAttributes(
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        .build()
                )
                setDataSource(file.absolutePath)
                prepare()
            }
            // Playback is capped at 60 seconds; a timeout gives null, which the comparison below
            // turns into false.
            val result = withTimeoutOrNull(60_000) {
                suspendCancellableCoroutine<Boolean> { cont ->
                    mp.setOnCompletionListener { if (cont.isActive) cont.resume(true) }
                    // Returning true marks the error as handled, so MediaPlayer does not also call
                    // the completion listener.
                    mp.setOnErrorListener { _, _, _ -> if (cont.isActive) cont.resume(false); true }
                    // Stops playback when the wait is cancelled or times out; release still
                    // happens in the finally block.
                    cont.invokeOnCancellation { runCatching { mp.stop() } }
                    mp.start()
                }
            }
            return result == true
        } finally {
            runCatching { mp.release() }
        }
    }

    suspend fun ensureAudioFile(text: String, lang: String): File? {
        val sanitized = text.trim()
        if (sanitized.isBlank()) return null
        val file = cacheFile(lang, sanitized)
        // A zero-length file counts as missing and is synthesized again.
        if (file.exists() && file.length() > 0L) return file
        val engine = tts
        // Polls every 50 ms for at most 3000 ms; the timeout returns silently, so ready is checked
        // again below.
        withTimeoutOrNull(3000) { while (!ready) kotlinx.coroutines.delay(50) }
        if (!ready) return null
        mutex.withLock {
            // Checked again under the lock because another caller may have written the file while
            // this one waited.
            if (file.exists() && file.length() > 0L) return file
            // A failing language change is ignored, and synthesis goes on in the engine's current
            // language.
            runCatching { engine.setLanguage(Locale.forLanguageTag(lang)) }
            val generated = withTimeoutOrNull(30_000) {
                suspendCancellableCoroutine<Boolean> { cont ->
                    engine.setOnUtteranceProgressListener(
                        object : UtteranceProgressListener() {
                            override fun onStart(utteranceId: String?) {}
                            override fun onDone(utteranceId: String?) {
                                if (cont.isActive) cont.resume(true)
                            }
                            @Deprecated("")
                            override fun onError(utteranceId: String?) {
                                if (cont.isActive) cont.resume(false)
                            }
                        }
                    )
                    val params = Bundle()
                    val res = engine.synthesizeToFile(sanitized, params, file, "synth")
                    // When the request is not accepted, no progress callback follows, so the wait
                    // ends now rather than after 30 seconds.
                    if (res != TextToSpeech.SUCCESS) {
                        if (cont.isActive) cont.resume(false)
                    }
                }
            } ?: false
            // Failed, timed-out or empty output is deleted so the next call tries again instead of
            // reusing a partial file.
            if (!generated || !file.exists() || file.length() <= 0L) {
                file.delete()
                return null
            }
            return file
        }
    }

    suspend fun speakWithTts(text: String, lang: String) {
        val engine = tts
        withTimeoutOrNull(3000) { while (!ready) kotlinx.coroutines.delay(50) }
        if (!ready) return
        runCatching {
            engine.setLanguage(Locale.forLanguageTag(lang))
            // QUEUE_FLUSH drops whatever the engine was still saying.
            engine.speak(text, TextToSpeech.QUEUE_FLUSH, null, "speech")
        }
        withTimeoutOrNull(60_000) {
            // The first 200 ms pause keeps isSpeaking, polled every 100 ms, from being read before
            // speech has started.
            delay(200)
            while (runCatching { engine.isSpeaking }.getOrDefault(false)) delay(100)
        }
    }

    /** Deletes every cached audio file that no current phrase [names] maps to, in any language. */
    suspend fun cleanCache(names: List<String>) {
        // Adding "system" keeps files cached under that key too; with three supported languages,
        // each phrase keeps four names.
        val languages = LocaleHelper.SUPPORTED_LANGUAGES.map { it as String } + "system"
        // Names are trimmed and blank ones skipped; an empty list keeps nothing.
        val keep = names.map { it.trim() }.filter { it.isNotBlank() }
            .flatMap { name -> languages.map { cacheFile(it, name).name } }.toHashSet()
        // listFiles gives null when the directory cannot be listed, and then nothing is deleted.
        cacheDir.listFiles()?.forEach { if (it.name !in keep) it.delete() }
    }
}

/** Speaks a speech step's [text] in the status language: its cached audio file, else live speech. */
suspend fun Announcer.speak(text: String) = synthesizer.speakText(text, LocaleHelper.getStatusLanguage(appContext))
