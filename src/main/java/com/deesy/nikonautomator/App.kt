package com.deesy.nikonautomator

import android.app.Application
import com.deesy.nikonautomator.service.TemplateRunService
import di.SingletonComponent

/** Holds the app's singletons (SingletonComponent) for the activity, the view models and the run service. */
class App : Application() {
    val component by lazy { SingletonComponent(this) }

    override fun onCreate() {
        super.onCreate()
        TemplateRunService.inject = { it.runner = component.routeRunner }
    }
}
