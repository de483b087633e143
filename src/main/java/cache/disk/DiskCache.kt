/*
 * Adapts a DiskLruCache to the Cache interface: every key is hashed to a SHA-256 hex string before
 * lookup or edit, and the results are wrapped. Each entry has two files: index 0 is exposed as
 * metadata and index 1 as data. A snapshot can be turned into an editor, and an editor committed
 * back into a snapshot.
 */
package cache.disk

import okio.ByteString.Companion.encodeUtf8
import okio.FileSystem
import okio.Path
import kotlin.coroutines.CoroutineContext

/**
 * A disk backed cache.
 */
public class DiskCache(
  maxSize: Long,
  cleanupDispatcher: CoroutineContext,
  override val fileSystem: FileSystem,
  directory: Path
) : Cache {
  private val cache = DiskLruCache(maxSize, cleanupDispatcher, fileSystem, directory)

  public override fun get(key: String): CacheSnapshot? {
    // Hashing yields a 64-character hex key, whatever characters or length the original key has.
    val hash = key.encodeUtf8().sha256().hex()
    val diskSnapshot = cache.get(hash) ?: return null
    return SnapshotImpl(diskSnapshot)
  }

  public override fun edit(key: String): CacheEditor? {
    val hash = key.encodeUtf8().sha256().hex()
    val diskEditor = cache.edit(hash) ?: return null
    return EditorImpl(diskEditor)
  }

  private class EditorImpl(private val editor: DiskLruCache.Editor) : CacheEditor {
    override fun commitAndGet(): CacheSnapshot? {
      // The lock is held across the commit and the re-read, so no other work that takes the same
      // lock runs between them. A null from get makes the method return null.
      synchronized(editor.cache.lock) {
        editor.commit(success = true)
        editor.cache.get(editor.entry.key)
      }?.let {
        return SnapshotImpl(it)
      }
      return null
    }

    override fun abort() {
      editor.commit(success = false)
    }
  }

  private class SnapshotImpl(private val snapshot: DiskLruCache.Snapshot) : CacheSnapshot {
    override val metadata: Path
      get() {
        // Both getters refuse to hand out paths once the snapshot has been closed.
        check(!snapshot.closed) { "snapshot is closed" }
        return snapshot.entry.files[0]
      }
    override val data: Path
      get() {
        check(!snapshot.closed) { "snapshot is closed" }
        return snapshot.entry.files[1]
      }

    override fun edit(): CacheEditor? {
      synchronized(snapshot.cache.lock) {
        // The snapshot is closed before an editor is opened on its key. If edit returns null, this
        // method returns null.
        snapshot.close()
        snapshot.cache.edit(snapshot.entry.key)
      }?.let {
        return EditorImpl(it)
      }
      return null
    }

    override fun close() = snapshot.close()
  }
}
