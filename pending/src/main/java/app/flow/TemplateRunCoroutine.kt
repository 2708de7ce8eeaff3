package app.flow

import Y2.C_2
import com.deesy.nikonautomator.service.TemplateRunService

class TemplateRunCoroutine(private val service: TemplateRunService) {
    suspend fun run() {
        // waits on the runner's state before stopping the service
        C_2.g(
            CollectorProducer(service.runner.sharedFlow, 0),
            ByteReader(2, null),
        )
        // Runs only after C_2.g returns; if it throws, the service is not stopped.
        service.stopSelf()
    }
}
