package di

import app.nav.MainActivityInjector

/** MainActivity's component: the app's singletons, reached by MainActivityListener. */
class ActivityComponentImpl(@JvmField val singletonComponent: SingletonComponent) : MainActivityInjector
