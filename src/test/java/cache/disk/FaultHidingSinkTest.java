/*
 * Checks that FaultHidingSink passes writes to its delegate until the first IOException, then
 * reports that exception once to its callback and sets hasErrors. After that it discards later
 * writes without calling the delegate. The helper builds the sink over a blackhole whose write
 * counts each call and can be made to throw, and it records every reported exception in a list.
 */
package cache.disk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import okio.Buffer;
import okio.ForwardingSink;
import okio.Okio;

import org.junit.Test;

public class FaultHidingSinkTest {

    /**
     * Counts every call to the delegate's write, including one that throws, because the count goes
     * up before the throw.
     */
    private int writes;
    private final List<IOException> errors = new ArrayList<>();

    private FaultHidingSink sink(boolean failing) {
        return new FaultHidingSink(new ForwardingSink(Okio.blackhole()) {
            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                writes++;
                if (failing) {
                    throw new IOException("disk full");
                }
                super.write(source, byteCount);
            }
        }, e -> {
            errors.add(e);
            return Unit.INSTANCE;
        });
    }

    @Test
    public void errorsAreHiddenAfterTheFirstFailure() throws IOException {
        FaultHidingSink sink = sink(true);
        // The delegate throws here, but the call returns normally, which is why the assertions
        // that follow can run at all.
        sink.write(new Buffer().writeUtf8("abc"), 3);
        assertTrue(sink.getHasErrors());
        assertEquals("disk full", errors.get(0).getMessage());

        Buffer more = new Buffer().writeUtf8("defg");
        sink.write(more, 4);
        // The count stays at 1, which shows the second write never reached the delegate.
        assertEquals(1, writes);
        assertEquals(1, errors.size());
        // The discarded bytes are still taken from the source buffer, so the caller sees them as
        // written.
        assertEquals(0, more.size());
    }

    @Test
    public void writesPassThroughWhileNothingFails() throws IOException {
        FaultHidingSink sink = sink(false);
        sink.write(new Buffer().writeUtf8("abc"), 3);
        sink.write(new Buffer().writeUtf8("def"), 3);
        // Both writes reach the delegate when it does not fail.
        assertEquals(2, writes);
        assertFalse(sink.getHasErrors());
    }
}
