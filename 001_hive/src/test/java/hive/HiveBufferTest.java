/*
 * Checks that HiveBuffer hands out strings in the order they were enqueued, in two cases the test
 * names tie to a wrapping ring; assertDequeues also checks that the emptied buffer reports isEmpty
 * and that one more dequeue returns null.
 */
package hive;

import org.junit.Test;

import static org.junit.Assert.*;

public class HiveBufferTest {

    private static void enqueue(HiveBuffer buffer, String... items) {
        for (String item : items) {
            buffer.enqueue(item);
        }
    }

    private static void assertDequeues(HiveBuffer buffer, String... items) {
        for (String item : items) {
            assertEquals(item, buffer.dequeue());
        }
        assertTrue(buffer.isEmpty());
        assertNull(buffer.dequeue());
    }

    @Test
    public void keepsOrderWhenTheRingWraps() {
        HiveBuffer buffer = new HiveBuffer();
        enqueue(buffer, "a", "b", "c", "d");
        assertEquals("a", buffer.dequeue());
        assertEquals("b", buffer.dequeue());
        enqueue(buffer, "e", "f", "g");
        assertDequeues(buffer, "c", "d", "e", "f", "g");
    }

    @Test
    public void keepsOrderWhenAWrappedRingGrows() {
        HiveBuffer buffer = new HiveBuffer();
        enqueue(buffer, "a", "b", "c");
        assertEquals("a", buffer.dequeue());
        assertEquals("b", buffer.dequeue());
        // Two dequeued and eleven more enqueued, so twelve items are held at once after the read
        // point has moved on.
        enqueue(buffer, "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n");
        assertDequeues(buffer, "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n");
    }
}
