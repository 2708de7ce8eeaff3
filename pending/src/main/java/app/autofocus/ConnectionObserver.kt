package app.autofocus

import app.device.CameraDevice

internal class ConnectionObserver(private val owner: AutofocusViewModel) {
    suspend fun run() {
        // With no connection nothing is observed.
        val device = owner.connectionManager.state.connection.value as CameraDevice?
        device?.observe()
    }
}
