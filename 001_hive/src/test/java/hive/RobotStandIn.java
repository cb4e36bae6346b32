package hive;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;

/**
 * Runs stubs/Robot.java, the robot's stand-in, behind socat on the pseudo-terminal /tmp/ttyHive,
 * the port that the build's gnu.io.rxtx.SerialPorts names, and gathers what it receives.
 */
public class RobotStandIn {

    public static final String PORT = "/tmp/ttyHive";
    private final Process socat;
    /**
     * A StringBuffer because the reader thread appends while test threads read.
     */
    private final StringBuffer received = new StringBuffer();
    private int checked;

    /**
     * @param readings infrared left and right, sonar, line left and right
     */
    public RobotStandIn(String... readings) throws Exception {
        // The path is relative to the working directory, the module's folder, and the file runs as
        // a single-file source program.
        File stub = new File("../stubs/Robot.java").getCanonicalFile();
        String java = System.getProperty("java.home") + "/bin/java";
        // A leftover link would make the poll below end before this socat has made its own link.
        Files.deleteIfExists(new File(PORT).toPath());
        socat = new ProcessBuilder("socat", "PTY,link=" + PORT + ",rawer",
                "EXEC:" + java + " " + stub + " " + String.join(" ", readings)).start();
        Thread reader = new Thread(() -> {
            // The received bytes arrive on socat's standard error, which the child program writes
            // to.
            InputStream err = socat.getErrorStream();
            try {
                for (int c; (c = err.read()) != -1; ) {
                    received.append((char) c);
                }
            } catch (IOException e) {
                // socat has ended
            }
        });
        // A daemon, so this thread never keeps the test JVM alive.
        reader.setDaemon(true);
        reader.start();
        GuiDriver.poll(new File(PORT)::exists);
    }

    /**
     * Waits for the stand-in to receive the next bytes after those already checked, shown as it
     * prints them (0x00 as '.', '\r' as a line break), and asserts that they are these.
     */
    public void assertReceived(String expected) throws Exception {
        GuiDriver.poll(() -> received.length() >= checked + expected.length());
        // Math.min covers a timeout. The assertion then shows the bytes that did arrive.
        String next = received.substring(checked, Math.min(received.length(), checked + expected.length()));
        // Moves forward even when the assertion fails, so later checks start after these bytes.
        checked += next.length();
        assertEquals(expected, next);
    }

    /**
     * Clicks the named button and asserts the frame that the stand-in receives next.
     */
    public void assertClickSends(String button, String frame) throws Exception {
        GuiDriver.click(button);
        assertReceived(frame);
    }

    public void stop() throws Exception {
        socat.destroy();
        socat.waitFor();
    }
}
