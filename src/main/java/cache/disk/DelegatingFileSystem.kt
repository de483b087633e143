/*
 * Wraps another okio FileSystem and forwards calls to it, with three changes: list returns sorted
 * paths, sink first creates any missing parent directories, and metadataOrNull rebuilds metadata
 * that carries a symlink target. Because this class extends FileSystem, inherited helpers such as
 * exists and createDirectory(dir) go through its own overrides, so sink's directory checks reach
 * the delegate via metadataOrNull and createDirectory.
 */
package cache.disk

import okio.FileHandle
import okio.FileMetadata
import okio.FileSystem
import okio.Path
import okio.Sink
import okio.Source

class DelegatingFileSystem(
  private val delegate: FileSystem
) : FileSystem() {
  override fun appendingSink(file: Path, mustExist: Boolean): Sink {
    return delegate.appendingSink(file, mustExist)
  }

  override fun canonicalize(path: Path): Path {
    return delegate.canonicalize(path)
  }

  override fun atomicMove(source: Path, target: Path) {
    return delegate.atomicMove(source, target)
  }

  override fun createDirectory(dir: Path, mustCreate: Boolean) {
    return delegate.createDirectory(dir, mustCreate)
  }

  override fun close() {
    return delegate.close()
  }

  override fun createSymlink(source: Path, target: Path) {
    return delegate.createSymlink(source, target)
  }

  override fun delete(path: Path, mustExist: Boolean) {
    return delegate.delete(path, mustExist)
  }

  override fun list(dir: Path): List<Path> {
    // Sorting gives callers a fixed order, but listOrNull below returns the delegate's order
    // unsorted.
    return delegate.list(dir).toMutableList().sorted()
  }

  override fun listOrNull(dir: Path): List<Path>? {
    return delegate.listOrNull(dir)
  }

  override fun metadataOrNull(path: Path): FileMetadata? {
    return delegate.metadataOrNull(path)?.let {
      val symlinkTarget = it.symlinkTarget
      // Metadata without a symlink target is returned unchanged; otherwise a new FileMetadata is
      // built with the same field values.
      if (symlinkTarget == null)
        it
      else
        FileMetadata(
            isRegularFile = it.isRegularFile,
            isDirectory = it.isDirectory,
            symlinkTarget = symlinkTarget,
            size = it.size,
            createdAtMillis = it.createdAtMillis,
            lastModifiedAtMillis = it.lastModifiedAtMillis,
            lastAccessedAtMillis = it.lastAccessedAtMillis,
            extras = it.extras
        )
    }
  }

  override fun openReadOnly(file: Path): FileHandle {
    return delegate.openReadOnly(file)
  }

  override fun openReadWrite(file: Path, mustCreate: Boolean, mustExist: Boolean): FileHandle {
    return delegate.openReadWrite(file, mustCreate, mustExist)
  }

  override fun sink(file: Path, mustCreate: Boolean): Sink {
    var nextDirectory = file.parent
    if (nextDirectory != null) {
      // Walk up the tree, collecting the missing directories so they can be created top-down.
      val missingDirectories: ArrayDeque<Path> = ArrayDeque()
      // For a file at a/b/c/f where only a exists, the loop adds a/b/c and then a/b to the front,
      // giving [a/b, a/b/c], so each parent is created before its child.
      while (nextDirectory != null && !exists(nextDirectory)) {
        missingDirectories.addFirst(nextDirectory)
        nextDirectory = nextDirectory.parent
      }

      // Create directories down the tree
      for (directory in missingDirectories) {
        // The one-argument createDirectory does not fail if the directory already exists.
        createDirectory(directory)
      }
    }
    // A file with no parent skips directory creation and goes straight to the delegate.
    return delegate.sink(file, mustCreate)
  }

  override fun source(file: Path): Source {
    return delegate.source(file)
  }

  /**
   * The result names this class and the delegate's own string form, for example
   * DelegatingFileSystem followed by the delegate in parentheses.
   */
  override fun toString(): String = "${this::class.simpleName}($delegate)"
}
