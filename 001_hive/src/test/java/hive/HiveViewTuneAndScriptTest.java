/*
 * Checks Speaker > Play and Script > Save on the 001 view, connected once for the whole class and
 * never disconnected, so the bytes the robot receives run on from test to test. Each test writes
 * its input into a fresh TemporaryFolder, and choose() answers the file chooser that a button
 * opens. The last test calls the view's tune parsing methods directly.
 */
package hive;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.ArrayList;

import javax.swing.JFileChooser;
import javax.swing.JTextArea;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static hive.GuiDriver.*;
import static org.junit.Assert.*;

/**
 * Speaker > Play and Script > Save in 001_hive, and the tune file's parsing rules.
 */
public class HiveViewTuneAndScriptTest {

    static RobotStandIn robot;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void startRobotAndProgram() throws Exception {
        robot = new RobotStandIn("11", "12", "30", "1", "0");
        start();
        HiveSerialCommTest.connect();
    }

    @AfterClass
    public static void stopRobot() throws Exception {
        robot.stop();
    }

    private File file(String name, String text) throws Exception {
        File file = new File(folder.getRoot(), name);
        Files.write(file.toPath(), text.getBytes());
        return file;
    }

    /**
     * Clicks the button and answers its file chooser with the file.
     */
    private static void choose(String button, File file) throws Exception {
        click(button);
        JFileChooser chooser = showing(JFileChooser.class);
        onEdt(() -> {
            // Selecting and then approving acts as the user picking the file and pressing the
            // approve button.
            chooser.setSelectedFile(file);
            chooser.approveSelection();
            return null;
        });
    }

    @Test
    public void playSendsEachNoteOfTheTuneInOrder() throws Exception {
        choose("buttonSpeakerPlay", file("two.xml",
                "<root><note><tone>3</tone><dura>4</dura></note><note><tone>5</tone><dura>8</dura></note></root>"));
        // Each note becomes spi0t, its duration in two digits, d, then its tone, so tone 3 for 4
        // gives spi0t04d3; no '\r' follows, so both frames arrive back to back.
        robot.assertReceived("spi0t04d3spi0t08d5");
    }

    @Test
    public void playSendsNothingForAnEmptyMissingOrBrokenTune() throws Exception {
        choose("buttonSpeakerPlay", file("empty.xml", "<root></root>"));
        choose("buttonSpeakerPlay", new File(folder.getRoot(), "missing"));
        choose("buttonSpeakerPlay", file("broken.xml", "<root><note><tone>a</tone><dura>4</dura></note></root>"));
        // Had any of the three tunes sent bytes, they would come before the buzz frame and this
        // comparison would fail.
        robot.assertClickSends("buttonSpeakerBuzz", "sbi0t00d.......\n");
    }

    @Test
    public void saveWritesTheScriptAndLogsIt() throws Exception {
        onEdt(() -> {
            ((javax.swing.JTextPane) find("textPaneScript")).setText("mf 500\nms 0\n");
            return null;
        });
        // The chosen name has no extension; the check below expects run.csv.
        choose("buttonSaveScript", new File(folder.getRoot(), "run"));
        File saved = new File(folder.getRoot(), "run.csv");
        // Polled, as the file may be written after the chooser has closed.
        waitFor("the script to be saved", () -> saved.length() > 0);
        assertEquals("mf 500\nms 0\n", new String(Files.readAllBytes(saved.toPath())));
        pick("menuItemLog");
        HiveLogBox log = showing(HiveLogBox.class);
        assertEquals("Saving: " + saved.getAbsolutePath() + ".\n", onEdt(() -> first(log, JTextArea.class).getText()));
    }

    @Test
    public void tuneFileParsingIgnoresCaseAndWhiteSpace() throws Exception {
        HiveView view = (HiveView) HiveApp.getApplication().getMainView();
        // Tag names differ in case, the second note lists dura before tone, and the tone holds
        // spaces around and between its digits.
        File tune = file("tune.xml", "<ROOT>\n  <Note>\n    <TONE> 1 2 </TONE>\n\t<Dura>4</Dura>\n  </Note>\n"
                + "  <note><dura>8</dura><tone>3</tone></note>\n</ROOT>\n");
        ArrayList<String[]> notes = view.parseXMLtoMusicArray(new FileInputStream(tune));
        assertEquals(2, notes.size());
        assertArrayEquals(new String[] {"12", "4"}, notes.get(0));
        assertArrayEquals(new String[] {"3", "8"}, notes.get(1));
        // Tone 12 with duration 4 gives spi0t04d12; the notes keep their order.
        assertArrayEquals(new String[] {"spi0t04d12", "spi0t08d3"}, view.parseMusicArrayToSerialCommands(notes));
    }
}
