/*
 * Checks two behaviours of DelegatingFileSystem wrapped around an okio FileSystem. Opening a sink
 * creates any parent directories that are missing, and list returns its paths in sorted order
 * whatever order the wrapped file system gives them.
 */
package cache.disk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okio.BufferedSink;
import okio.FileSystem;
import okio.ForwardingFileSystem;
import okio.Okio;
import okio.Path;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DelegatingFileSystemTest {

    /**
     * The rule creates a fresh root before each test and deletes it afterwards, so files made by
     * one test never show up in another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void sinkCreatesMissingParents() throws IOException {
        // Neither "a" nor "a/b" exists under the fresh root, so the sink has to create both
        // levels.
        Path file = Path.get(folder.getRoot()).resolve("a").resolve("b").resolve("c.txt");
        // Closing the buffered sink in try-with-resources flushes "hi" to disk before the file is
        // checked.
        try (BufferedSink out = Okio.buffer(new DelegatingFileSystem(FileSystem.SYSTEM).sink(file, false))) {
            out.writeUtf8("hi");
        }
        assertTrue(new File(folder.getRoot(), "a/b/c.txt").isFile());
    }

    @Test
    public void listIsSorted() throws IOException {
        for (String name : Arrays.asList("b", "c", "a")) {
            assertTrue(folder.newFile(name).isFile());
        }
        // Reversing the wrapped listing means a sorted result can only come from
        // DelegatingFileSystem. For example, if the system gives a, b, c, the delegate sees c, b,
        // a.
        FileSystem reversed = new ForwardingFileSystem(FileSystem.SYSTEM) {
            @Override
            public List<Path> list(Path dir) throws IOException {
                // The listing is copied into an ArrayList so it can be reversed in place.
                List<Path> paths = new ArrayList<>(super.list(dir));
                Collections.reverse(paths);
                return paths;
            }
        };
        Path root = Path.get(folder.getRoot());
        assertEquals(Arrays.asList(root.resolve("a"), root.resolve("b"), root.resolve("c")),
                new DelegatingFileSystem(reversed).list(root));
    }
}
