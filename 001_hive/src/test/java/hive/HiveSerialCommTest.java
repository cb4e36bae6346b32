/*
 * Drives the 001 view's serial controls and checks the exact bytes that RobotStandIn reports
 * receiving. The robot process, started with fixed readings, and the program are started once per
 * class; @Before connects through connect() and @After disconnects, so each test begins connected.
 * assertReceived counts the bytes already checked, so each expectation must match the very next
 * bytes the robot got.
 */
package hive;

import javax.swing.JOptionPane;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import static hive.GuiDriver.*;
import static org.junit.Assert.*;

/**
 * 001_hive's serial jobs through its buttons and menu, against the robot's stand-in.
 */
public class HiveSerialCommTest {

    static RobotStandIn robot;

    @BeforeClass
    public static void startRobotAndProgram() throws Exception {
        // Readings in order: infrared left 11 and right 12, sonar 30, line left 1 and right 0.
        robot = new RobotStandIn("11", "12", "30", "1", "0");
        start();
    }

    @AfterClass
    public static void stopRobot() throws Exception {
        robot.stop();
    }

    private static boolean enabled(String name) throws Exception {
        return onEdt(find(name)::isEnabled);
    }

    /**
     * Settings > Serial port lists the stand-in's port; picking it enables Connect alone; Connect
     * opens it.
     */
    public static void connect() throws Exception {
        pick("serialPortMenuItem");
        JOptionPane pane = showing(JOptionPane.class);
        // The option pane must list exactly the robot's port and nothing else.
        assertArrayEquals(new Object[] {RobotStandIn.PORT}, onEdt(pane::getOptions));
        onEdt(() -> {
            // Setting the pane's value acts as the user choosing that option.
            pane.setValue(RobotStandIn.PORT);
            return null;
        });
        waitFor("Connect to be enabled", find("buttonSerialPort")::isEnabled);
        // Choosing a port enables Connect but not yet the move controls.
        assertFalse(enabled("buttonMoveForward"));
        click("buttonSerialPort");
        waitForText("statusMessageLabel", "CONNECTED");
    }

    @Before
    public void connectFirst() throws Exception {
        connect();
    }

    @After
    public void disconnect() throws Exception {
        click("buttonSerialPort");
        waitForText("statusMessageLabel", "DISCONNECTED");
    }

    @Test
    public void connectEnablesTheControlsAndDisconnectClosesThePort() throws Exception {
        assertEquals("Disconnect", text("buttonSerialPort"));
        assertTrue(enabled("buttonMoveForward"));
        assertTrue(enabled("buttonSwitchLine"));
        click("buttonSerialPort");
        waitForText("statusMessageLabel", "DISCONNECTED");
        assertEquals("Connect", text("buttonSerialPort"));
        assertFalse(enabled("buttonMoveForward"));
        // Reconnects so that @After has a link to disconnect.
        click("buttonSerialPort");
        waitForText("statusMessageLabel", "CONNECTED");
    }

    @Test
    public void moveButtonsSendTheirFrameThenTheStopFrame() throws Exception {
        String[][] buttons = {{"buttonMoveForward", "f"}, {"buttonMoveBackward", "b"},
            {"buttonTurnLeft", "l"}, {"buttonTurnRight", "r"}};
        for (String[] button : buttons) {
            // For Forward: m, f, i, 0, t, 0, 0, d, then seven 0x00 shown as dots and '\r' shown as
            // a line break, 16 bytes in all, the command length.
            robot.assertClickSends(button[0], "m" + button[1] + "i0t00d.......\n");
            // The first click turns the button's text to stop; the next click sends the stop frame
            // ms and turns the text back to start.
            waitForText(button[0], "stop");
            robot.assertClickSends(button[0], "msi0t00d.......\n");
            waitForText(button[0], "start");
        }
    }

    @Test
    public void buzzAndClickSendTheirFrameThenTheSilenceFrame() throws Exception {
        robot.assertClickSends("buttonSpeakerBuzz", "sbi0t00d.......\n");
        robot.assertClickSends("buttonSpeakerBuzz", "ssi0t00d.......\n");
        robot.assertClickSends("buttonSpeakerClick", "sci0t00d.......\n");
        waitForText("buttonSpeakerClick", "stop");
        robot.assertClickSends("buttonSpeakerClick", "ssi0t00d.......\n");
    }

    @Test
    public void sensorButtonsShowTheRobotsReadings() throws Exception {
        robot.assertClickSends("buttonSwitchInfrared", "rii0t00d.......\n");
        // The robot answers rii0t00d11,12, padded and ended by '\r'; the text from index 8 splits
        // at ',' into the left and right fields.
        waitForText("textFieldInfraredRangeLeft", "11");
        waitForText("textFieldInfraredRangeRight", "12");
        robot.assertClickSends("buttonSwitchSonar", "rsi0t00d.......\n");
        waitForText("textFieldSonarRange", "30");
        robot.assertClickSends("buttonSwitchLine", "rli0t00d.......\n");
        waitForText("textFieldLineRangeLeft", "1");
        waitForText("textFieldLineRangeRight", "0");
    }
}
