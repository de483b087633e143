/*
 * Lazily builds one process-wide disk cache, capped at 1,000,000,000 bytes, in the system
 * temporary directory, with cleanup on the IO dispatcher.
 */
package cache.disk

import kotlinx.coroutines.Dispatchers
import okio.FileSystem

internal object CacheHolder {

  val cache by lazy {
    DiskCache(
        maxSize = 1000L * 1000 * 1000,
        cleanupDispatcher = Dispatchers.IO,
        fileSystem = FileSystem.SYSTEM,
        directory = FileSystem.SYSTEM_TEMPORARY_DIRECTORY / "premium_request_cache"
    )
  }
}
