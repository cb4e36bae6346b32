package hive;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Starts the program as its main does and works its windows as a user would: components by name,
 * mouse clicks, menu items and dialogs. Surefire gives each test class a JVM of its own, so each
 * class starts the program afresh.
 */
public class GuiDriver {

    private static boolean started;

    /**
     * Launches HiveApp once and waits until its startup has shown the main frame.
     */
    public static synchronized void start() throws Exception {
        if (!started) {
            HiveApp.main(new String[0]);
            // The empty job runs only after the events already queued on the event dispatch
            // thread. That includes the startup that shows the main frame.
            SwingUtilities.invokeAndWait(() -> { });
            started = true;
        }
    }

    /**
     * Runs the job on the event dispatch thread and returns its result. On that thread it calls
     * the job directly, because invokeAndWait throws when called from there.
     */
    public static <T> T onEdt(Callable<T> job) throws Exception {
        if (SwingUtilities.isEventDispatchThread()) {
            return job.call();
        }
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<Exception> failure = new AtomicReference<>();
        // The exception is carried out by hand so callers get the job's own exception rather than
        // an InvocationTargetException around it.
        SwingUtilities.invokeAndWait(() -> {
            try {
                result.set(job.call());
            } catch (Exception e) {
                failure.set(e);
            }
        });
        if (failure.get() != null) {
            throw failure.get();
        }
        return result.get();
    }

    /**
     * Checks the condition every 50 ms for up to 15 s.
     * @return whether it came true
     */
    public static boolean poll(Callable<Boolean> condition) throws Exception {
        // The condition is tried before the deadline is checked. So it is always called at least
        // once and may be tried once after the 15 s.
        for (long end = System.currentTimeMillis() + 15000; !condition.call(); Thread.sleep(50)) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
        }
        return true;
    }

    public static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        // The condition runs on the event dispatch thread, so it can read Swing state.
        assertTrue("timed out waiting for " + what, poll(() -> onEdt(condition)));
    }

    /**
     * The component of that name in any window of the program, menu items included.
     */
    public static Component find(String name) throws Exception {
        Component found = onEdt(() -> {
            for (Window window : Window.getWindows()) {
                Component c = first(window, Component.class, name);
                if (c != null) {
                    return c;
                }
            }
            return null;
        });
        assertNotNull("no component named " + name, found);
        return found;
    }

    /**
     * The first component of that type in a showing window, once one shows.
     */
    public static <T extends Component> T showing(Class<T> type) throws Exception {
        AtomicReference<T> found = new AtomicReference<>();
        waitFor("a showing " + type.getSimpleName(), () -> {
            for (Window window : Window.getWindows()) {
                // The null check keeps the first match. Later windows cannot replace it while
                // polling goes on.
                if (window.isShowing() && found.get() == null) {
                    found.set(first(window, type));
                }
            }
            return found.get() != null;
        });
        return found.get();
    }

    public static <T extends Component> T first(Component c, Class<T> type) {
        return first(c, type, null);
    }

    /**
     * The first component of that type, and of that name unless it is null, in the tree below c,
     * menu items included.
     */
    private static <T extends Component> T first(Component c, Class<T> type, String name) {
        if (type.isInstance(c) && (name == null || name.equals(c.getName()))) {
            return type.cast(c);
        }
        // A JMenu keeps its items in its popup, not as children. getMenuComponents() reaches them,
        // and getComponents() would not.
        Component[] children = c instanceof JMenu ? ((JMenu) c).getMenuComponents()
                : c instanceof Container ? ((Container) c).getComponents() : new Component[0];
        for (Component child : children) {
            T found = first(child, type, name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * A mouse click on the named button, which must be enabled; the views listen for mouseClicked.
     * It is posted, not waited for, as a handler may open a modal dialog.
     */
    public static void click(String name) throws Exception {
        Component button = find(name);
        assertTrue(name + " is disabled", onEdt(button::isEnabled));
        // If this waited, a modal dialog opened by the handler would block the test thread until
        // the dialog closed.
        SwingUtilities.invokeLater(() -> button.dispatchEvent(mouseClick(button)));
    }

    /**
     * A mouse click on the named button, enabled or not, handled before this returns; what the
     * handler throws is thrown here.
     */
    public static void clickAndWait(String name) throws Exception {
        Component button = find(name);
        onEdt(() -> {
            button.dispatchEvent(mouseClick(button));
            return null;
        });
    }

    private static MouseEvent mouseClick(Component button) {
        // Button 1, clicked once, at (1, 1), with no modifiers.
        return new MouseEvent(button, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 1, 1, 1, false,
                MouseEvent.BUTTON1);
    }

    /**
     * Picks the named menu item; posted, as its action may open a modal dialog.
     */
    public static void pick(String name) throws Exception {
        AbstractButton item = (AbstractButton) find(name);
        // doClick fires the item's action as a real press would.
        SwingUtilities.invokeLater(item::doClick);
    }

    public static String text(String name) throws Exception {
        Component c = find(name);
        return onEdt(() -> c instanceof AbstractButton ? ((AbstractButton) c).getText()
                : c instanceof JLabel ? ((JLabel) c).getText() : ((JTextComponent) c).getText());
    }

    /**
     * Waits until the named component shows that text.
     */
    public static void waitForText(String name, String expected) throws Exception {
        // A timeout is not asserted here. The assertEquals below then reports the text actually
        // shown.
        poll(() -> expected.equals(text(name)));
        assertEquals(name, expected, text(name));
    }
}
