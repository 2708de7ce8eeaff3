package app.camera

/**
 * Tear down the live session, if any, then clear it, release the held
 * network and publish `Finished`.
 */
suspend fun disconnectSession(holder: CameraConnector) {
    val session = holder.session.value
    if (session != null) {
        session.disconnect()
    }
    // Cleared even when there was no session, so the state always ends empty.
    holder._session.value = null
    // The network is released only after the session is torn down.
    holder.releaseNetwork()
    holder._state.value = Idle
}
