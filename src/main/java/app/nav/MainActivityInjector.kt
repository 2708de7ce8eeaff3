package app.nav

/** What MainActivity's component is seen as when MainActivityListener runs the activity's injection. */
interface MainActivityInjector
