package app.autofocus

internal suspend fun StateAwaiter(viewModel: PhotoSearchViewModel) {
    // With no device state held, this returns at once without waiting.
    val reader = viewModel.connection.deviceState.flow.value
    reader?.awaitState()
}
