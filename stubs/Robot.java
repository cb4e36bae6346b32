/*
 * Stand-in for the Hive robot, a device that is not rebuilt here: a plain program that lets the
 * views' serial link run. socat joins a pseudo-terminal to its standard input and output:
 *
 *   socat PTY,link=/tmp/ttyHive,rawer EXEC:"java stubs/Robot.java 11 12 30 1 0"
 *
 * Its arguments are the readings it answers with: infrared left, infrared right, sonar, line left,
 * line right. It prints every byte it receives on standard error, 0x00 as '.' and '\r' as a line
 * break, and answers each read request with a reply frame carrying that sensor's readings, padded
 * with 0x00 to the frame length of 16, as the views' own frames are.
 */
public class Robot {

    public static void main(String[] args) throws java.io.IOException {
        StringBuilder frame = new StringBuilder();
        int c;
        while ((c = System.in.read()) != -1) {
            System.err.print(c == 0x00 ? "." : c == '\r' ? "\n" : String.valueOf((char) c));
            System.err.flush();
            if (c == '\r') {
                answer(frame.toString(), args);
                frame.setLength(0);
            } else if (c != 0x00) {
                frame.append((char) c);
            }
        }
    }

    /**
     * A read request starts with 'r' and the sensor letter. Tune frames ("spi0t...d...") carry no
     * '\r', so a request may follow them in the same frame.
     */
    private static void answer(String frame, String[] readings) {
        int start = frame.startsWith("sp") ? frame.indexOf('r') : 0;
        if (start < 0 || frame.length() < start + 2 || frame.charAt(start) != 'r') {
            return;
        }
        char sensor = frame.charAt(start + 1);
        String data = sensor == 'i' ? readings[0] + "," + readings[1]
                : sensor == 's' ? readings[2]
                : sensor == 'l' ? readings[3] + "," + readings[4] : null;
        if (data != null) {
            StringBuilder reply = new StringBuilder("r" + sensor + "i0t00d" + data);
            while (reply.length() < 15) {
                reply.append((char) 0x00);
            }
            System.out.print(reply + "\r");
            System.out.flush();
        }
    }
}
