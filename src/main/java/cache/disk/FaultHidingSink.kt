package cache.disk

import okio.Buffer
import okio.Sink
import okio.Timeout
import java.io.IOException

/**
 * A [Sink] wrapper that hides errors from [delegate] by
 * * delegating all calls
 * * keeping track of whether an error occurred
 * * if an error occurred, suppress further calls without throwing
 */
internal class FaultHidingSink(
  private val delegate: Sink,
  private val onError: (IOException) -> Unit
) : Sink {

  /**
   * Set by any failed write, flush or close and never reset.
   */
  var hasErrors: Boolean = false

  override fun write(source: Buffer, byteCount: Long) {
    if (hasErrors) {
      // The bytes are still consumed from source, so the caller sees the write as done while the
      // data is dropped.
      source.skip(byteCount)
      return
    }

    try {
      delegate.write(source, byteCount)
    } catch (e: IOException) {
      hasErrors = true
      onError(e)
    }
  }

  override fun close() {
    try {
      delegate.close()
    } catch (e: IOException) {
      hasErrors = true
      onError(e)
    }
  }

  override fun flush() {
    try {
      delegate.flush()
    } catch (e: IOException) {
      hasErrors = true
      onError(e)
    }
  }

  override fun timeout(): Timeout = delegate.timeout()
}
