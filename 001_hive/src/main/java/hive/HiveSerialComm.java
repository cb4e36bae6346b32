package hive;

import gnu.io.CommPortIdentifier;
import gnu.io.SerialPort;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;

import javax.swing.SwingUtilities;

/**
 * The serial link to the robot, 9600 baud 8N1. Frames go out either at once (writeOut) or through
 * a queue that run() empties (addCommand); run() also reads the robot's replies into the view's
 * sensor fields.
 */
public class HiveSerialComm implements Runnable {

    /**
     * Length of every command frame, '\r' included.
     */
    private static final int COMMAND_LENGTH = 16;
    private final HiveView view;
    private final SerialPort port;
    private final InputStream in;
    private final OutputStream out;
    /**
     * Filled by addCommand() and emptied by step(), both under this object's lock.
     */
    private final HiveBuffer commands = new HiveBuffer();
    private boolean running = true;

    /**
     * @return the names of the serial ports that the system offers; with the system property
     * gnu.io.rxtx.SerialPorts set, the ports it names
     */
    public static Object[] getPortListArray() {
        ArrayList<String> names = new ArrayList<String>();
        Enumeration<?> ports = CommPortIdentifier.getPortIdentifiers();
        while (ports.hasMoreElements()) {
            CommPortIdentifier port = (CommPortIdentifier) ports.nextElement();
            if (port.getPortType() == CommPortIdentifier.PORT_SERIAL) {
                names.add(port.getName());
            }
        }
        return names.toArray();
    }

    /**
     * Opens the first port that getPortListArray() lists.
     */
    public HiveSerialComm(HiveView view) throws Exception {
        // With no serial port listed, indexing [0] throws ArrayIndexOutOfBoundsException before
        // any port is opened.
        this(view, (String) getPortListArray()[0]);
    }

    public HiveSerialComm(HiveView view, String portId) throws Exception {
        this.view = view;
        // "Hive" is the owner name. If another owner holds the port, open waits up to 2000 ms
        // before throwing.
        port = (SerialPort) CommPortIdentifier.getPortIdentifier(portId).open("Hive", 2000);
        port.setSerialPortParams(9600, SerialPort.DATABITS_8, SerialPort.STOPBITS_1, SerialPort.PARITY_NONE);
        in = port.getInputStream();
        out = port.getOutputStream();
    }

    public int getCommandLength() {
        // Example frame: "mfi0t00d" is 8 bytes, then 7 bytes of 0x00, then '\r', which makes 16.
        return COMMAND_LENGTH;
    }

    /**
     * Writes the string's bytes to the port now.
     */
    public synchronized void writeOut(String command) {
        try {
            // Uses the platform charset, the same one addCommand() decodes with.
            out.write(command.getBytes());
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Queues a frame; run() writes it out after the ones queued before it.
     */
    public synchronized void addCommand(byte[] command) {
        // Turned into a String so it can be queued. writeOut() turns it back into bytes with the
        // same charset.
        commands.enqueue(new String(command));
    }

    /**
     * Until close(), writes out what is queued and reads the robot's replies.
     */
    public void run() {
        StringBuilder reply = new StringBuilder();
        try {
            while (step(reply)) {
                // The sleep is outside step()'s lock, so close() and addCommand() can take it
                // between passes.
                Thread.sleep(10);
            }
        } catch (Exception e) {
            // Any I/O failure ends the loop for good, and no reply is read after that.
            e.printStackTrace();
        }
    }

    /**
     * One pass of run(), under the lock that close() takes, so the port is never closed halfway.
     * @return false once the link is closed
     */
    private synchronized boolean step(StringBuilder reply) throws IOException {
        if (!running) {
            return false;
        }
        while (!commands.isEmpty()) {
            // writeOut() is synchronized too; the lock is reentrant, so calling it here does not
            // block.
            writeOut(commands.dequeue());
        }
        while (in.available() > 0) {
            int c = in.read();
            if (c == '\r') {
                showReadings(reply.toString());
                reply.setLength(0);
            } else if (c != 0x00) {
                reply.append((char) c);
            }
        }
        return true;
    }

    /**
     * A reply has getCommand's layout, "r<sensor>i<index>t<time high><time low>d", followed by the
     * readings as decimal text separated by ','.
     */
    private void showReadings(String reply) {
        // 8 is the header "r?i?t??d". Example: "rii0t00d11,12" gives the readings "11" and "12".
        if (reply.length() < 8 || reply.charAt(0) != 'r') {
            return;
        }
        final char sensor = reply.charAt(1);
        final String[] readings = reply.substring(8).split(",");
        // Swing fields are set only on the event dispatch thread. The loop's thread just posts the
        // update.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                if (sensor == 'i') {
                    view.getTextFieldInfraredRangeLeft().setText(readings[0]);
                    view.getTextFieldInfraredRangeRight().setText(readings[1]);
                } else if (sensor == 's') {
                    view.getTextFieldSonarRange().setText(readings[0]);
                } else if (sensor == 'l') {
                    view.getTextFieldLineRangeLeft().setText(readings[0]);
                    view.getTextFieldLineRangeRight().setText(readings[1]);
                }
            }
        });
    }

    /**
     * Ends run() and closes the port.
     */
    public synchronized void close() {
        running = false;
        port.close();
    }
}
