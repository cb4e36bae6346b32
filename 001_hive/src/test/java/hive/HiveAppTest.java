/*
 * Drives the running program through GuiDriver to check the main frame's title and texts, a move
 * button before any connection, the About and Execution log dialogs, and that File > Exit ends a
 * fresh JVM. The program is launched once per class before any test, and all tests share that
 * instance. A subclass overrides forwardButton to run the same tests on another view.
 */
package hive;

import java.util.concurrent.TimeUnit;

import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JTextArea;

import org.junit.BeforeClass;
import org.junit.Test;

import static hive.GuiDriver.*;
import static org.junit.Assert.*;

/**
 * The program's start, its controls before a connection, its Help dialogs and File > Exit.
 * 002_hive runs these on its own view.
 */
public class HiveAppTest {

    @BeforeClass
    public static void startProgram() throws Exception {
        start();
    }

    /**
     * The name of the view's Move > Forward button.
     */
    protected String forwardButton() {
        return "buttonMoveForward";
    }

    @Test
    public void mainWindowShowsItsTextsAndIcons() throws Exception {
        assertEquals("Hive", onEdt(() -> HiveApp.getApplication().getMainFrame().getTitle()));
        assertTrue(onEdt(() -> HiveApp.getApplication().getMainFrame().isShowing()));
        assertEquals("Forward", text("jLabel1"));
        assertEquals("start", text("buttonSpeakerBuzz"));
        assertEquals("Settings", text("settingsMenu"));
        assertNotNull(onEdt(() -> ((JLabel) find("statusAnimationLabel")).getIcon()));
    }

    @Test
    public void moveButtonDoesNothingBeforeAConnection() throws Exception {
        // clickAndWait skips click's enabled check, since before a connection this button is
        // expected to be disabled; the unchanged text shows the handler changed nothing.
        clickAndWait(forwardButton());
        assertEquals("start", text(forwardButton()));
    }

    @Test
    public void aboutBoxShowsTitleVersionAndVendor() throws Exception {
        pick("menuItemAbout");
        HiveAboutBox about = showing(HiveAboutBox.class);
        String shown = onEdt(() -> {
            StringBuilder texts = new StringBuilder();
            // Component 0 of the content pane is the info panel, and every child of it is a label.
            for (java.awt.Component c : ((java.awt.Container) about.getContentPane().getComponent(0)).getComponents()) {
                texts.append(((JLabel) c).getText()).append('\n');
            }
            return texts.toString();
        });
        // startsWith, because the description label's text is not checked.
        assertTrue(shown, shown.startsWith("Hive\nVersion: 1.0\nVendor: Hive\n"));
        onEdt(() -> {
            // Close hides the dialog, which isShowing then reports.
            first(about, javax.swing.JButton.class).doClick();
            return null;
        });
        assertFalse(onEdt(about::isShowing));
    }

    @Test
    public void executionLogListsACancelledSave() throws Exception {
        click("buttonSaveScript");
        JFileChooser chooser = showing(JFileChooser.class);
        onEdt(() -> {
            chooser.cancelSelection();
            return null;
        });
        pick("menuItemLog");
        HiveLogBox log = showing(HiveLogBox.class);
        assertEquals("Save command cancelled by user.\n", onEdt(() -> first(log, JTextArea.class).getText()));
    }

    @Test
    public void exitEndsTheProgram() throws Exception {
        // Exit would end this JVM, so ExitProbe runs in a child JVM with the same class path, and
        // its end is awaited for up to 60 seconds with exit value 0 expected.
        Process program = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "-cp", System.getProperty("java.class.path"), ExitProbe.class.getName()).inheritIO().start();
        assertTrue("File > Exit did not end the program", program.waitFor(60, TimeUnit.SECONDS));
        assertEquals(0, program.exitValue());
    }

    /**
     * Starts the program and picks File > Exit; the framework's quit must end it.
     */
    public static class ExitProbe {
        /**
         * main returns right after posting the pick; the child then ends only through the
         * framework's quit.
         */
        public static void main(String[] args) throws Exception {
            start();
            pick("exitMenuItem");
        }
    }
}
