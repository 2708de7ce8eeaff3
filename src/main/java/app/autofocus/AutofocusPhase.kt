package app.autofocus

/** What the focus-control screen is running: nothing, a lens-throw measurement, or a capture. */
enum class AutofocusPhase { NONE, MEASURE, CAPTURE }
