package org.zalvoria.dicio.error

import java.io.Serializable
import java.util.Date

/** What failed: the stack trace of the error and what the user or the app was doing. */
data class ErrorInfo(
    val stackTrace: String,
    val userAction: String,
    val time: String,
) : Serializable {
    /**
     * Date().toString() formats the time in the default time zone. It is kept as text so the
     * report shows it as it was.
     */
    constructor(throwable: Throwable, userAction: String) :
        this(throwable.stackTraceToString(), userAction, Date().toString())

    /** The first line of the stack trace: the exception and its message. */
    val message: String get() = stackTrace.lineSequence().first()
}
