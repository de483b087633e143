/*
 * Lambda that takes a throwable, Unit and context, and does nothing.
 */
package app.theme

import kotlin.coroutines.CoroutineContext

val IgnoreErrorHandler = { _: Throwable, _: Unit, _: CoroutineContext -> /* no-op */ }
