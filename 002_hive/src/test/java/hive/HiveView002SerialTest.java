/*
 * Drives the 002 view's serial controls against RobotStandIn with readings 21, 22, 40, 1 and 1.
 * One pick of Settings > Serial port before all tests connects to the first port with no choice
 * answered, and the link stays open for the whole class. Each frame is 16 bytes as in 001 but laid
 * out differently: t00l1r1 in move frames, 0x00 after i and t in speaker frames.
 */
package hive;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import static hive.GuiDriver.*;

/**
 * 002_hive's serial jobs through its buttons and menu, against the robot's stand-in.
 */
public class HiveView002SerialTest {

    static RobotStandIn robot;

    @BeforeClass
    public static void startRobotAndProgram() throws Exception {
        robot = new RobotStandIn("21", "22", "40", "1", "1");
        start();
        pick("serialPortMenuItem");
    }

    @AfterClass
    public static void stopRobot() throws Exception {
        robot.stop();
    }

    @Test
    public void serialPortMenuConnectsToTheFirstPort() throws Exception {
        waitForText("statusMessageLabel", "CONNECTED");
    }

    @Test
    public void moveButtonsQueueTheirMotorFrames() throws Exception {
        String[][] buttons = {{"buttonStartMoveForward", "f"}, {"buttonStartMoveBackward", "b"},
            {"buttonStartTurnLeft", "l"}, {"buttonStartTurnRight", "r"}};
        for (String[] button : buttons) {
            // Each button's frame follows the previous one directly, so no stop frame is sent
            // between them.
            robot.assertClickSends(button[0], "m" + button[1] + "t00l1r1......\n");
        }
    }

    @Test
    public void buzzAndClickSendTheirFrameThenTheSilenceFrame() throws Exception {
        robot.assertClickSends("buttonSpeakerBuzz", "sbi.t..d.......\n");
        waitForText("buttonSpeakerBuzz", "stop");
        robot.assertClickSends("buttonSpeakerBuzz", "ssi.t..d.......\n");
        robot.assertClickSends("buttonSpeakerClick", "sci.t..d.......\n");
        robot.assertClickSends("buttonSpeakerClick", "ssi.t..d.......\n");
    }

    @Test
    public void infraredShowsTheRobotsReadings() throws Exception {
        // The reply rii0t00d21,22 fills both infrared fields.
        robot.assertClickSends("buttonStartReadInfrared", "rit00..........\n");
        waitForText("textFieldInfraredRangeLeft", "21");
        waitForText("textFieldInfraredRangeRight", "22");
    }
}
