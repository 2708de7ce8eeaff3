package app.flow

import app.routing.RunIdle
import com.deesy.nikonautomator.service.TemplateRunService
import kotlinx.coroutines.flow.first

class TemplateRunCoroutine(private val service: TemplateRunService) {
    suspend fun run() {
        // waits on the runner's state before stopping the service
        CollectorProducer(service.runner.state, 0).first { it !is RunIdle }
        // Runs only after first returns; if it throws, the service is not stopped.
        service.stopSelf()
    }
}
