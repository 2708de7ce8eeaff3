/*
 * Repeatedly fetches a debug command over HTTP and parses it as a JSON object. The command is run
 * through the connector only when its id differs from the last one seen. Each poll is followed by
 * a pause, and the loop continues until the scope is cancelled.
 */
package app.camera

import app.log.DebugLog
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Polls for remote debug commands every 2.5 s and hands each command with a new id to the connector.
 */
internal class DebugPollLoop(
  private val client: CameraConnector
) {
  suspend operator fun invoke(scope: CoroutineScope): Nothing {
	DebugLog.log("rdbg", "remote debug ON - polling https://cloud.example/debug/command")
	while (true) {
	  scope.ensureActive()
	  try {
		val resp = withContext(Dispatchers.IO) { httpProbe(client) }
		val obj = runCatching { client.json.parseToJsonElement(resp).jsonObject }.getOrNull()
		val idStr = when(val element = obj?.get("id")) {
		  null -> null
		  else -> element.jsonPrimitive.contentOrNull
		}
		// Storing the id before running means a command that throws is not run again on the next
		// poll.
		if (obj != null && idStr != null && idStr != client.lastMessage) {
		  client.lastMessage = idStr
		  CameraConnector.runCommand(client, obj)
		}
	  } catch (e: CancellationException) {
		// Cancellation is rethrown so the loop stops instead of logging it as a poll error.
		throw e
	  } catch (e: Exception) {
		DebugLog.log("rdbg", "poll error: ${e.message}")
	  }
	  delay(2500L)
	}
  }
}
