/*
 * Starts the connector's mock camera: publishes Connecting, connects it, makes it the session and
 * then publishes Connected with the flag set to true.
 */
package app.camera

class MockCameraStarter(
    private val client: CameraConnector,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        client._state.value = Connecting("Starting mock camera")
        val opened = client.mockCamera.connect(
            10000
        )
        client._session.value = client.mockCamera
        client._state.value = Connected(opened.asResponse(), true)
    }
}
