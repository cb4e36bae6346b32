package hive;

/**
 * 001_hive's tests of the start, the controls before a connection, the Help dialogs and File > Exit,
 * run on 002_hive's view.
 */
public class HiveView002AppTest extends HiveAppTest {

    @Override
    protected String forwardButton() {
        // 002_hive names its forward button differently. All inherited tests use this name.
        return "buttonStartMoveForward";
    }
}
