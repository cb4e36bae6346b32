package hive;

import org.jdesktop.application.Application;
import org.jdesktop.application.SingleFrameApplication;

/**
 * The main class of the application.
 */
public class HiveApp extends SingleFrameApplication {

    /**
     * At startup create and show the main frame of the application.
     */
    @Override
    protected void startup() {
        // The framework calls startup() on the event dispatch thread once launch() has run.
        show(new HiveView(this));
    }

    /**
     * @return the running instance of HiveApp
     */
    public static HiveApp getApplication() {
        // This is the instance that launch() created.
        return Application.getInstance(HiveApp.class);
    }

    /**
     * Main method launching the application.
     */
    public static void main(String[] args) {
        launch(HiveApp.class, args);
    }
}
