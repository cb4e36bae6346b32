/*
 * Builds and runs the main window of a desktop tool that sends fixed-length text command frames
 * over a serial link and edits a plain-text script. The constructor lays out every panel from a
 * resource map and wires the status bar to the application's TaskMonitor. It also registers
 * fifteen hardware buttons in one list that enableAll switches together: they start disabled,
 * picking a port from the Settings menu enables only the connect button, and connecting enables
 * the rest. Click handlers keep one boolean flag per button, flip it on each click, and send a
 * frame built by getCommand or compileReadRangeCommand through the HiveSerialComm held in serial,
 * which is non-null only while connected. The script panel saves its text to a chosen file, and
 * the play button parses a tag-based tune file into one serial command per note, while save
 * results go to an in-memory log shown by the execution log box.
 */
package hive;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeListener;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.Timer;
import javax.swing.filechooser.FileFilter;

import org.jdesktop.application.Action;
import org.jdesktop.application.FrameView;
import org.jdesktop.application.ResourceMap;
import org.jdesktop.application.SingleFrameApplication;
import org.jdesktop.application.TaskMonitor;

/**
 * The application's main frame.
 */
public class HiveView extends FrameView {

    /**
     * The final fields messageTimer, busyIconTimer and idleIcon have no initializer, so the
     * compiler requires each to be assigned exactly once in this constructor. initComponents must
     * run first because every step below uses the labels, progress bar and button it creates.
     */
    public HiveView(SingleFrameApplication app) {
        super(app);
        initComponents();

        // status bar initialization - message timeout, idle icon and busy animation, etc
        ResourceMap resourceMap = getResourceMap();
        // The resource value is used as the timer delay, which javax.swing.Timer takes in
        // milliseconds.
        int messageTimeout = resourceMap.getInteger("StatusBar.messageTimeout");
        // With repeats turned off this timer fires once, blanking the message one timeout after
        // its last restart. The message branch of the task listener calls restart, so each new
        // message gets the full delay. Example: with a timeout of 5000, a message set at 0 ms and
        // another at 3000 ms stays on screen until 8000 ms.
        messageTimer = new Timer(messageTimeout, new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                statusMessageLabel.setText("");
            }
        });
        messageTimer.setRepeats(false);
        int busyAnimationRate = resourceMap.getInteger("StatusBar.busyAnimationRate");
        // Loads one icon per array slot, reading keys StatusBar.busyIcons[0] through
        // StatusBar.busyIcons[14], because busyIcons has 15 slots; the array length alone decides
        // how many keys are read.
        for (int i = 0; i < busyIcons.length; i++) {
            busyIcons[i] = resourceMap.getIcon("StatusBar.busyIcons[" + i + "]");
        }
        // This timer keeps its default repeating mode, so it advances one frame per tick until
        // stop is called.
        busyIconTimer = new Timer(busyAnimationRate, new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The modulo wraps the index from 14 back to 0, so the animation loops through all
                // 15 frames.
                busyIconIndex = (busyIconIndex + 1) % busyIcons.length;
                statusAnimationLabel.setIcon(busyIcons[busyIconIndex]);
            }
        });
        // The status bar starts idle: the idle icon is shown and the progress bar stays hidden
        // until a task starts or reports progress.
        idleIcon = resourceMap.getIcon("StatusBar.idleIcon");
        statusAnimationLabel.setIcon(idleIcon);
        progressBar.setVisible(false);

        // connecting action tasks to status bar via TaskMonitor
        TaskMonitor taskMonitor = new TaskMonitor(getApplication().getContext());
        // The monitor reports on tasks run through the application context. The listener maps four
        // property names onto the status bar and ignores any other name.
        taskMonitor.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                String propertyName = evt.getPropertyName();
                // A started event begins the animation at frame 0 only when it is not already
                // running, so a second overlapping start does not jump the animation back. The bar
                // goes indeterminate because no progress figure is known yet.
                if ("started".equals(propertyName)) {
                    if (!busyIconTimer.isRunning()) {
                        statusAnimationLabel.setIcon(busyIcons[0]);
                        busyIconIndex = 0;
                        busyIconTimer.start();
                    }
                    progressBar.setVisible(true);
                    progressBar.setIndeterminate(true);
                } else if ("done".equals(propertyName)) {
                    busyIconTimer.stop();
                    statusAnimationLabel.setIcon(idleIcon);
                    progressBar.setVisible(false);
                    progressBar.setValue(0);
                } else if ("message".equals(propertyName)) {
                    // A null message is shown as an empty label, and restarting the timer clears
                    // whatever text is shown after the configured timeout.
                    String text = (String) (evt.getNewValue());
                    statusMessageLabel.setText((text == null) ? "" : text);
                    messageTimer.restart();
                } else if ("progress".equals(propertyName)) {
                    // The new value is unboxed from Integer. A progress event switches the bar out
                    // of indeterminate mode and shows that number, even if no started event came
                    // first.
                    int value = (Integer) (evt.getNewValue());
                    progressBar.setVisible(true);
                    progressBar.setIndeterminate(false);
                    progressBar.setValue(value);
                }
            }
        });
        buttonSerialPort.requestFocus();

    }

    /**
     * Bound by method name to the Help menu's about item through the action map built in
     * initComponents.
     */
    @Action
    public void showAboutBox() {
        // The about box is created on first use only, centered on the main frame; later calls hand
        // the same dialog to the application to show again.
        if (aboutBox == null) {
            JFrame mainFrame = HiveApp.getApplication().getMainFrame();
            aboutBox = new HiveAboutBox(mainFrame);
            aboutBox.setLocationRelativeTo(mainFrame);
        }
        HiveApp.getApplication().show(aboutBox);
    }

    /**
     * Bound by method name to the log menu item; it follows the same create-once pattern as
     * showAboutBox.
     */
    @Action
    public void showExecutionLog() {
        if (executionLog == null) {
            JFrame mainFrame = HiveApp.getApplication().getMainFrame();
            // The log box is created once; each call below gives it the log text as it is now.
            executionLog = new HiveLogBox(mainFrame, log.getText());
            executionLog.setLocationRelativeTo(mainFrame);
        }
        ((HiveLogBox) executionLog).setLog(log.getText());
        HiveApp.getApplication().show(executionLog);
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        // All components are constructed before any of them is configured. The setup code refers
        // to components further down, such as jLabel1 naming buttonMoveForward as its next focus
        // target and each layout naming all its children.
        mainPanel = new javax.swing.JPanel();
        panelMoveAction = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        buttonMoveForward = new javax.swing.JButton();
        jLabel2 = new javax.swing.JLabel();
        buttonMoveBackward = new javax.swing.JButton();
        jLabel3 = new javax.swing.JLabel();
        buttonTurnLeft = new javax.swing.JButton();
        jLabel4 = new javax.swing.JLabel();
        buttonTurnRight = new javax.swing.JButton();
        panelScript = new javax.swing.JPanel();
        buttonSaveScript = new javax.swing.JButton();
        buttonRunScript = new javax.swing.JButton();
        buttonClearScript = new javax.swing.JButton();
        buttonLoadScript = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        textPaneScript = new javax.swing.JTextPane();
        panelSensors = new javax.swing.JPanel();
        panelDisplay = new javax.swing.JPanel();
        textDisplay1 = new javax.swing.JTextField();
        textDisplay2 = new javax.swing.JTextField();
        jPanel1 = new javax.swing.JPanel();
        jLabel17 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jLabel22 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        iconStatusLED = new javax.swing.JLabel();
        iconFaultLED = new javax.swing.JLabel();
        iconInfraredLED = new javax.swing.JLabel();
        iconU1LED = new javax.swing.JLabel();
        iconU2LED = new javax.swing.JLabel();
        iconU3LED = new javax.swing.JLabel();
        iconU4LED = new javax.swing.JLabel();
        panelRangeSensorSonar = new javax.swing.JPanel();
        jLabel19 = new javax.swing.JLabel();
        textFieldSonarRange = new javax.swing.JTextField();
        panelRangeSensorInfrared = new javax.swing.JPanel();
        jLabel11 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        textFieldInfraredRangeLeft = new javax.swing.JTextField();
        textFieldInfraredRangeRight = new javax.swing.JTextField();
        panelVisualSensorMotion = new javax.swing.JPanel();
        panelVisualSensorHistogram = new javax.swing.JPanel();
        panelColorSensorLine = new javax.swing.JPanel();
        jLabel20 = new javax.swing.JLabel();
        textFieldLineRangeLeft = new javax.swing.JTextField();
        textFieldLineRangeRight = new javax.swing.JTextField();
        jLabel24 = new javax.swing.JLabel();
        panelSensorAction = new javax.swing.JPanel();
        jLabel5 = new javax.swing.JLabel();
        buttonSwitchCamera = new javax.swing.JButton();
        jLabel6 = new javax.swing.JLabel();
        buttonSwitchInfrared = new javax.swing.JButton();
        jLabel7 = new javax.swing.JLabel();
        buttonSwitchSonar = new javax.swing.JButton();
        jLabel21 = new javax.swing.JLabel();
        buttonSwitchLine = new javax.swing.JButton();
        panelSpeakerAction = new javax.swing.JPanel();
        jLabel8 = new javax.swing.JLabel();
        buttonSpeakerBuzz = new javax.swing.JButton();
        jLabel9 = new javax.swing.JLabel();
        buttonSpeakerClick = new javax.swing.JButton();
        jLabel23 = new javax.swing.JLabel();
        buttonSpeakerPlay = new javax.swing.JButton();
        panelComAction = new javax.swing.JPanel();
        jLabel10 = new javax.swing.JLabel();
        buttonSerialPort = new javax.swing.JButton();
        panelSpeakerAction1 = new javax.swing.JPanel();
        jLabel25 = new javax.swing.JLabel();
        buttonSpeakerBuzz1 = new javax.swing.JButton();
        jLabel26 = new javax.swing.JLabel();
        buttonSpeakerClick1 = new javax.swing.JButton();
        menuBar = new javax.swing.JMenuBar();
        javax.swing.JMenu fileMenu = new javax.swing.JMenu();
        javax.swing.JMenuItem exitMenuItem = new javax.swing.JMenuItem();
        settingsMenu = new javax.swing.JMenu();
        serialPortMenuItem = new javax.swing.JMenuItem();
        javax.swing.JMenu helpMenu = new javax.swing.JMenu();
        javax.swing.JMenuItem aboutMenuItem = new javax.swing.JMenuItem();
        menuItemLog = new javax.swing.JMenuItem();
        statusPanel = new javax.swing.JPanel();
        javax.swing.JSeparator statusPanelSeparator = new javax.swing.JSeparator();
        statusMessageLabel = new javax.swing.JLabel();
        statusAnimationLabel = new javax.swing.JLabel();
        progressBar = new javax.swing.JProgressBar();

        mainPanel.setName("mainPanel"); // NOI18N
        // An explicit preferred size takes precedence over the size the group layout would
        // compute, so the main panel asks for 600 by 500.
        mainPanel.setPreferredSize(new java.awt.Dimension(600, 500));

        // Every text, color, icon and font below is looked up by key in the resource map for
        // HiveView. Changing a caption means editing the resource under the key named in the call,
        // not this code.
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(hive.HiveApp.class).getContext().getResourceMap(HiveView.class);
        panelMoveAction.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("panelMoveAction.border.title"))); // NOI18N
        panelMoveAction.setName("panelMoveAction"); // NOI18N
        panelMoveAction.setPreferredSize(new java.awt.Dimension(180, 227));
        // GridLayout with zero rows and two columns adds rows as components arrive. The add order
        // therefore pairs each caption with the button added after it, caption on the left and
        // button on the right.
        panelMoveAction.setLayout(new java.awt.GridLayout(0, 2));

        jLabel1.setText(resourceMap.getString("jLabel1.text")); // NOI18N
        jLabel1.setDoubleBuffered(true);
        jLabel1.setName("jLabel1"); // NOI18N
        jLabel1.setNextFocusableComponent(buttonMoveForward);
        panelMoveAction.add(jLabel1);

        // Each hardware button goes into buttons before it is configured, so enableAll can switch
        // it later. Every button in that list starts disabled and is only enabled through
        // enableAll.
        buttons.add( buttonMoveForward);
        buttonMoveForward.setText(resourceMap.getString("buttonMoveForward.text")); // NOI18N
        buttonMoveForward.setEnabled(false);
        buttonMoveForward.setMaximumSize(new java.awt.Dimension(35, 23));
        buttonMoveForward.setMinimumSize(new java.awt.Dimension(35, 23));
        buttonMoveForward.setName("buttonMoveForward"); // NOI18N
        // The handler is hooked to mouseClicked, which needs a press and release over the button.
        // It runs on mouse clicks only; keyboard activation fires an action event, which nothing
        // listens to here.
        buttonMoveForward.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                buttonMoveForwardMouseClicked(evt);
            }
        });
        panelMoveAction.add(buttonMoveForward);

        jLabel2.setText(resourceMap.getString("jLabel2.text")); // NOI18N
        jLabel2.setName("jLabel2"); // NOI18N
        panelMoveAction.add(jLabel2);

        buttons.add( buttonMoveBackward);
        buttonMoveBackward.setText(resourceMap.getString("buttonMoveBackward.text")); // NOI18N
        buttonMoveBackward.setEnabled(false);
        buttonMoveBackward.setName("buttonMoveBackward"); // NOI18N
        buttonMoveBackward.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                buttonMoveBackwardMouseClicked(evt);
            }
        });
        panelMoveAction.add(buttonMoveBackward);

        jLabel3.setText(resourceMap.getString("jLabel3.text")); // NOI18N
        jLabel3.setName("jLabel3"); // NOI18N
        panelMoveAction.add(jLabel3);

        buttons.add( buttonTurnLeft);
        buttonTurnLeft.setText(resourceMap.getString("buttonTurnLeft.text")); // NOI18N
        buttonTurnLeft.setEnabled(false);
        buttonTurnLeft.setName("buttonTurnLeft"); // NOI18N
        buttonTurnLeft.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                buttonTurnLeftMouseClicked(evt);
            }
        });
        panelMoveAction.add(buttonTurnLeft);

        jLabel4.setText(resourceMap.getString("jLabel4.text")); // NOI18N
        jLabel4.setName("jLabel4"); // NOI18N
        panelMoveAction.add(jLabel4);

        buttons.add( buttonTurnRight);
        buttonTurnRight.setText(resourceMap.getString("buttonTurnRight.text")); // NOI18N
        buttonTurnRight.setEnabled(false);
        buttonTurnRight.setName("buttonTurnRight"); // NOI18N
        buttonTurnRight.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                buttonTurnRightMouseClicked(evt);
            }
        });
        panelMoveAction.add(buttonTurnRight);

        panelScript.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("scriptPanel.border.title"))); // NOI18N
        panelScript.setName("scriptPanel"); // NOI18N
        panelScript.setPreferredSize(new java.awt.Dimension(180, 227));

        // The save, clear and load buttons are never added to buttons, so enableAll leaves their
        // enabled state alone whether or not a connection is open.
        buttonSaveScript.setText(resourceMap.getString("buttonSaveScript.text")); // NOI18N
        buttonSaveScript.setName("buttonSaveScript"); // NOI18N
        buttonSaveScript.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                buttonSaveScriptMouseClicked(evt);
            }
        });

        // Run is registered in buttons and so follows the connection state like the hardware
        // buttons.
        buttons.add( buttonRunScript);
        buttonRunScript.setText(resourceMap.getString("buttonRunScript.text")); // NOI18N
        buttonRunScript.setEnabled(false);
        buttonRunScript.setMaximumSize(new java.awt.Dimension(69, 23));
        buttonRunScript.setMinimumSize(new java.awt.Dimension(69, 23));
        buttonRunScript.setName("buttonRunScript"); // NOI18N
        buttonRunScript.setPreferredSize(new java.awt.Dimension(69, 23));

        // setLabel sets the same text property that setText sets on the other buttons.
        buttonClearScript.setLabel(resourceMap.getString("buttonClearScript.label")); // NOI18N
        buttonClearScript.setMaximumSize(new java.awt.Dimension(69, 23));
        buttonClearScript.setMinimumSize(new java.awt.Dimension(69, 23));
        buttonClearScript.setName("buttonClearScript"); // NOI18N
        buttonClearScript.setPreferredSize(new java.awt.Dimension(69, 23));
        buttonClearScript.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                buttonClearScriptMouseClicked(evt);
            }
        });

        buttonLoadScript.setText(resourceMap.getString("buttonLoadScript.text")); // NOI18N
        buttonLoadScript.setMaximumSize(new java.awt.Dimension(69, 23));
        buttonLoadScript.setMinimumSize(new java.awt.Dimension(69, 23));
        buttonLoadScript.setName("buttonLoadScript"); // NOI18N
        buttonLoadScript.setPreferredSize(new java.awt.Dimension(69, 23));

        jScrollPane1.setName("jScrollPane1"); // NOI18N

        textPaneScript.setDoubleBuffered(true);
        // Drag support lets text be dragged in or out of the script pane. Its text is what the
        // save handler writes and what the clear handler empties.
        textPaneScript.setDragEnabled(true);
        textPaneScript.setName("textPaneScript"); // NOI18N
        jScrollPane1.setViewportView(textPaneScript);

        // The script area takes all spare room, since its maximum is Short.MAX_VALUE both ways. In
        // the button row, load, run and clear are fixed at 69 pixels, and only save stretches from
        // its preferred 280.
        javax.swing.GroupLayout panelScriptLayout = new javax.swing.GroupLayout(panelScript);
        panelScript.setLayout(panelScriptLayout);
        panelScriptLayout.setHorizontalGroup(
            panelScriptLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, panelScriptLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(panelScriptLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(jScrollPane1, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, 529, Short.MAX_VALUE)
                    .addGroup(panelScriptLayout.createSequentialGroup()
                        .addComponent(buttonLoadScript, javax.swing.GroupLayout.PREFERRED_SIZE, 69, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(buttonSaveScript, javax.swing.GroupLayout.DEFAULT_SIZE, 280, Short.MAX_VALUE)
                        .addGap(22, 22, 22)
                        .addComponent(buttonRunScript, javax.swing.GroupLayout.PREFERRED_SIZE, 69, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(buttonClearScript, javax.swing.GroupLayout.PREFERRED_SIZE, 69, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        panelScriptLayout.setVerticalGroup(
            panelScriptLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, panelScriptLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 517, Short.MAX_VALUE)
                .addGap(18, 18, 18)
                .addGroup(panelScriptLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(buttonLoadScript, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(buttonSaveScript)
                    .addComponent(buttonClearScript, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(buttonRunScript, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        panelSensors.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("sensorPanel.border.title"))); // NOI18N
        panelSensors.setName("sensorPanel"); // NOI18N
        panelSensors.setPreferredSize(new java.awt.Dimension(180, 227));

        // The two display fields are read-only for the user but not for code. getTextDisplay1 and
        // getTextDisplay2 hand them out so their text can be replaced from outside this class.
        panelDisplay.setBackground(resourceMap.getColor("panelDisplay.background")); // NOI18N
        panelDisplay.setName("panelDisplay"); // NOI18N

        textDisplay1.setBackground(resourceMap.getColor("textDisplay1.background")); // NOI18N
        textDisplay1.setEditable(false);
        textDisplay1.setText(resourceMap.getString("textDisplay1.text")); // NOI18N
        textDisplay1.setName("textDisplay1"); // NOI18N

        textDisplay2.setBackground(resourceMap.getColor("textDisplay2.background")); // NOI18N
        textDisplay2.setEditable(false);
        textDisplay2.setText(resourceMap.getString("textDisplay2.text")); // NOI18N
        textDisplay2.setName("textDisplay2"); // NOI18N

        javax.swing.GroupLayout panelDisplayLayout = new javax.swing.GroupLayout(panelDisplay);
        panelDisplay.setLayout(panelDisplayLayout);
        panelDisplayLayout.setHorizontalGroup(
            panelDisplayLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(panelDisplayLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(panelDisplayLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(textDisplay1, javax.swing.GroupLayout.DEFAULT_SIZE, 194, Short.MAX_VALUE)
                    .addComponent(textDisplay2, javax.swing.GroupLayout.DEFAULT_SIZE, 194, Short.MAX_VALUE))
                .addContainerGap())
        );
        panelDisplayLayout.setVerticalGroup(
            panelDisplayLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, panelDisplayLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(textDisplay1, javax.swing.GroupLayout.DEFAULT_SIZE, 32, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(textDisplay2, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        jPanel1.setBorder(javax.swing.BorderFactory.createTitledBorder(null, resourceMap.getString("jPanel1.border.title"), javax.swing.border.TitledBorder.CENTER, javax.swing.border.TitledBorder.TOP)); // NOI18N
        jPanel1.setName("jPanel1"); // NOI18N
        // GridLayout(2, 7) puts the seven captions in the first row and the seven LED icons in the
        // second, in the order added. Each icon sits under the caption added in the same position:
        // jLabel17 over iconStatusLED, jLabel16 over iconFaultLED, and so on to jLabel14 over
        // iconU4LED. Reordering either group of adds breaks that pairing.
        jPanel1.setLayout(new java.awt.GridLayout(2, 7));

        jLabel17.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel17.setText(resourceMap.getString("jLabel17.text")); // NOI18N
        jLabel17.setName("jLabel17"); // NOI18N
        jPanel1.add(jLabel17);

        jLabel16.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel16.setText(resourceMap.getString("jLabel16.text")); // NOI18N
        jLabel16.setName("jLabel16"); // NOI18N
        jPanel1.add(jLabel16);

        jLabel15.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel15.setText(resourceMap.getString("jLabel15.text")); // NOI18N
        jLabel15.setName("jLabel15"); // NOI18N
        jPanel1.add(jLabel15);

        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel13.setText(resourceMap.getString("jLabel13.text")); // NOI18N
        jLabel13.setName("jLabel13"); // NOI18N
        jPanel1.add(jLabel13);

        jLabel18.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel18.setText(resourceMap.getString("jLabel18.text")); // NOI18N
        jLabel18.setName("jLabel18"); // NOI18N
        jPanel1.add(jLabel18);

        jLabel22.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel22.setText(resourceMap.getString("jLabel22.text")); // NOI18N
        jLabel22.setName("jLabel22"); // NOI18N
        jPanel1.add(jLabel22);

        jLabel14.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel14.setText(resourceMap.getString("jLabel14.text")); // NOI18N
        jLabel14.setName("jLabel14"); // NOI18N
        jPanel1.add(jLabel14);

        iconStatusLED.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        iconStatusLED.setIcon(resourceMap.getIcon("iconStatusLED.icon")); // NOI18N
        iconStatusLED.setText(resourceMap.getString("iconStatusLED.text")); // NOI18N
        iconStatusLED.setName("iconStatusLED"); // NOI18N
        jPanel1.add(iconStatusLED);

        iconFaultLED.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        iconFaultLED.setIcon(resourceMap.getIcon("iconFaultLED.icon")); // NOI18N
        iconFaultLED.setText(resourceMap.getString("iconFaultLED.text")); // NOI18N
        iconFaultLED.setName("iconFaultLED"); // NOI18N
        jPanel1.add(iconFaultLED);

        iconInfraredLED.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        iconInfraredLED.setIcon(resourceMap.getIcon("iconInfraredLED.icon")); // NOI18N
        iconInfraredLED.setText(resourceMap.getString("iconInfraredLED.text")); // NOI18N
        iconInfraredLED.setName("iconInfraredLED"); // NOI18N
        jPanel1.add(iconInfraredLED);

        iconU1LED.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        iconU1LED.setIcon(resourceMap.getIcon("iconU1LED.icon")); // NOI18N
        iconU1LED.setText(resourceMap.getString("iconU1LED.text")); // NOI18N
        iconU1LED.setName("iconU1LED"); // NOI18N
        jPanel1.add(iconU1LED);

        iconU2LED.setBackground(resourceMap.getColor("iconU2LED.background")); // NOI18N
        iconU2LED.setForeground(resourceMap.getColor("iconU2LED.foreground")); // NOI18N
        iconU2LED.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        iconU2LED.setIcon(resourceMap.getIcon("iconU2LED.icon")); // NOI18N
        iconU2LED.setText(resourceMap.getString("iconU2LED.text")); // NOI18N
        iconU2LED.setName("iconU2LED"); // NOI18N
        jPanel1.add(iconU2LED);

        iconU3LED.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        iconU3LED.setIcon(resourceMap.getIcon("iconU3LED.icon")); // NOI18N
        iconU3LED.setText(resourceMap.getString("iconU3LED.text")); // NOI18N
        iconU3LED.setName("iconU3LED"); // NOI18N
        jPanel1.add(iconU3LED);

        iconU4LED.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        iconU4LED.setIcon(resourceMap.getIcon("iconU4LED.icon")); // NOI18N
        iconU4LED.setText(resourceMap.getString("iconU4LED.text")); // NOI18N
        iconU4LED.setName("iconU4LED"); // NOI18N
        jPanel1.add(iconU4LED);

        panelRangeSensorSonar.setBorder(javax.swing.BorderFactory.createTitledBorder(null, resourceMap.getString("panelRangeSensorSonar.border.title"), javax.swing.border.TitledBorder.CENTER, javax.swing.border.TitledBorder.TOP)); // NOI18N
        panelRangeSensorSonar.setName("panelRangeSensorSonar"); // NOI18N

        jLabel19.setText(resourceMap.getString("jLabel19.text")); // NOI18N
        jLabel19.setName("jLabel19"); // NOI18N

        // The sonar field uses the background key of the left infrared field. The same key colors
        // all five range fields, so changing that one resource recolors the sonar, both infrared
        // and both line fields.
        textFieldSonarRange.setBackground(resourceMap.getColor("textFieldInfraredRangeLeft.background")); // NOI18N
        // setEditable(false) stops the user from typing but still lets code set text. The getters
        // at the end of the class let readings be written into these fields.
        textFieldSonarRange.setEditable(false);
        textFieldSonarRange.setDisabledTextColor(resourceMap.getColor("textFieldSonarRange.disabledTextColor")); // NOI18N
        textFieldSonarRange.setName("textFieldSonarRange"); // NOI18N

        javax.swing.GroupLayout panelRangeSensorSonarLayout = new javax.swing.GroupLayout(panelRangeSensorSonar);
        panelRangeSensorSonar.setLayout(panelRangeSensorSonarLayout);
        panelRangeSensorSonarLayout.setHorizontalGroup(
            panelRangeSensorSonarLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(panelRangeSensorSonarLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel19)
                .addGap(18, 18, 18)
                .addComponent(textFieldSonarRange, javax.swing.GroupLayout.DEFAULT_SIZE, 344, Short.MAX_VALUE)
                .addContainerGap())
        );
        panelRangeSensorSonarLayout.setVerticalGroup(
            panelRangeSensorSonarLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(panelRangeSensorSonarLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                .addComponent(jLabel19)
                .addComponent(textFieldSonarRange, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
        );

        panelRangeSensorInfrared.setBorder(javax.swing.BorderFactory.createTitledBorder(null, resourceMap.getString("panelRangeSensorInfrared.border.title"), javax.swing.border.TitledBorder.CENTER, javax.swing.border.TitledBorder.TOP)); // NOI18N
        panelRangeSensorInfrared.setName("panelRangeSensorInfrared"); // NOI18N

        jLabel11.setText(resourceMap.getString("jLabel11.text")); // NOI18N
        jLabel11.setName("jLabel11"); // NOI18N

        jLabel12.setText(resourceMap.getString("jLabel12.text")); // NOI18N
        jLabel12.setName("jLabel12"); // NOI18N

        textFieldInfraredRangeLeft.setBackground(resourceMap.getColor("textFieldInfraredRangeLeft.background")); // NOI18N
        textFieldInfraredRangeLeft.setEditable(false);
        textFieldInfraredRangeLeft.setText(resourceMap.getString("textFieldInfraredRangeLeft.text")); // NOI18N
        textFieldInfraredRangeLeft.setName("textFieldInfraredRangeLeft"); // NOI18N

        textFieldInfraredRangeRight.setBackground(resourceMap.getColor("textFieldInfraredRangeLeft.background")); // NOI18N
        textFieldInfraredRangeRight.setEditable(false);
        textFieldInfraredRangeRight.setText(resourceMap.getString("textFieldInfraredRangeRight.text")); // NOI18N
        textFieldInfraredRangeRight.setDisabledTextColor(resourceMap.getColor("textFieldInfraredRangeRight.disabledTextColor")); // NOI18N
        textFieldInfraredRangeRight.setName("textFieldInfraredRangeRight"); // NOI18N

        javax.swing.GroupLayout panelRangeSensorInfraredLayout = new javax.swing.GroupLayout(panelRangeSensorInfrared);
        panelRangeSensorInfrared.setLayout(panelRangeSensorInfraredLayout);
        panelRangeSensorInfraredLayout.setHorizontalGroup(
            panelRangeSensorInfraredLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(panelRangeSensorInfraredLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(panelRangeSensorInfraredLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel11)
                    .addComponent(jLabel12))
                .addGap(24, 24, 24)
                .addGroup(panelRangeSensorInfraredLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(textFieldInfraredRangeLeft, javax.swing.GroupLayout.DEFAULT_SIZE, 341, Short.MAX_VALUE)
                    .addComponent(textFieldInfraredRangeRight, javax.swing.GroupLayout.DEFAULT_SIZE, 341, Short.MAX_VALUE))
                .addContainerGap())
        );
        panelRangeSensorInfraredLayout.setVerticalGroup(
            panelRangeSensorInfraredLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(panelRangeSensorInfraredLayout.createSequentialGroup()
                .addGroup(panelRangeSensorInfraredLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(textFieldInfraredRangeLeft, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel11))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(panelRangeSensorInfraredLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(textFieldInfraredRangeRight, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel12))
                .addContainerGap(5, Short.MAX_VALUE))
        );

        // This panel has no children. Its layout is only a gap with a preferred size of 198 by 170
        // that can grow without limit, so the titled border encloses empty space of that size.
        panelVisualSensorMotion.setBorder(javax.swing.BorderFactory.createTitledBorder(null, resourceMap.getString("panelVisualSensorMotion.border.title"), javax.swing.border.TitledBorder.CENTER, javax.swing.border.TitledBorder.TOP)); // NOI18N
        panelVisualSensorMotion.setName("panelVisualSensorMotion"); // NOI18N
        panelVisualSensorMotion.setPreferredSize(new java.awt.Dimension(200, 200));

        javax.swing.GroupLayout panelVisualSensorMotionLayout = new javax.swing.GroupLayout(panelVisualSensorMotion);
        panelVisualSensorMotion.setLayout(panelVisualSensorMotionLayout);
        panelVisualSensorMotionLayout.setHorizontalGroup(
            panelVisualSensorMotionLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 198, Short.MAX_VALUE)
        );
        panelVisualSensorMotionLayout.setVerticalGroup(
            panelVisualSensorMotionLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 170, Short.MAX_VALUE)
        );

        // Same empty layout as the motion panel, with a preferred width of 196.
        panelVisualSensorHistogram.setBorder(javax.swing.BorderFactory.createTitledBorder(null, resourceMap.getString("panelVisualSensorHistogram.border.title"), javax.swing.border.TitledBorder.CENTER, javax.swing.border.TitledBorder.TOP)); // NOI18N
        panelVisualSensorHistogram.setName("panelVisualSensorHistogram"); // NOI18N
        panelVisualSensorHistogram.setPreferredSize(new java.awt.Dimension(200, 200));

        javax.swing.GroupLayout panelVisualSensorHistogramLayout = new javax.swing.GroupLayout(panelVisualSensorHistogram);
        panelVisualSensorHistogram.setLayout(panelVisualSensorHistogramLayout);
        panelVisualSensorHistogramLayout.setHorizontalGroup(
            panelVisualSensorHistogramLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 196, Short.MAX_VALUE)
        );
        panelVisualSensorHistogramLayout.setVerticalGroup(
            panelVisualSensorHistogramLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 170, Short.MAX_VALUE)
        );

        panelColorSensorLine.setBorder(javax.swing.BorderFactory.createTitledBorder(null, resourceMap.getString("panelColorSensorLine.border.title"), javax.swing.border.TitledBorder.CENTER, javax.swing.border.TitledBorder.TOP)); // NOI18N
        panelColorSensorLine.setName("panelColorSensorLine"); // NOI18N

        jLabel20.setText(resourceMap.getString("jLabel20.text")); // NOI18N
        jLabel20.setName("jLabel20"); // NOI18N

        textFieldLineRangeLeft.setBackground(resourceMap.getColor("textFieldInfraredRangeLeft.background")); // NOI18N
        textFieldLineRangeLeft.setEditable(false);
        textFieldLineRangeLeft.setDisabledTextColor(resourceMap.getColor("textFieldLineRangeLeft.disabledTextColor")); // NOI18N
        textFieldLineRangeLeft.setName("textFieldLineRangeLeft"); // NOI18N

        textFieldLineRangeRight.setBackground(resourceMap.getColor("textFieldInfraredRangeLeft.background")); // NOI18N
        textFieldLineRangeRight.setEditable(false);
        textFieldLineRangeRight.setDisabledTextColor(resourceMap.getColor("textFieldLineRangeRight.disabledTextColor")); // NOI18N
        textFieldLineRangeRight.setName("textFieldLineRangeRight"); // NOI18N

        jLabel24.setText(resourceMap.getString("jLabel24.text")); // NOI18N
        jLabel24.setName("jLabel24"); // NOI18N

        javax.swing.GroupLayout panelColorSensorLineLayout = new javax.swing.GroupLayout(panelColorSensorLine);
        panelColorSensorLine.setLayout(panelColorSensorLineLayout);
        panelColorSensorLineLayout.setHorizontalGroup(
            panelColorSensorLineLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(panelColorSensorLineLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(panelColorSensorLineLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel20)
                    .addComponent(jLabel24))
                .addGap(22, 22, 22)
                .addGroup(panelColorSensorLineLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(textFieldLineRangeRight, javax.swing.GroupLayout.PREFERRED_SIZE, 344, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(textFieldLineRangeLeft, javax.swing.GroupLayout.PREFERRED_SIZE, 344, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(19, 19, 19))
        );
        panelColorSensorLineLayout.setVerticalGroup(
            panelColorSensorLineLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(panelColorSensorLineLayout.createSequentialGroup()
                .addGroup(panelColorSensorLineLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel20)
                    .addComponent(textFieldLineRangeLeft, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(panelColorSensorLineLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(textFieldLineRangeRight, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel24))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // The sensor column stacks, top to bottom, the display beside the LED grid, the motion
        // panel beside the histogram panel, and then the infrared, sonar and line panels. The line
        // panel's two fields are fixed at 344 pixels, while the other children can stretch.
        javax.swing.GroupLayout panelSensorsLayout = new javax.swing.GroupLayout(panelSensors);
        panelSensors.setLayout(panelSensorsLayout);
        panelSensorsLayout.setHorizontalGroup(
            panelSensorsLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(panelSensorsLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(panelSensorsLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(panelColorSensorLine, javax.swing.GroupLayout.DEFAULT_SIZE, 442, Short.MAX_VALUE)
                    .addGroup(panelSensorsLayout.createSequentialGroup()
                        .addGroup(panelSensorsLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                            .addComponent(panelDisplay, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(panelVisualSensorMotion, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, 214, Short.MAX_VALUE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(panelSensorsLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, 212, Short.MAX_VALUE)
                            .addComponent(panelVisualSensorHistogram, javax.swing.GroupLayout.DEFAULT_SIZE, 212, Short.MAX_VALUE))
                        .addGap(10, 10, 10))
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, panelSensorsLayout.createSequentialGroup()
                        .addGroup(panelSensorsLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                            .addComponent(panelRangeSensorInfrared, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(panelRangeSensorSonar, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addContainerGap()))
                )
        );
        panelSensorsLayout.setVerticalGroup(
            panelSensorsLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(panelSensorsLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(panelSensorsLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(panelDisplay, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(panelSensorsLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(panelVisualSensorMotion, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(panelVisualSensorHistogram, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(panelRangeSensorInfrared, javax.swing.GroupLayout.PREFERRED_SIZE, 81, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(panelRangeSensorSonar, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(panelColorSensorLine, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(20, Short.MAX_VALUE))
        );

        panelSensorAction.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("panelSensorAction.border.title"))); // NOI18N
        panelSensorAction.setName("panelSensorAction"); // NOI18N
        panelSensorAction.setPreferredSize(new java.awt.Dimension(180, 227));
        // The sensor buttons use the same two-column caption and button grid as the move panel, so
        // the add order again pairs them.
        panelSensorAction.setLayout(new java.awt.GridLayout(0, 2));

        jLabel5.setText(resourceMap.getString("jLabel5.text")); // NOI18N
        jLabel5.setDoubleBuffered(true);
        jLabel5.setName("jLabel5"); // NOI18N
        jLabel5.setNextFocusableComponent(buttonMoveForward);
        panelSensorAction.add(jLabel5);

        buttons.add( buttonSwitchCamera);
        buttonSwitchCamera.setText(resourceMap.getString("buttonSwitchCamera.text")); // NOI18N
        buttonSwitchCamera.setEnabled(false);
        buttonSwitchCamera.setMaximumSize(new java.awt.Dimension(35, 23));
        buttonSwitchCamera.setMinimumSize(new java.awt.Dimension(35, 23));
        buttonSwitchCamera.setName("buttonSwitchCamera"); // NOI18N
        panelSensorAction.add(buttonSwitchCamera);

        jLabel6.setText(resourceMap.getString("jLabel6.text")); // NOI18N
        jLabel6.setName("jLabel6"); // NOI18N
        panelSensorAction.add(jLabel6);

        buttons.add( buttonSwitchInfrared);
        buttonSwitchInfrared.setText(resourceMap.getString("buttonSwitchInfrared.text")); // NOI18N
        buttonSwitchInfrared.setEnabled(false);
        buttonSwitchInfrared.setName("buttonSwitchInfrared"); // NOI18N
        buttonSwitchInfrared.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                buttonSwitchInfraredMouseClicked(evt);
            }
        });
        panelSensorAction.add(buttonSwitchInfrared);

        jLabel7.setText(resourceMap.getString("jLabel7.text")); // NOI18N
        jLabel7.setName("jLabel7"); // NOI18N
        panelSensorAction.add(jLabel7);

        buttons.add( buttonSwitchSonar);
        buttonSwitchSonar.setText(resourceMap.getString("buttonSwitchSonar.text")); // NOI18N
        buttonSwitchSonar.setEnabled(false);
        buttonSwitchSonar.setName("buttonSwitchSonar"); // NOI18N
        buttonSwitchSonar.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                buttonSwitchSonarMouseClicked(evt);
            }
        });
        panelSensorAction.add(buttonSwitchSonar);

        jLabel21.setText(resourceMap.getString("jLabel21.text")); // NOI18N
        jLabel21.setName("jLabel21"); // NOI18N
        panelSensorAction.add(jLabel21);

        buttons.add( buttonSwitchLine);
        buttonSwitchLine.setText(resourceMap.getString("buttonSwitchLine.text")); // NOI18N
        buttonSwitchLine.setEnabled(false);
        buttonSwitchLine.setName("buttonSwitchLine"); // NOI18N
        buttonSwitchLine.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                buttonSwitchLineMouseClicked(evt);
            }
        });
        panelSensorAction.add(buttonSwitchLine);

        // The speaker panel repeats the caption and button grid; its three buttons are all
        // registered in buttons.
        panelSpeakerAction.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("panelSpeakerAction.border.title"))); // NOI18N
        panelSpeakerAction.setName("panelSpeakerAction"); // NOI18N
        panelSpeakerAction.setPreferredSize(new java.awt.Dimension(180, 227));
        panelSpeakerAction.setLayout(new java.awt.GridLayout(0, 2));

        jLabel8.setText(resourceMap.getString("jLabel8.text")); // NOI18N
        jLabel8.setDoubleBuffered(true);
        jLabel8.setName("jLabel8"); // NOI18N
        jLabel8.setNextFocusableComponent(buttonMoveForward);
        panelSpeakerAction.add(jLabel8);

        buttons.add( buttonSpeakerBuzz);
        buttonSpeakerBuzz.setText(resourceMap.getString("buttonSpeakerBuzz.text")); // NOI18N
        buttonSpeakerBuzz.setEnabled(false);
        buttonSpeakerBuzz.setMaximumSize(new java.awt.Dimension(35, 23));
        buttonSpeakerBuzz.setMinimumSize(new java.awt.Dimension(35, 23));
        buttonSpeakerBuzz.setName("buttonSpeakerBuzz"); // NOI18N
        buttonSpeakerBuzz.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                buttonSpeakerBuzzMouseClicked(evt);
            }
        });
        panelSpeakerAction.add(buttonSpeakerBuzz);

        jLabel9.setText(resourceMap.getString("jLabel9.text")); // NOI18N
        jLabel9.setName("jLabel9"); // NOI18N
        panelSpeakerAction.add(jLabel9);

        buttons.add( buttonSpeakerClick);
        buttonSpeakerClick.setText(resourceMap.getString("buttonSpeakerClick.text")); // NOI18N
        buttonSpeakerClick.setEnabled(false);
        buttonSpeakerClick.setName("buttonSpeakerClick"); // NOI18N
        buttonSpeakerClick.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                buttonSpeakerClickMouseClicked(evt);
            }
        });
        panelSpeakerAction.add(buttonSpeakerClick);

        jLabel23.setText(resourceMap.getString("jLabel23.text")); // NOI18N
        jLabel23.setName("jLabel23"); // NOI18N
        panelSpeakerAction.add(jLabel23);

        buttons.add( buttonSpeakerPlay);
        buttonSpeakerPlay.setText(resourceMap.getString("buttonSpeakerPlay.text")); // NOI18N
        buttonSpeakerPlay.setActionCommand(resourceMap.getString("buttonSpeakerPlay.actionCommand")); // NOI18N
        buttonSpeakerPlay.setEnabled(false);
        buttonSpeakerPlay.setName("buttonSpeakerPlay"); // NOI18N
        buttonSpeakerPlay.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                buttonSpeakerPlayMouseClicked(evt);
            }
        });
        panelSpeakerAction.add(buttonSpeakerPlay);

        panelComAction.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("panelComAction.border.title"))); // NOI18N
        panelComAction.setName("panelComAction"); // NOI18N
        // One row of two cells: the caption on the left, the connect button on the right.
        panelComAction.setLayout(new java.awt.GridLayout(1, 2));

        jLabel10.setText(resourceMap.getString("jLabel10.text")); // NOI18N
        jLabel10.setName("jLabel10"); // NOI18N
        panelComAction.add(jLabel10);

        // buttonSerialPort is in buttons too, so enableAll moves it with the rest, except when it
        // is passed as the button to treat the opposite way.
        buttons.add( buttonSerialPort);
        buttonSerialPort.setFont(resourceMap.getFont("buttonSerialPort.font")); // NOI18N
        buttonSerialPort.setText(resourceMap.getString("buttonSerialPort.text")); // NOI18N
        buttonSerialPort.setEnabled(false);
        buttonSerialPort.setName("buttonSerialPort"); // NOI18N
        buttonSerialPort.setPreferredSize(new java.awt.Dimension(55, 23));
        buttonSerialPort.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                buttonSerialPortMouseClicked(evt);
            }
        });
        panelComAction.add(buttonSerialPort);

        panelSpeakerAction1.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("panelSpeakerAction1.border.title"))); // NOI18N
        panelSpeakerAction1.setName("panelSpeakerAction1"); // NOI18N
        panelSpeakerAction1.setPreferredSize(new java.awt.Dimension(180, 227));
        panelSpeakerAction1.setLayout(new java.awt.GridLayout(0, 2));

        jLabel25.setText(resourceMap.getString("jLabel25.text")); // NOI18N
        jLabel25.setDoubleBuffered(true);
        jLabel25.setName("jLabel25"); // NOI18N
        jLabel25.setNextFocusableComponent(buttonMoveForward);
        panelSpeakerAction1.add(jLabel25);

        buttons.add( buttonSpeakerBuzz1);
        buttonSpeakerBuzz1.setText(resourceMap.getString("buttonSpeakerBuzz1.text")); // NOI18N
        buttonSpeakerBuzz1.setEnabled(false);
        buttonSpeakerBuzz1.setMaximumSize(new java.awt.Dimension(35, 23));
        buttonSpeakerBuzz1.setMinimumSize(new java.awt.Dimension(35, 23));
        buttonSpeakerBuzz1.setName("buttonSpeakerBuzz1"); // NOI18N
        buttonSpeakerBuzz1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                buttonSpeakerBuzz1MouseClicked(evt);
            }
        });
        panelSpeakerAction1.add(buttonSpeakerBuzz1);

        jLabel26.setText(resourceMap.getString("jLabel26.text")); // NOI18N
        jLabel26.setName("jLabel26"); // NOI18N
        panelSpeakerAction1.add(jLabel26);

        buttons.add( buttonSpeakerClick1);
        buttonSpeakerClick1.setText(resourceMap.getString("buttonSpeakerClick1.text")); // NOI18N
        buttonSpeakerClick1.setEnabled(false);
        buttonSpeakerClick1.setName("buttonSpeakerClick1"); // NOI18N
        buttonSpeakerClick1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                buttonSpeakerClick1MouseClicked(evt);
            }
        });
        panelSpeakerAction1.add(buttonSpeakerClick1);

        javax.swing.GroupLayout mainPanelLayout = new javax.swing.GroupLayout(mainPanel);
        mainPanel.setLayout(mainPanelLayout);
        // The main layout puts the five action panels in a left column, then the script panel,
        // then the sensor panel at a fixed 468 pixels wide; only the left column and the script
        // panel stretch sideways.
        mainPanelLayout.setHorizontalGroup(
            mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(mainPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(panelSpeakerAction1, javax.swing.GroupLayout.DEFAULT_SIZE, 222, Short.MAX_VALUE)
                    .addComponent(panelSpeakerAction, javax.swing.GroupLayout.DEFAULT_SIZE, 222, Short.MAX_VALUE)
                    .addComponent(panelSensorAction, javax.swing.GroupLayout.DEFAULT_SIZE, 222, Short.MAX_VALUE)
                    .addComponent(panelMoveAction, 0, 222, Short.MAX_VALUE)
                    .addComponent(panelComAction, javax.swing.GroupLayout.DEFAULT_SIZE, 222, Short.MAX_VALUE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(panelScript, javax.swing.GroupLayout.DEFAULT_SIZE, 565, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(panelSensors, javax.swing.GroupLayout.PREFERRED_SIZE, 468, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        // Vertically the script and sensor panels fill the height. The left column stacks fixed
        // heights of 65, 138, 136, 112 and 85 pixels for the com, move, sensor, speaker and second
        // speaker panels.
        mainPanelLayout.setVerticalGroup(
            mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, mainPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(panelScript, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, 610, Short.MAX_VALUE)
                    .addComponent(panelSensors, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, 610, Short.MAX_VALUE)
                    .addGroup(javax.swing.GroupLayout.Alignment.LEADING, mainPanelLayout.createSequentialGroup()
                        .addComponent(panelComAction, javax.swing.GroupLayout.PREFERRED_SIZE, 65, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(panelMoveAction, javax.swing.GroupLayout.PREFERRED_SIZE, 138, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(panelSensorAction, javax.swing.GroupLayout.PREFERRED_SIZE, 136, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(panelSpeakerAction, javax.swing.GroupLayout.PREFERRED_SIZE, 112, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(panelSpeakerAction1, javax.swing.GroupLayout.PREFERRED_SIZE, 85, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );

        panelMoveAction.getAccessibleContext().setAccessibleName(resourceMap.getString("panelMoveAction.AccessibleContext.accessibleName")); // NOI18N

        menuBar.setName("menuBar"); // NOI18N

        fileMenu.setText(resourceMap.getString("fileMenu.text")); // NOI18N
        fileMenu.setName("fileMenu"); // NOI18N

        // The action map links menu items to this view's @Action methods by method name. Renaming
        // showAboutBox, showExecutionLog or selectedSerialPortMenuItem without changing these
        // strings leaves the item with no action. quit is not one of this class's @Action methods,
        // so it must come from the map's parent actions.
        javax.swing.ActionMap actionMap = org.jdesktop.application.Application.getInstance(hive.HiveApp.class).getContext().getActionMap(HiveView.class, this);
        exitMenuItem.setAction(actionMap.get("quit")); // NOI18N
        exitMenuItem.setName("exitMenuItem"); // NOI18N
        fileMenu.add(exitMenuItem);

        menuBar.add(fileMenu);

        settingsMenu.setText(resourceMap.getString("settingsMenu.text")); // NOI18N
        settingsMenu.setName("settingsMenu"); // NOI18N
        serialPortMenuItem.setAction(actionMap.get("selectedSerialPortMenuItem"));
        // The text is set after the action, so it replaces the name the action would give the
        // item; the log item below does the same.
        serialPortMenuItem.setText(resourceMap.getString("serialPortMenuItem.text")); // NOI18N
        serialPortMenuItem.setName("serialPortMenuItem"); // NOI18N
        settingsMenu.add(serialPortMenuItem);

        menuBar.add(settingsMenu);

        helpMenu.setText(resourceMap.getString("helpMenu.text")); // NOI18N
        helpMenu.setName("helpMenu"); // NOI18N

        aboutMenuItem.setAction(actionMap.get("showAboutBox")); // NOI18N
        aboutMenuItem.setName("menuItemAbout"); // NOI18N
        helpMenu.add(aboutMenuItem);

        menuItemLog.setAction(actionMap.get("showExecutionLog")); // NOI18N
        menuItemLog.setText(resourceMap.getString("menuItemLog.text")); // NOI18N
        menuItemLog.setToolTipText(resourceMap.getString("menuItemLog.toolTipText")); // NOI18N
        menuItemLog.setName("menuItemLog"); // NOI18N
        helpMenu.add(menuItemLog);

        menuBar.add(helpMenu);

        statusPanel.setName("statusPanel"); // NOI18N
        // The status panel prefers 1720 pixels of width. Its layout gives the slack to the
        // progress bar, which stretches from 1078, while the message and animation labels keep
        // their sizes.
        statusPanel.setPreferredSize(new java.awt.Dimension(1720, 40));

        statusPanelSeparator.setName("statusPanelSeparator"); // NOI18N

        statusMessageLabel.setText(resourceMap.getString("statusMessageLabel.text")); // NOI18N
        statusMessageLabel.setName("statusMessageLabel"); // NOI18N

        statusAnimationLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        statusAnimationLabel.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        statusAnimationLabel.setName("statusAnimationLabel"); // NOI18N

        progressBar.setName("progressBar"); // NOI18N

        javax.swing.GroupLayout statusPanelLayout = new javax.swing.GroupLayout(statusPanel);
        statusPanel.setLayout(statusPanelLayout);
        statusPanelLayout.setHorizontalGroup(
            statusPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(statusPanelSeparator, javax.swing.GroupLayout.DEFAULT_SIZE, 1291, Short.MAX_VALUE)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, statusPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(progressBar, javax.swing.GroupLayout.DEFAULT_SIZE, 1078, Short.MAX_VALUE)
                .addGap(84, 84, 84)
                .addComponent(statusMessageLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(statusAnimationLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        statusPanelLayout.setVerticalGroup(
            statusPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(statusPanelLayout.createSequentialGroup()
                .addComponent(statusPanelSeparator, javax.swing.GroupLayout.PREFERRED_SIZE, 2, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(statusPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                    .addComponent(statusAnimationLabel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(progressBar, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(statusMessageLabel, javax.swing.GroupLayout.DEFAULT_SIZE, 26, Short.MAX_VALUE))
                .addContainerGap())
        );

        // The finished main panel, menu bar and status panel are handed to FrameView, which places
        // them in the application's frame.
        setComponent(mainPanel);
        setMenuBar(menuBar);
        setStatusBar(statusPanel);
    }

// </editor-fold>
    public javax.swing.JTextField getTextDisplay2() {
        // Returns the field itself, not a copy, so text set through it shows in the window at
        // once.
        return textDisplay2;
    }

    /**
     * Returns the first display field itself, in the same way as getTextDisplay2.
     */
    public javax.swing.JTextField getTextDisplay1() {
        return textDisplay1;
    }

    private void buttonSaveScriptMouseClicked(java.awt.event.MouseEvent evt) {
        File file = null;        
        JFileChooser fc = new JFileChooser();
        // The one-argument constructor uses csv as both the extension and the description shown in
        // the chooser.
        ExtensionFileFilter fcFilter = new ExtensionFileFilter("csv");
        fc.setFileFilter(fcFilter);
        // A null parent opens the chooser without an owner frame. Any result other than approval,
        // including cancel or a chooser error, goes to the else branch and is logged as a cancel.
        if (fc.showSaveDialog(null) == JFileChooser.APPROVE_OPTION) {
            // The bar is shown at 0 with its percentage string while writing and hidden again
            // afterward, whether or not the write threw an Exception. setStringPainted is never
            // turned off, so later task progress also shows the string.
            progressBar.setVisible(true);
            progressBar.setValue(0);
            progressBar.setStringPainted(true);
            
            // accept passes a directory or a name already ending in .csv in any case, and that
            // choice is used as it is. Any other name gets .csv appended: run becomes run.csv,
            // while report.CSV is kept.
            if (fcFilter.accept(fc.getSelectedFile())) {
                file = fc.getSelectedFile();
            } else {
                file = new File(fc.getSelectedFile().getAbsolutePath()+ "." + fcFilter.getExtension());
            }
                    
            try {                        
                if (!file.exists()) {
                    file.createNewFile();
                }                
                // FileWriter without append truncates the file, so any previous content is
                // replaced by the script text written below.
                BufferedWriter fileOut = new BufferedWriter(new FileWriter(file.getAbsoluteFile()));                
                fileOut.write(textPaneScript.getText());
                fileOut.flush();
                fileOut.close();
                log.append("Saving: " + file.getAbsolutePath() + "." + "\n");
            } catch (Exception e) {
                // A failure is logged in place of the save line.
                System.err.println("Error: " + e.getMessage());
                log.append("Error: " + e.getMessage() + "\n");
            }  
            progressBar.setVisible(false);
        } else {
            log.append("Save command cancelled by user.\n");
        }
        log.setCaretPosition(log.getDocument().getLength());

    }

    /**
     * This is a special version of FileFilter that accepts any file whose
     * filename extension matches the specified extension. You can specify the
     * extension in the constructor.
     */
    private class ExtensionFileFilter extends FileFilter {

        // The extension for this filter, in lowercase.
        String extension;
        // The description of this filter.  Returned by getDescription()
        String description;

        // Create a filter that accepts every file.
        public ExtensionFileFilter() {
            // With an empty extension, accept lets every file through, because its extension test
            // is skipped when the length is zero.
            extension = "";
            description = "";
        }

        // The given text serves as both the extension and the description.
        public ExtensionFileFilter(String description) {
            // The chained assignment stores the lowercased text in extension and the same string
            // in description, so a filter built with CSV shows csv in the chooser and matches any
            // case.
            this.description = extension = description.toLowerCase();
        }

        // Create a filter for files with the specified extension.
        // Use the specified description to describe the accepted files
        public ExtensionFileFilter(String description, String extension) {
            // Both values are lowercased, so a description of Text Files would appear as text
            // files in the chooser.
            this.description = description.toLowerCase();
            this.extension = extension.toLowerCase();
        }

        @Override
        public String getDescription() {
            return description;
        }

        // Return the extension that this FileFilter represents.
        public String getExtension() {
            // The handlers use this value to build a missing suffix, appending a dot and then the
            // extension to a rejected file name.
            return extension;
        }

        // Specify whether a file is accepted or not.
        @Override
        public boolean accept(File file) {
            // Directories and filters with no extension fall through to return true, so the
            // chooser can still open folders; only ordinary files are tested against the
            // extension.
            if (!file.isDirectory() && extension.length() != 0) {
                // accept all directories and all files of the 
                // specified extension.
                String path = file.getAbsolutePath().toLowerCase();
                // A name passes only if it ends with the extension and the character just before
                // it is a dot. Example with csv: data.CSV lowers to data.csv and has a dot fourth
                // from the end, so it is accepted. datacsv ends with csv but has n in that place,
                // so it is rejected. data.txt does not end with csv and is rejected.
                if (path.endsWith(extension) && (path.charAt(path.length() - extension.length() - 1)) == '.') {
                    return true;
                } else { // This file is rejected.
                    return false;
                }
            }
            return true;
        }
    }

    private void buttonClearScriptMouseClicked(java.awt.event.MouseEvent evt) {
        // The clear button is not in buttons, so it empties the script pane with or without a
        // connection.
        textPaneScript.setText("");
    }

    private void buttonMoveForwardMouseClicked(java.awt.event.MouseEvent evt) {
        // A mouse listener also fires on a disabled button, so each handler that sends does
        // nothing until a connection is open.
        if (serial == null) return;
        // flagForward equal to START means the next click starts this motion. That click sends the
        // frame with type m and mode f and relabels the button stop. The next click sends the m s
        // frame and relabels it start. The flag flips after either branch, so clicks one, two and
        // three send f, s and f.
        if (flagForward == START) {
            buttonMoveForward.setText("stop");
            // getCommand returns raw bytes, and new String decodes them with the platform default
            // charset before writeOut. The 0x00 padding and the final carriage return come through
            // as characters.
            serial.writeOut(new String(getCommand('m', 'f', '0', '0', '0', "")));
        } else {
            buttonMoveForward.setText("start");
            serial.writeOut(new String(getCommand('m', 's', '0', '0', '0', "")));
        }
        flagForward = !flagForward;

    }

    /**
     * Same toggle as forward with mode b. Each direction keeps its own flag, so a stop sent from
     * one button leaves the other buttons' labels and flags as they were.
     */
    private void buttonMoveBackwardMouseClicked(java.awt.event.MouseEvent evt) {
        if (serial == null) return;
        if (flagBackward == START) {
            buttonMoveBackward.setText("stop");
            serial.writeOut(new String(getCommand('m', 'b', '0', '0', '0', "")));
        } else {
            buttonMoveBackward.setText("start");
            serial.writeOut(new String(getCommand('m', 's', '0', '0', '0', "")));
        }
        flagBackward = !flagBackward;
    }

    /**
     * Same toggle with mode l, ending with the shared m s frame.
     */
    private void buttonTurnLeftMouseClicked(java.awt.event.MouseEvent evt) {
        if (serial == null) return;
        if (flagLeft == START) {
            buttonTurnLeft.setText("stop");
            serial.writeOut(new String(getCommand('m', 'l', '0', '0', '0', "")));
        } else {
            buttonTurnLeft.setText("start");
            serial.writeOut(new String(getCommand('m', 's', '0', '0', '0', "")));
        }
        flagLeft = !flagLeft;
    }

    /**
     * Same toggle with mode r, ending with the shared m s frame.
     */
    private void buttonTurnRightMouseClicked(java.awt.event.MouseEvent evt) {
        if (serial == null) return;
        if (flagRight == START) {
            buttonTurnRight.setText("stop");
            serial.writeOut(new String(getCommand('m', 'r', '0', '0', '0', "")));
        } else {
            buttonTurnRight.setText("start");
            serial.writeOut(new String(getCommand('m', 's', '0', '0', '0', "")));
        }
        flagRight = !flagRight;
    }

    private void buttonSpeakerBuzzMouseClicked(java.awt.event.MouseEvent evt) {
        if (serial == null) return;
        // Same start and stop toggle for frames of type s, with mode b to start and mode s to
        // stop. Here the flag flips inside each branch before the frame is sent, which gives the
        // same result as flipping it afterward.
        if (flagBuzz == START) {
            flagBuzz = STOP;
            buttonSpeakerBuzz.setText("stop");
            serial.writeOut(new String(getCommand('s', 'b', '0', '0', '0', "")));
        } else {
            flagBuzz = START;
            buttonSpeakerBuzz.setText("start");
            serial.writeOut(new String(getCommand('s', 's', '0', '0', '0', "")));
        }

    }

    private void buttonSpeakerClickMouseClicked(java.awt.event.MouseEvent evt) {
        if (serial == null) return;
        // Mode c starts and mode s stops; the flag and label follow the same pattern as the buzz
        // button.
        if (flagClick == START) {
            flagClick = STOP;
            buttonSpeakerClick.setText("stop");
            serial.writeOut(new String(getCommand('s', 'c', '0', '0', '0', "")));
        } else {
            flagClick = START;
            buttonSpeakerClick.setText("start");
            serial.writeOut(new String(getCommand('s', 's', '0', '0', '0', "")));
        }
    }

    private void buttonSwitchInfraredMouseClicked(java.awt.event.MouseEvent evt) {
        if (serial == null) return;
        // The flag and label swap on each click, and each click sends the range read request for
        // sensor i through compileReadRangeCommand.
        if (flagInfrared == START) {
           compileReadRangeCommand('i');
            flagInfrared = STOP;
            buttonSwitchInfrared.setText("stop");
        } else {
            compileReadRangeCommand('i');
            flagInfrared = START;
            buttonSwitchInfrared.setText("start");
        }
    }

    private void buttonSerialPortMouseClicked(java.awt.event.MouseEvent evt) {
        try {
            // flagSerial equal to START means no connection is open, so this click opens one;
            // otherwise it closes the current one.
            if (flagSerial == START) {
                // With no port picked from the Settings menu, portId is null and the one-argument
                // constructor is used; after a pick, the chosen port name is passed.
                if (portId == null) {
                    serial = new HiveSerialComm(this);
                } else {
                    serial = new HiveSerialComm(this, portId);
                }
                // serial runs on its own thread, which requires HiveSerialComm to be a Runnable.
                // The handler does not wait for the thread and goes straight on to update the
                // window.
                serialThread = new Thread(serial);
                serialThread.setPriority(Thread.NORM_PRIORITY);
                serialThread.start();

                flagSerial = STOP;
                buttonSerialPort.setText("Disconnect");
                statusMessageLabel.setText("CONNECTED");
                statusAnimationLabel.setIcon(idleIcon);

                // enableAll(START, null) enables every button in buttons, including this one,
                // which now reads Disconnect.
                enableAll(START, null);
            } else {
                serial.close();
                // serial is set to null right after close, so each send handler's null check makes
                // it do nothing from here on.
                serial = null;
                flagSerial = START;
                buttonSerialPort.setText("Connect");
                statusMessageLabel.setText("DISCONNECTED");

                // evt.getSource() is buttonSerialPort, the button just clicked. enableAll
                // therefore disables every other listed button and enables this one, leaving
                // Connect usable.
                enableAll(STOP, evt.getSource());

            }
        } catch (Throwable t) {
            // Any failure, including one from the constructor, is printed and shown in the status
            // bar. If opening fails, flagSerial stays START and the button text is unchanged.
            t.printStackTrace();
            statusMessageLabel.setText("Error: " + t);
        }
    }

    /**
     * Every listed button is set to enabled, except the one given as except, which gets the
     * opposite. Passing null sets every button to enabled. A button listed twice is simply set
     * twice.
     */
    private void enableAll(boolean enabled, Object except) {
        Iterator<JButton> i = buttons.iterator();
        JButton b = null;
        while (i.hasNext()) {
            b = i.next();
            // The comparison is by reference, so except must be the button object itself, such as
            // the source of a mouse event. Example: enableAll(false, buttonSerialPort) disables
            // the fourteen other listed buttons and enables buttonSerialPort.
            if (b != except) {
                b.setEnabled(enabled);
            } else {
                b.setEnabled(!enabled);
            }
        }
    }

    private void buttonSpeakerPlayMouseClicked(java.awt.event.MouseEvent evt) {
        if (serial == null) return;

        File file = null;
        JFileChooser fc = new JFileChooser();
        // The chooser is filtered to xml files, and the same filter decides below whether .xml is
        // appended.
        ExtensionFileFilter fcFilter = new ExtensionFileFilter("xml");
        fc.setFileFilter(fcFilter);
        // A null parent opens the chooser without an owner. Unless a file is approved, the handler
        // does nothing more and leaves the bar alone.
        if (fc.showOpenDialog(null) == JFileChooser.APPROVE_OPTION) {

            if (fcFilter.accept(fc.getSelectedFile())) {
                file = fc.getSelectedFile();
            } else {
                // Choosing tune without its suffix makes the handler look for tune.xml beside it.
                file = new File(fc.getSelectedFile().getAbsolutePath() + "." + fcFilter.getExtension());
            }

            try {
                // The tune's frames, one per note in order, are sent only when the chosen file
                // exists. A cancelled dialog sends nothing.
                if (file.exists()) {
                    // The file is parsed into tone and duration pairs, and each pair becomes one
                    // command string, written in note order. The whole array is built before the
                    // first write, so a note that fails to parse stops the tune before anything is
                    // sent.
                    for (String command : parseMusicArrayToSerialCommands(parseXMLtoMusicArray(new FileInputStream(file)))) {
                        serial.writeOut(command);
                    }
                }
            } catch (Exception e) {
                // Any Exception from opening, parsing or writing reaches standard error only;
                // unlike saving, nothing goes into the log.
                System.err.println("Error: " + e.getMessage());
            }

            progressBar.setVisible(false);
        }
    }

    private void buttonSwitchSonarMouseClicked(java.awt.event.MouseEvent evt) {
        if (serial == null) return;
        // Same toggle as the infrared button, sending the range read request for sensor s.
        if (flagSonar == START) {
            compileReadRangeCommand('s');
            flagSonar = STOP;
            buttonSwitchSonar.setText("stop");
        } else {
            compileReadRangeCommand('s');
            flagSonar = START;
            buttonSwitchSonar.setText("start");
        }
    }

    private void buttonSwitchLineMouseClicked(java.awt.event.MouseEvent evt) {
        if (serial == null) return;
        // Same toggle as the infrared button, sending the range read request for sensor l.
        if (flagLine == START) {
            compileReadRangeCommand('l');
            flagLine = STOP;
            buttonSwitchLine.setText("stop");
        } else {
            compileReadRangeCommand('l');
            flagLine = START;
            buttonSwitchLine.setText("start");
        }
    }

    private void buttonSpeakerBuzz1MouseClicked(java.awt.event.MouseEvent evt) {
    }

    private void buttonSpeakerClick1MouseClicked(java.awt.event.MouseEvent evt) {
    }
    
    public String[] parseMusicArrayToSerialCommands(ArrayList<String[]> al)
    {
      // The array gets one command per entry of al, in the same order; an empty list gives an
      // empty array.
      String sc[] = new String[al.size()];
      
      for (int i = 0; i < sc.length; i++) {
            // Each entry holds the tone at index 0 and the duration at index 1. Both are parsed as
            // int, which drops leading zeros and throws NumberFormatException on any other text.
            // The string is built left to right as text, duration first, so tone 440 with duration
            // 200 gives spi0t0200d440. No padding or carriage return is added here.
            sc[i]="spi0t0"+Integer.parseInt(al.get(i)[1])+'d'+Integer.parseInt(al.get(i)[0]);
        }
      
      return sc;
    }

    public ArrayList<String[]> parseXMLtoMusicArray(FileInputStream in) throws java.io.IOException, java.lang.StringIndexOutOfBoundsException {
        ArrayList<String[]> al = new ArrayList<String[]>();
        StringBuffer sb = new StringBuffer();
        int c = -1;
        // Reads one byte at a time and casts each to the char with the same code. Every space,
        // tab, newline and carriage return is dropped wherever it appears, including inside
        // values, so <tone> 4 40 </tone> reads as 440.
        while ((c = in.read()) != -1) {
            if (c != ' ' && c != '\t' && c != '\n' && c != '\r') {
                sb.append((char) c);
            }
        }

        // Lowercasing lets the tags match in any case, so <NOTE> counts as <note>, and it
        // lowercases the values too. trim then strips any other leading or trailing control
        // characters that the byte filter kept.
        String document = sb.toString().toLowerCase().trim();

        // One two-slot buffer is refilled for each note: slot 0 takes the tone text and slot 1 the
        // duration text.
        String[] note = new String[2];
        String sn = "<note>";
        String en = "</note>";
        String st = "<tone>";
        String et = "</tone>";
        String sd = "<dura>";
        String ed = "</dura>";

        // Walk through the document one <note> element at a time:
        int begNote = -1;

        // Each pass searches the remaining document from its start for all six tags, reads the
        // first tone and duration values found, then cuts the document just after the first
        // </note>. The loop ends when no <note> is left, so text after the last closing tag is
        // ignored. Example: for two notes holding 440 and 200, then 220 and 100, the first pass
        // yields 440 and 200, the second yields 220 and 100, and the third finds no <note>.
        do {
            begNote = document.indexOf(sn);
            int endNote = document.indexOf(en);
            int begTone = document.indexOf(st);
            int endTone = document.indexOf(et);
            int begDura = document.indexOf(sd);
            int endDura = document.indexOf(ed);
            
            // An empty document, or one with no <note>, goes through a single pass and returns an
            // empty list.
            if (begNote > -1) {
                // Values start just past the opening tag, since begTone points at its first
                // character and st.length() is 6; the same holds for <dura> below.
                note[0] = document.substring(begTone + st.length(), endTone);
                // note is reused on every pass, so the list receives clone() copies; adding note
                // itself would make every entry show the last pair read.
                note[1] = document.substring(begDura + sd.length(), endDura);
                // Add this to my ArrayList for tones:
                al.add(note.clone());
                // And chop stuff off the front of the input:
                document = document.substring(endNote + en.length());
            }
        } while (begNote > -1);
        // The stream passed in is closed here, so the caller hands over ownership of it.
        in.close();
        return al;
    }

    // Sends a range read request "r<sensor>i0t00d", zero-padded and terminated by a carriage return.
    private void compileReadRangeCommand(char sensor){                  
        int count = 0;
        // The frame length comes from serial, so serial must be non-null; every caller here checks
        // that before calling.
        byte command[] = new byte[serial.getCommandLength()];
        
        command[count++] = (byte)'r';
        command[count++] = (byte)sensor;
        command[count++] = (byte)'i';
        command[count++] = (byte)'0';
        command[count++] = (byte)'t';
        command[count++] = (byte)'0';
        command[count++] = (byte)'0';
        command[count++] = (byte)'d';        
        
        // Pads from index 8 up to the second-last byte. Example with a length of 12: count is 8
        // after the fixed bytes, indexes 8, 9 and 10 get 0x00, and index 11 gets the carriage
        // return, so the frame matches getCommand('r', sensor, '0', '0', '0', "").
        while(count < serial.getCommandLength()-1){          
          command[count++] =(byte) 0x00;
        }
        command[count]=(byte)'\r';      
        if (command.length==serial.getCommandLength()) 
          serial.writeOut(new String(command));          
      }
    
     // Builds a command frame "<type><mode>i<index>t<timeHigh><timeLow>d<data>", zero-padded and
     // terminated by a carriage return.
     private byte[] getCommand(char type, char mode, char index, char timeHigh, char timeLow, String data){        
        // Builds one fixed-length frame: bytes 0-7 are type, mode, 'i', index, 't', timeHigh,
        // timeLow, 'd'; bytes 8 up to length-2 carry data; the last byte is always '\r'. If
        // getCommandLength() returned 12, getCommand('m', 'f', '0', '0', '0', "ab") would give
        // m f i 0 t 0 0 d a b 0x00 \r. serial must be connected, and the length must be at least 9
        // or the fixed writes run past the array.
        byte command[] = new byte[serial.getCommandLength()];        
        
        // Each char is cast to byte, which keeps only its low 8 bits, so a char above 255 would
        // lose its high bits.
        command[0] = (byte)type;
        command[1] = (byte)mode;
        command[2] = (byte)'i';
        command[3] = (byte)index;
        command[4] = (byte)'t';
        command[5] = (byte)timeHigh;
        command[6] = (byte)timeLow;
        command[7] = (byte)'d';
        
        // With empty data, data.length() - 1 is -1 and n - 8 is never below 0. Every byte from 8
        // to the second-last is then 0x00, as in the frames the click handlers send.
        for (int n = 8; n < command.length-1; n++) {
          // n-8 is the index into data. Once it passes the last character, the rest of the frame
          // is padding.
          if ((n-8)>data.length()-1) {
            command[n]= (byte)0x00; 
          }else{
            // data is encoded with the platform default charset on every pass, and only its
            // first data.length() bytes are used.
            command[n] = data.getBytes()[n-8];
          }
        }        
        command[serial.getCommandLength()-1]=(byte)'\r';       
        return command;
     }

    /**
     * Bound by method name to the Settings menu's serial port item through the action map.
     */
    @Action
    public void selectedSerialPortMenuItem() {
        try {
            // The port list fills the option buttons, and its first entry is the initial choice.
            // An empty list makes options[0] throw, which is caught below, so no dialog is shown
            // and portId keeps its old value.
            Object[] options = HiveSerialComm.getPortListArray();
            String message = "Please, pick the serial port:";

            // The dialog is modal and owned by a fresh JFrame that is never shown, not by the main
            // window. setVisible(true) below therefore blocks this method until the dialog is
            // hidden.
            final JDialog dialog = new JDialog(new JFrame(), "Click a button", true);
            // Because an options array is given, the pane shows one button per port in place of OK
            // and Cancel. Clicking one sets the pane's value to that port object.
            final JOptionPane optionPane = new JOptionPane(message, JOptionPane.PLAIN_MESSAGE, JOptionPane.OK_CANCEL_OPTION, null, options, options[0]);
            dialog.setContentPane(optionPane);
            // Closing from the title bar does not end the choice, and the window listener adds no
            // handling. The dialog is hidden by the property listener below when the pane's value
            // changes.
            dialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
            dialog.addWindowListener(new WindowAdapter() {

                @Override
                public void windowClosing(WindowEvent we) {
                }
            });
            optionPane.addPropertyChangeListener(new PropertyChangeListener() {

                public void propertyChange(java.beans.PropertyChangeEvent e) {
                    String prop = e.getPropertyName();

                    // The listener hides the dialog only for a value change on this pane while the
                    // dialog is showing, which returns control to the line after setVisible(true).
                    if (dialog.isVisible()
                            && (e.getSource() == optionPane)
                            && (prop.equals(JOptionPane.VALUE_PROPERTY))) {
                        //If you were going to check something
                        //before closing the window, you'd do
                        //it here.
                        dialog.setVisible(false);
                    }
                }
            });
            // pack sizes the dialog to the pane's preferred size before it is shown.
            dialog.pack();
            dialog.setVisible(true);
            // Disposing the hidden frame also disposes the dialog that it owns.
            dialog.getOwner().dispose();

            // getValue returns the option that was clicked. The cast requires the port list to
            // hold Strings, and a null value casts without error, leaving portId null.
            portId = (String) optionPane.getValue();

            // Picking a port while connected first closes the open connection and resets the
            // connect button, flag and status text as the disconnect branch does, so the next
            // click connects to the new port.
            if (serial != null) {
                serial.close();
                serial = null;
                flagSerial = START;
                buttonSerialPort.setText("Connect");
                statusMessageLabel.setText("DISCONNECTED");

            }

            // All listed buttons are disabled except buttonSerialPort, which is enabled. Every
            // hardware button starts disabled, so picking a port is the step that first makes the
            // connect button usable, and this runs whether or not a connection was open.
            enableAll(false, this.buttonSerialPort);

        } catch (Throwable t) {
            // Any failure, including an empty port list, is only printed; the window keeps
            // whatever state it had reached when the exception was thrown.
            t.printStackTrace();
        }
    }

    /**
     * @return the textFieldInfraredRangeLeft
     */
    public javax.swing.JTextField getTextFieldInfraredRangeLeft() {
        // Returns the field itself, so text set on it shows in the window; within this class the
        // field only gets its resource text at setup.
        return textFieldInfraredRangeLeft;
    }

    /**
     * @return the textFieldInfraredRangeRight
     */
    public javax.swing.JTextField getTextFieldInfraredRangeRight() {
        // Returns the right infrared field itself, in the same way as the left one.
        return textFieldInfraredRangeRight;
    }

    /**
     * @return the textFieldLineRangeLeft
     */
    public javax.swing.JTextField getTextFieldLineRangeLeft() {
        // Returns the left line field itself; within this class it is only configured at setup and
        // never given text.
        return textFieldLineRangeLeft;
    }

    /**
     * @return the textFieldLineRangeRight
     */
    public javax.swing.JTextField getTextFieldLineRangeRight() {
        // Returns the right line field itself, in the same way as the left one.
        return textFieldLineRangeRight;
    }

    /**
     * @return the textFieldSonarRange
     */
    public javax.swing.JTextField getTextFieldSonarRange() {
        // Returns the sonar field itself; within this class it is only configured at setup and
        // never given text.
        return textFieldSonarRange;
    }

    
    /**
     * Holds every button registered in initComponents, fifteen in all, in registration order, and
     * enableAll walks it. Field initializers run before the constructor body, so the list already
     * exists when initComponents adds to it.
     */
    private ArrayList<JButton> buttons = new ArrayList<JButton>();
    /**
     * Clears the status message once, a configured delay after its last restart.
     */
    private final Timer messageTimer;
    /**
     * Steps the busy animation while a task runs; the task monitor listener starts and stops it.
     */
    private final Timer busyIconTimer;
    private final Icon idleIcon;
    /**
     * Frames of the busy animation. Its length of 15 decides how many icon keys the constructor
     * reads and where busyIconIndex wraps.
     */
    private final Icon[] busyIcons = new Icon[15];
    /**
     * Index of the frame on show, kept from 0 to 14 by the modulo in the timer and reset to 0 when
     * a task starts.
     */
    private int busyIconIndex = 0;
    /**
     * Created on first use by showAboutBox and reused after that.
     */
    private JDialog aboutBox;
    /**
     * Created on first use by showExecutionLog, always as a HiveLogBox, and given the current log
     * text each time it is shown.
     */
    private JDialog executionLog;
    /**
     * Collects the save handler's messages. It is never placed in the window; its text is copied
     * into the log box when that is shown.
     */
    private JTextArea log = new JTextArea();
    /**
     * Non-null only between a successful connect and the next disconnect or port pick; each send
     * handler returns early while it is null.
     */
    private HiveSerialComm serial;
    /**
     * The port name chosen from the Settings menu, or null if none has been chosen; it is read
     * when the next connection opens.
     */
    private String portId;
    /**
     * The thread started with serial as its Runnable; a new one is created on each connect.
     */
    private Thread serialThread;
    private HiveSpeakerTones notePicker;
    /**
     * START is true and STOP is false. A flag equal to START means the button's next click starts
     * its action; for flagSerial it means no connection is open.
     */
    private final boolean START = true;
    private final boolean STOP = false;
    private boolean flagBuzz = START;
    private boolean flagClick = START;
    private boolean flagSerial = START;
    /**
     * Each move button keeps its own flag, flipped after every click of that button.
     */
    private boolean flagForward = START;
    private boolean flagBackward = START;
    private boolean flagLeft = START;
    private boolean flagRight = START;
    private boolean flagInfrared = START;
    private boolean flagSonar = START;
    private boolean flagLine = START;
    
    // Variables declaration - do not modify
    private javax.swing.JButton buttonClearScript;
    private javax.swing.JButton buttonLoadScript;
    private javax.swing.JButton buttonMoveBackward;
    private javax.swing.JButton buttonMoveForward;
    private javax.swing.JButton buttonRunScript;
    private javax.swing.JButton buttonSaveScript;
    private javax.swing.JButton buttonSerialPort;
    private javax.swing.JButton buttonSpeakerBuzz;
    private javax.swing.JButton buttonSpeakerBuzz1;
    private javax.swing.JButton buttonSpeakerClick;
    private javax.swing.JButton buttonSpeakerClick1;
    private javax.swing.JButton buttonSpeakerPlay;
    private javax.swing.JButton buttonSwitchCamera;
    private javax.swing.JButton buttonSwitchInfrared;
    private javax.swing.JButton buttonSwitchLine;
    private javax.swing.JButton buttonSwitchSonar;
    private javax.swing.JButton buttonTurnLeft;
    private javax.swing.JButton buttonTurnRight;
    private javax.swing.JLabel iconFaultLED;
    private javax.swing.JLabel iconInfraredLED;
    private javax.swing.JLabel iconStatusLED;
    private javax.swing.JLabel iconU1LED;
    private javax.swing.JLabel iconU2LED;
    private javax.swing.JLabel iconU3LED;
    private javax.swing.JLabel iconU4LED;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel22;
    private javax.swing.JLabel jLabel23;
    private javax.swing.JLabel jLabel24;
    private javax.swing.JLabel jLabel25;
    private javax.swing.JLabel jLabel26;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JPanel mainPanel;
    private javax.swing.JMenuBar menuBar;
    private javax.swing.JMenuItem menuItemLog;
    private javax.swing.JPanel panelColorSensorLine;
    private javax.swing.JPanel panelComAction;
    private javax.swing.JPanel panelDisplay;
    private javax.swing.JPanel panelMoveAction;
    private javax.swing.JPanel panelRangeSensorInfrared;
    private javax.swing.JPanel panelRangeSensorSonar;
    private javax.swing.JPanel panelScript;
    private javax.swing.JPanel panelSensorAction;
    private javax.swing.JPanel panelSensors;
    private javax.swing.JPanel panelSpeakerAction;
    private javax.swing.JPanel panelSpeakerAction1;
    private javax.swing.JPanel panelVisualSensorHistogram;
    private javax.swing.JPanel panelVisualSensorMotion;
    private javax.swing.JProgressBar progressBar;
    private javax.swing.JMenuItem serialPortMenuItem;
    private javax.swing.JMenu settingsMenu;
    private javax.swing.JLabel statusAnimationLabel;
    private javax.swing.JLabel statusMessageLabel;
    private javax.swing.JPanel statusPanel;
    private javax.swing.JTextField textDisplay1;
    private javax.swing.JTextField textDisplay2;
    private javax.swing.JTextField textFieldInfraredRangeLeft;
    private javax.swing.JTextField textFieldInfraredRangeRight;
    private javax.swing.JTextField textFieldLineRangeLeft;
    private javax.swing.JTextField textFieldLineRangeRight;
    private javax.swing.JTextField textFieldSonarRange;
    private javax.swing.JTextPane textPaneScript;
    // End of variables declaration
}
