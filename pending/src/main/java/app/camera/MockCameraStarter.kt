package app.camera

internal class MockCameraStarter(
    private val client: CameraConnector,
) {
    suspend operator fun invoke() {
        client.logFlow.value = BridgeLogMessage.Status("Starting mock camera")
        val opened = client.mockCamera.connect(
            10000
        )
        // The session is stored whatever opened holds, before the result is published.
        client.sessionHolder.value = client.mockCamera
        client.logFlow.value = BridgeLogMessage.Result(opened, simulated = true)
    }
}
