/*
 * Builds the main window of a Swing Application Framework program that sends fixed-length byte
 * commands over a serial link and edits a small script table. The constructor lays out the panels
 * and then ties the status bar to the application's TaskMonitor, so tasks animate an icon, show
 * messages and drive the progress bar. Nothing is sent until the Settings menu action creates a
 * HiveSerialComm and runs it on its own thread. From then on, the movement, speaker and range
 * buttons build byte arrays sized by the link's command length, end them with 13 and queue them
 * with addCommand. The script table can be cleared or saved as comma-separated text, and save
 * results and errors are appended to a text area that the log dialog copies.
 */
package hive;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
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
public class HiveView extends FrameView
{

   public HiveView(SingleFrameApplication app)
   {
      super(app);

      // initComponents must run before everything below, because the status bar setup calls
      // methods on statusMessageLabel, statusAnimationLabel and progressBar, which stay null until
      // initComponents creates them.
      initComponents();

      // status bar initialization - message timeout, idle icon and busy animation, etc
      ResourceMap resourceMap = getResourceMap();
      // The message timer clears the status text once messageTimeout milliseconds pass with no
      // newer message. The "message" branch further down restarts it for each message, so the
      // countdown always starts from the latest one.
      int messageTimeout = resourceMap.getInteger("StatusBar.messageTimeout");
      messageTimer = new Timer(messageTimeout, new ActionListener()
      {
         public void actionPerformed(ActionEvent e)
         {
            statusMessageLabel.setText("");
         }
      });
      // With repeats off, the timer fires once per start or restart. A message is therefore
      // cleared a single time rather than on every period.
      messageTimer.setRepeats(false);
      int busyAnimationRate = resourceMap.getInteger("StatusBar.busyAnimationRate");
      // Loads one icon per slot of busyIcons, from keys StatusBar.busyIcons[0] up to
      // StatusBar.busyIcons[14]. The array's length of 15, not the resources, decides how many
      // frames the animation has.
      for (int i = 0; i < busyIcons.length; i++)
      {
         busyIcons[i] = resourceMap.getIcon("StatusBar.busyIcons[" + i + "]");
      }
      busyIconTimer = new Timer(busyAnimationRate, new ActionListener()
      {
         public void actionPerformed(ActionEvent e)
         {
            // Steps to the next frame and wraps with the modulus. With 15 icons, index 14 steps to
            // 0, so the animation loops for as long as the timer runs.
            busyIconIndex = (busyIconIndex + 1) % busyIcons.length;
            statusAnimationLabel.setIcon(busyIcons[busyIconIndex]);
         }
      });
      // The idle icon is shown at rest and again whenever a task reports done. The bar starts
      // hidden and appears only when a task starts or reports progress.
      idleIcon = resourceMap.getIcon("StatusBar.idleIcon");
      statusAnimationLabel.setIcon(idleIcon);
      progressBar.setVisible(false);

      // connecting action tasks to status bar via TaskMonitor
      TaskMonitor taskMonitor = new TaskMonitor(getApplication().getContext());
      // Each branch matches one property name sent by the monitor for the tasks it tracks; any
      // other property name falls through and changes nothing.
      taskMonitor.addPropertyChangeListener(new java.beans.PropertyChangeListener()
      {
         public void propertyChange(java.beans.PropertyChangeEvent evt)
         {
            String propertyName = evt.getPropertyName();
            if ("started".equals(propertyName))
            {
               // The animation is started only if it is not already running, so a second "started"
               // event does not jump back to frame 0. Either way, the bar switches to
               // indeterminate mode until a progress value arrives.
               if (!busyIconTimer.isRunning())
               {
                  statusAnimationLabel.setIcon(busyIcons[0]);
                  busyIconIndex = 0;
                  busyIconTimer.start();
               }
               progressBar.setVisible(true);
               progressBar.setIndeterminate(true);
            }
            else if ("done".equals(propertyName))
            {
               // On done, the animation stops, the idle icon returns, and the bar is hidden and
               // reset to 0, so the next task starts from an empty bar.
               busyIconTimer.stop();
               statusAnimationLabel.setIcon(idleIcon);
               progressBar.setVisible(false);
               progressBar.setValue(0);
            }
            else if ("message".equals(propertyName))
            {
               // A null message clears the label instead of showing the text "null". Restarting
               // messageTimer gives each new message the full timeout.
               String text = (String) (evt.getNewValue());
               statusMessageLabel.setText((text == null) ? "" : text);
               messageTimer.restart();
            }
            else if ("progress".equals(propertyName))
            {
               // The new value is unboxed from Integer and shown against the bar's maximum. That
               // maximum is 100 by default, but once the save handler has set it to the table's
               // cell count, that count applies here too.
               int value = (Integer) (evt.getNewValue());
               progressBar.setVisible(true);
               progressBar.setIndeterminate(false);
               progressBar.setValue(value);
            }
            
         }
      });
   }

   @Action
   public void showAboutBox()
   {
      // The about box is created and placed beside the main frame on the first call only; later
      // calls show the same dialog again.
      if (aboutBox == null)
      {
         JFrame mainFrame = HiveApp.getApplication().getMainFrame();
         aboutBox = new HiveAboutBox(mainFrame);
         aboutBox.setLocationRelativeTo(mainFrame);
      }
      HiveApp.getApplication().show(aboutBox);
   }
   
   /**
    * The dialog is built once; each call gives it the log text as it stands then.
    */
   @Action
   public void showExecutionLog()
   {
      if (executionLog == null)
      {
         JFrame mainFrame = HiveApp.getApplication().getMainFrame();
         // The constructor already receives the current text, so on the first call the setLog that
         // follows passes the same text again. The cast there holds because this is the only
         // assignment to executionLog.
         executionLog = new HiveLogBox(mainFrame, log.getText());
         executionLog.setLocationRelativeTo(mainFrame);
      }
      ((HiveLogBox) executionLog).setLog(log.getText());
      HiveApp.getApplication().show(executionLog);
   }

   /** This method is called from within the constructor to
    * initialize the form.
    */
   @SuppressWarnings("unchecked")
   // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
   private void initComponents()
   {

      // Every component is created before any is configured, because some setup refers to
      // components declared further down, such as the focus link from jLabel1 to
      // buttonStartMoveForward.
      mainPanel = new javax.swing.JPanel();
      panelMoveAction = new javax.swing.JPanel();
      jLabel1 = new javax.swing.JLabel();
      buttonStartMoveForward = new javax.swing.JButton();
      jLabel2 = new javax.swing.JLabel();
      buttonStartMoveBackward = new javax.swing.JButton();
      jLabel3 = new javax.swing.JLabel();
      buttonStartTurnLeft = new javax.swing.JButton();
      jLabel4 = new javax.swing.JLabel();
      buttonStartTurnRight = new javax.swing.JButton();
      panelScript = new javax.swing.JPanel();
      buttonSaveScript = new javax.swing.JButton();
      buttonRunScript = new javax.swing.JButton();
      buttonClearScript = new javax.swing.JButton();
      buttonLoadScript = new javax.swing.JButton();
      scrollPanelScript = new javax.swing.JScrollPane();
      tableScript = new javax.swing.JTable();
      panelSensors = new javax.swing.JPanel();
      panelVisualSensorHistogram = new javax.swing.JTabbedPane();
      panelVisualSensorFrame = new javax.swing.JPanel();
      panelVisualSensorMotion = new javax.swing.JPanel();
      jPanel4 = new javax.swing.JPanel();
      tabbedPanelDistance = new javax.swing.JTabbedPane();
      panelRangeSensorInfrared = new javax.swing.JPanel();
      jLabel11 = new javax.swing.JLabel();
      jLabel12 = new javax.swing.JLabel();
      textFieldInfraredRangeLeft = new javax.swing.JTextField();
      textFieldInfraredRangeRight = new javax.swing.JTextField();
      panelRangeSensorSonar = new javax.swing.JPanel();
      panelDisplay = new javax.swing.JPanel();
      textDisplay1 = new javax.swing.JTextField();
      textDisplay2 = new javax.swing.JTextField();
      panelSensorAction = new javax.swing.JPanel();
      jLabel5 = new javax.swing.JLabel();
      jButton9 = new javax.swing.JButton();
      jLabel6 = new javax.swing.JLabel();
      buttonStartReadInfrared = new javax.swing.JButton();
      jLabel7 = new javax.swing.JLabel();
      jButton13 = new javax.swing.JButton();
      panelSensorAction1 = new javax.swing.JPanel();
      jLabel8 = new javax.swing.JLabel();
      buttonSpeakerBuzz = new javax.swing.JButton();
      jLabel9 = new javax.swing.JLabel();
      buttonSpeakerClick = new javax.swing.JButton();
      menuBar = new javax.swing.JMenuBar();
      // fileMenu, exitMenuItem, helpMenu, aboutMenuItem and statusPanelSeparator are locals, so
      // once layout is done no other method of this class can reach them.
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
      mainPanel.setPreferredSize(new java.awt.Dimension(600, 500));

      // Texts, titles, colors and tooltips come from the HiveView resource map. Keys are formed
      // from a component's name and a property, such as jLabel1.text.
      org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(hive.HiveApp.class).getContext().getResourceMap(HiveView.class);
      panelMoveAction.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("panelMoveAction.border.title"))); // NOI18N
      panelMoveAction.setName("panelMoveAction"); // NOI18N
      panelMoveAction.setPreferredSize(new java.awt.Dimension(180, 227));
      // GridLayout(0, 2) fixes two columns and adds rows as needed, so each label and the button
      // after it fill one row, in the order they are added. With four pairs, this panel has four
      // rows.
      panelMoveAction.setLayout(new java.awt.GridLayout(0, 2));

      jLabel1.setText(resourceMap.getString("jLabel1.text")); // NOI18N
      jLabel1.setDoubleBuffered(true);
      jLabel1.setName("jLabel1"); // NOI18N
      jLabel1.setNextFocusableComponent(buttonStartMoveForward);
      panelMoveAction.add(jLabel1);

      buttonStartMoveForward.setText(resourceMap.getString("buttonStartMoveForward.text")); // NOI18N
      buttonStartMoveForward.setMaximumSize(new java.awt.Dimension(35, 23));
      buttonStartMoveForward.setMinimumSize(new java.awt.Dimension(35, 23));
      buttonStartMoveForward.setName("buttonStartMoveForward"); // NOI18N
      buttonStartMoveForward.setPreferredSize(new java.awt.Dimension(35, 23));
      // Handlers listen for mouseClicked, not ActionEvents. They fire when the mouse is pressed
      // and released over the button, but not when the button is activated from the keyboard.
      buttonStartMoveForward.addMouseListener(new java.awt.event.MouseAdapter() {
         public void mouseClicked(java.awt.event.MouseEvent evt) {
            buttonStartMoveForwardMouseClicked(evt);
         }
      });
      panelMoveAction.add(buttonStartMoveForward);

      jLabel2.setText(resourceMap.getString("jLabel2.text")); // NOI18N
      jLabel2.setName("jLabel2"); // NOI18N
      panelMoveAction.add(jLabel2);

      buttonStartMoveBackward.setText(resourceMap.getString("buttonStartMoveBackward.text")); // NOI18N
      buttonStartMoveBackward.setName("buttonStartMoveBackward"); // NOI18N
      buttonStartMoveBackward.addMouseListener(new java.awt.event.MouseAdapter() {
         public void mouseClicked(java.awt.event.MouseEvent evt) {
            buttonStartMoveBackwardMouseClicked(evt);
         }
      });
      panelMoveAction.add(buttonStartMoveBackward);

      jLabel3.setText(resourceMap.getString("jLabel3.text")); // NOI18N
      jLabel3.setName("jLabel3"); // NOI18N
      panelMoveAction.add(jLabel3);

      buttonStartTurnLeft.setText(resourceMap.getString("buttonStartTurnLeft.text")); // NOI18N
      buttonStartTurnLeft.setName("buttonStartTurnLeft"); // NOI18N
      buttonStartTurnLeft.addMouseListener(new java.awt.event.MouseAdapter() {
         public void mouseClicked(java.awt.event.MouseEvent evt) {
            buttonStartTurnLeftMouseClicked(evt);
         }
      });
      panelMoveAction.add(buttonStartTurnLeft);

      jLabel4.setText(resourceMap.getString("jLabel4.text")); // NOI18N
      jLabel4.setName("jLabel4"); // NOI18N
      panelMoveAction.add(jLabel4);

      buttonStartTurnRight.setText(resourceMap.getString("buttonStartTurnRight.text")); // NOI18N
      buttonStartTurnRight.setName("buttonStartTurnRight"); // NOI18N
      buttonStartTurnRight.addMouseListener(new java.awt.event.MouseAdapter() {
         public void mouseClicked(java.awt.event.MouseEvent evt) {
            buttonStartTurnRightMouseClicked(evt);
         }
      });
      panelMoveAction.add(buttonStartTurnRight);

      // Resource keys follow the name set with setName, not the field name, so panelScript's
      // border title is read from scriptPanel.border.title.
      panelScript.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("scriptPanel.border.title"))); // NOI18N
      panelScript.setName("scriptPanel"); // NOI18N
      panelScript.setPreferredSize(new java.awt.Dimension(180, 227));

      buttonSaveScript.setText(resourceMap.getString("buttonSaveScript.text")); // NOI18N
      buttonSaveScript.setName("buttonSaveScript"); // NOI18N
      buttonSaveScript.addMouseListener(new java.awt.event.MouseAdapter() {
         public void mouseClicked(java.awt.event.MouseEvent evt) {
            buttonSaveScriptMouseClicked(evt);
         }
      });

      buttonRunScript.setText(resourceMap.getString("buttonRunScript.text")); // NOI18N
      buttonRunScript.setMaximumSize(new java.awt.Dimension(69, 23));
      buttonRunScript.setMinimumSize(new java.awt.Dimension(69, 23));
      buttonRunScript.setName("buttonRunScript"); // NOI18N
      buttonRunScript.setPreferredSize(new java.awt.Dimension(69, 23));

      // setLabel is the older AbstractButton name for setText. The clear button's caption
      // therefore comes from key buttonClearScript.label rather than a .text key.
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

      scrollPanelScript.setName("scrollPanelScript"); // NOI18N

      // With the row sorter on, and column dragging left at JTable's default, the view order can
      // differ from the model. The save and clear handlers index the table, not the model, so they
      // work in the order the user sees.
      tableScript.setAutoCreateRowSorter(true);
      // The model starts with 10 empty rows under the three column names. This class never adds or
      // removes rows, so the script stays 10 by 3, which gives 30 cells for the save progress bar.
      tableScript.setModel(new javax.swing.table.DefaultTableModel(
         new String [] {
            "Action", "Time(ms)", "Freq(Hz)"
         }, 10
      ));
      tableScript.setColumnSelectionAllowed(true);
      tableScript.setDoubleBuffered(true);
      tableScript.setDragEnabled(true);
      tableScript.setFillsViewportHeight(true);
      tableScript.setName("tableScript"); // NOI18N
      scrollPanelScript.setViewportView(tableScript);
      // Column selection is allowed but limited to one contiguous interval, so a user can select
      // adjacent columns but not scattered ones.
      tableScript.getColumnModel().getSelectionModel().setSelectionMode(javax.swing.ListSelectionModel.SINGLE_INTERVAL_SELECTION);

      tableScript.getAccessibleContext().setAccessibleName(resourceMap.getString("tableScript.AccessibleContext.accessibleName")); // NOI18N

      javax.swing.GroupLayout panelScriptLayout = new javax.swing.GroupLayout(panelScript);
      panelScript.setLayout(panelScriptLayout);
      // The table stretches in both directions up to Short.MAX_VALUE. The load, run and clear
      // buttons keep a width of 69, while the save button grows from 123.
      panelScriptLayout.setHorizontalGroup(
         panelScriptLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
         .addGroup(panelScriptLayout.createSequentialGroup()
            .addContainerGap()
            .addGroup(panelScriptLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
               .addGroup(panelScriptLayout.createSequentialGroup()
                  .addComponent(scrollPanelScript, javax.swing.GroupLayout.DEFAULT_SIZE, 372, Short.MAX_VALUE)
                  .addGap(10, 10, 10))
               .addGroup(panelScriptLayout.createSequentialGroup()
                  .addComponent(buttonLoadScript, javax.swing.GroupLayout.PREFERRED_SIZE, 69, javax.swing.GroupLayout.PREFERRED_SIZE)
                  .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                  .addComponent(buttonSaveScript, javax.swing.GroupLayout.DEFAULT_SIZE, 123, Short.MAX_VALUE)
                  .addGap(22, 22, 22)
                  .addComponent(buttonRunScript, javax.swing.GroupLayout.PREFERRED_SIZE, 69, javax.swing.GroupLayout.PREFERRED_SIZE)
                  .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                  .addComponent(buttonClearScript, javax.swing.GroupLayout.PREFERRED_SIZE, 69, javax.swing.GroupLayout.PREFERRED_SIZE)
                  .addContainerGap())))
      );
      panelScriptLayout.setVerticalGroup(
         panelScriptLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
         .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, panelScriptLayout.createSequentialGroup()
            .addComponent(scrollPanelScript, javax.swing.GroupLayout.DEFAULT_SIZE, 558, Short.MAX_VALUE)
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

      panelVisualSensorHistogram.setName("panelVisualSensorHistogram"); // NOI18N

      panelVisualSensorFrame.setToolTipText(resourceMap.getString("panelVisualSensorFrame.toolTipText")); // NOI18N
      panelVisualSensorFrame.setName("panelVisualSensorFrame"); // NOI18N

      // The three visual tabs and the sonar tab are empty panels; their layouts only reserve 239
      // by 210 pixels, or 239 by 214 for sonar.
      javax.swing.GroupLayout panelVisualSensorFrameLayout = new javax.swing.GroupLayout(panelVisualSensorFrame);
      panelVisualSensorFrame.setLayout(panelVisualSensorFrameLayout);
      panelVisualSensorFrameLayout.setHorizontalGroup(
         panelVisualSensorFrameLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
         .addGap(0, 239, Short.MAX_VALUE)
      );
      panelVisualSensorFrameLayout.setVerticalGroup(
         panelVisualSensorFrameLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
         .addGap(0, 210, Short.MAX_VALUE)
      );

      // Tabs appear in the order they are added, so the frame tab is first and selected when the
      // window opens.
      panelVisualSensorHistogram.addTab(resourceMap.getString("panelVisualSensorFrame.TabConstraints.tabTitle"), panelVisualSensorFrame); // NOI18N

      panelVisualSensorMotion.setName("panelVisualSensorMotion"); // NOI18N

      javax.swing.GroupLayout panelVisualSensorMotionLayout = new javax.swing.GroupLayout(panelVisualSensorMotion);
      panelVisualSensorMotion.setLayout(panelVisualSensorMotionLayout);
      panelVisualSensorMotionLayout.setHorizontalGroup(
         panelVisualSensorMotionLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
         .addGap(0, 239, Short.MAX_VALUE)
      );
      panelVisualSensorMotionLayout.setVerticalGroup(
         panelVisualSensorMotionLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
         .addGap(0, 210, Short.MAX_VALUE)
      );

      panelVisualSensorHistogram.addTab(resourceMap.getString("panelVisualSensorMotion.TabConstraints.tabTitle"), panelVisualSensorMotion); // NOI18N

      jPanel4.setName("jPanel4"); // NOI18N

      javax.swing.GroupLayout jPanel4Layout = new javax.swing.GroupLayout(jPanel4);
      jPanel4.setLayout(jPanel4Layout);
      jPanel4Layout.setHorizontalGroup(
         jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
         .addGap(0, 239, Short.MAX_VALUE)
      );
      jPanel4Layout.setVerticalGroup(
         jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
         .addGap(0, 210, Short.MAX_VALUE)
      );

      panelVisualSensorHistogram.addTab(resourceMap.getString("jPanel4.TabConstraints.tabTitle"), jPanel4); // NOI18N

      tabbedPanelDistance.setName("tabbedPanelDistance"); // NOI18N

      panelRangeSensorInfrared.setName("panelRangeSensorInfrared"); // NOI18N

      jLabel11.setText(resourceMap.getString("jLabel11.text")); // NOI18N
      jLabel11.setName("jLabel11"); // NOI18N

      jLabel12.setText(resourceMap.getString("jLabel12.text")); // NOI18N
      jLabel12.setName("jLabel12"); // NOI18N

      // The two infrared fields start with text from the resource map. Their getters near the end
      // of the class return the fields themselves, so other code can write readings into them.
      textFieldInfraredRangeLeft.setText(resourceMap.getString("textFieldInfraredRangeLeft.text")); // NOI18N
      textFieldInfraredRangeLeft.setName("textFieldInfraredRangeLeft"); // NOI18N

      textFieldInfraredRangeRight.setText(resourceMap.getString("textFieldInfraredRangeRight.text")); // NOI18N
      textFieldInfraredRangeRight.setName("textFieldInfraredRangeRight"); // NOI18N

      javax.swing.GroupLayout panelRangeSensorInfraredLayout = new javax.swing.GroupLayout(panelRangeSensorInfrared);
      panelRangeSensorInfrared.setLayout(panelRangeSensorInfraredLayout);
      // The left field is fixed at 170 pixels wide; the right field has no size given and follows
      // the group's width, which the left row sets.
      panelRangeSensorInfraredLayout.setHorizontalGroup(
         panelRangeSensorInfraredLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
         .addGroup(panelRangeSensorInfraredLayout.createSequentialGroup()
            .addContainerGap()
            .addGroup(panelRangeSensorInfraredLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
               .addGroup(panelRangeSensorInfraredLayout.createSequentialGroup()
                  .addComponent(jLabel11)
                  .addGap(18, 18, 18)
                  .addComponent(textFieldInfraredRangeLeft, javax.swing.GroupLayout.PREFERRED_SIZE, 170, javax.swing.GroupLayout.PREFERRED_SIZE))
               .addGroup(panelRangeSensorInfraredLayout.createSequentialGroup()
                  .addComponent(jLabel12)
                  .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                  .addComponent(textFieldInfraredRangeRight)))
            .addContainerGap(18, Short.MAX_VALUE))
      );
      panelRangeSensorInfraredLayout.setVerticalGroup(
         panelRangeSensorInfraredLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
         .addGroup(panelRangeSensorInfraredLayout.createSequentialGroup()
            .addGap(46, 46, 46)
            .addGroup(panelRangeSensorInfraredLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
               .addComponent(jLabel11)
               .addComponent(textFieldInfraredRangeLeft, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
            .addGap(27, 27, 27)
            .addGroup(panelRangeSensorInfraredLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
               .addComponent(jLabel12)
               .addComponent(textFieldInfraredRangeRight, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
            .addContainerGap(101, Short.MAX_VALUE))
      );

      // The infrared tab is added before sonar, so it is the one shown in the distance pane at
      // startup.
      tabbedPanelDistance.addTab(resourceMap.getString("panelRangeSensorInfrared.TabConstraints.tabTitle"), panelRangeSensorInfrared); // NOI18N

      panelRangeSensorSonar.setName("panelRangeSensorSonar"); // NOI18N

      javax.swing.GroupLayout panelRangeSensorSonarLayout = new javax.swing.GroupLayout(panelRangeSensorSonar);
      panelRangeSensorSonar.setLayout(panelRangeSensorSonarLayout);
      panelRangeSensorSonarLayout.setHorizontalGroup(
         panelRangeSensorSonarLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
         .addGap(0, 239, Short.MAX_VALUE)
      );
      panelRangeSensorSonarLayout.setVerticalGroup(
         panelRangeSensorSonarLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
         .addGap(0, 214, Short.MAX_VALUE)
      );

      tabbedPanelDistance.addTab(resourceMap.getString("panelRangeSensorSonar.TabConstraints.tabTitle"), panelRangeSensorSonar); // NOI18N

      // The display panel and both of its fields take their background colors from the resource
      // map, under keys of the form name.background.
      panelDisplay.setBackground(resourceMap.getColor("panelDisplay.background")); // NOI18N
      panelDisplay.setName("panelDisplay"); // NOI18N

      textDisplay1.setBackground(resourceMap.getColor("textDisplay1.background")); // NOI18N
      textDisplay1.setText(resourceMap.getString("textDisplay1.text")); // NOI18N
      textDisplay1.setName("textDisplay1"); // NOI18N

      textDisplay2.setBackground(resourceMap.getColor("textDisplay2.background")); // NOI18N
      textDisplay2.setText(resourceMap.getString("textDisplay2.text")); // NOI18N
      textDisplay2.setName("textDisplay2"); // NOI18N

      javax.swing.GroupLayout panelDisplayLayout = new javax.swing.GroupLayout(panelDisplay);
      panelDisplay.setLayout(panelDisplayLayout);
      panelDisplayLayout.setHorizontalGroup(
         panelDisplayLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
         .addGroup(panelDisplayLayout.createSequentialGroup()
            .addContainerGap()
            .addGroup(panelDisplayLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
               .addComponent(textDisplay1, javax.swing.GroupLayout.DEFAULT_SIZE, 224, Short.MAX_VALUE)
               .addComponent(textDisplay2, javax.swing.GroupLayout.DEFAULT_SIZE, 224, Short.MAX_VALUE))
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

      javax.swing.GroupLayout panelSensorsLayout = new javax.swing.GroupLayout(panelSensors);
      panelSensors.setLayout(panelSensorsLayout);
      panelSensorsLayout.setHorizontalGroup(
         panelSensorsLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
         .addGroup(panelSensorsLayout.createSequentialGroup()
            .addContainerGap()
            .addGroup(panelSensorsLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
               .addComponent(panelDisplay, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
               .addComponent(panelVisualSensorHistogram, javax.swing.GroupLayout.DEFAULT_SIZE, 244, Short.MAX_VALUE)
               .addComponent(tabbedPanelDistance, javax.swing.GroupLayout.DEFAULT_SIZE, 244, Short.MAX_VALUE))
            .addContainerGap())
      );
      // The visual pane and the distance pane have fixed heights of 238 and 242, with the display
      // panel below at its preferred height. Any extra height goes to the trailing gap.
      panelSensorsLayout.setVerticalGroup(
         panelSensorsLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
         .addGroup(panelSensorsLayout.createSequentialGroup()
            .addComponent(panelVisualSensorHistogram, javax.swing.GroupLayout.PREFERRED_SIZE, 238, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addGap(11, 11, 11)
            .addComponent(tabbedPanelDistance, javax.swing.GroupLayout.PREFERRED_SIZE, 242, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addGap(18, 18, 18)
            .addComponent(panelDisplay, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
      );

      panelSensorAction.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("panelSensorAction.border.title"))); // NOI18N
      panelSensorAction.setName("panelSensorAction"); // NOI18N
      panelSensorAction.setPreferredSize(new java.awt.Dimension(180, 227));
      panelSensorAction.setLayout(new java.awt.GridLayout(0, 2));

      jLabel5.setText(resourceMap.getString("jLabel5.text")); // NOI18N
      jLabel5.setDoubleBuffered(true);
      jLabel5.setName("jLabel5"); // NOI18N
      jLabel5.setNextFocusableComponent(buttonStartMoveForward);
      panelSensorAction.add(jLabel5);

      jButton9.setText(resourceMap.getString("jButton9.text")); // NOI18N
      jButton9.setMaximumSize(new java.awt.Dimension(35, 23));
      jButton9.setMinimumSize(new java.awt.Dimension(35, 23));
      jButton9.setName("jButton9"); // NOI18N
      jButton9.setPreferredSize(new java.awt.Dimension(35, 23));
      panelSensorAction.add(jButton9);

      jLabel6.setText(resourceMap.getString("jLabel6.text")); // NOI18N
      jLabel6.setName("jLabel6"); // NOI18N
      panelSensorAction.add(jLabel6);

      buttonStartReadInfrared.setText(resourceMap.getString("buttonStartReadInfrared.text")); // NOI18N
      buttonStartReadInfrared.setName("buttonStartReadInfrared"); // NOI18N
      buttonStartReadInfrared.addMouseListener(new java.awt.event.MouseAdapter() {
         public void mouseClicked(java.awt.event.MouseEvent evt) {
            buttonStartReadInfraredMouseClicked(evt);
         }
      });
      panelSensorAction.add(buttonStartReadInfrared);

      jLabel7.setText(resourceMap.getString("jLabel7.text")); // NOI18N
      jLabel7.setName("jLabel7"); // NOI18N
      panelSensorAction.add(jLabel7);

      jButton13.setText(resourceMap.getString("jButton13.text")); // NOI18N
      jButton13.setName("jButton13"); // NOI18N
      panelSensorAction.add(jButton13);

      panelSensorAction1.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("panelSensorAction1.border.title"))); // NOI18N
      panelSensorAction1.setName("panelSensorAction1"); // NOI18N
      panelSensorAction1.setPreferredSize(new java.awt.Dimension(180, 227));
      panelSensorAction1.setLayout(new java.awt.GridLayout(0, 2));

      jLabel8.setText(resourceMap.getString("jLabel8.text")); // NOI18N
      jLabel8.setDoubleBuffered(true);
      jLabel8.setName("jLabel8"); // NOI18N
      jLabel8.setNextFocusableComponent(buttonStartMoveForward);
      panelSensorAction1.add(jLabel8);

      buttonSpeakerBuzz.setText(resourceMap.getString("buttonSpeakerBuzz.text")); // NOI18N
      buttonSpeakerBuzz.setMaximumSize(new java.awt.Dimension(35, 23));
      buttonSpeakerBuzz.setMinimumSize(new java.awt.Dimension(35, 23));
      buttonSpeakerBuzz.setName("buttonSpeakerBuzz"); // NOI18N
      buttonSpeakerBuzz.setPreferredSize(new java.awt.Dimension(35, 23));
      buttonSpeakerBuzz.addMouseListener(new java.awt.event.MouseAdapter() {
         public void mouseClicked(java.awt.event.MouseEvent evt) {
            buttonSpeakerBuzzMouseClicked(evt);
         }
      });
      panelSensorAction1.add(buttonSpeakerBuzz);

      jLabel9.setText(resourceMap.getString("jLabel9.text")); // NOI18N
      jLabel9.setName("jLabel9"); // NOI18N
      panelSensorAction1.add(jLabel9);

      buttonSpeakerClick.setText(resourceMap.getString("buttonSpeakerClick.text")); // NOI18N
      buttonSpeakerClick.setName("buttonSpeakerClick"); // NOI18N
      buttonSpeakerClick.addMouseListener(new java.awt.event.MouseAdapter() {
         public void mouseClicked(java.awt.event.MouseEvent evt) {
            buttonSpeakerClickMouseClicked(evt);
         }
      });
      panelSensorAction1.add(buttonSpeakerClick);

      // Three action panels are stacked in the left column, the script panel sits in the middle at
      // a fixed 408 width, and the sensor panel is on the right at 280. The left column's three
      // panels have fixed heights of 114, 94 and 74.
      javax.swing.GroupLayout mainPanelLayout = new javax.swing.GroupLayout(mainPanel);
      mainPanel.setLayout(mainPanelLayout);
      mainPanelLayout.setHorizontalGroup(
         mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
         .addGroup(mainPanelLayout.createSequentialGroup()
            .addContainerGap()
            .addGroup(mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
               .addComponent(panelMoveAction, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
               .addComponent(panelSensorAction, javax.swing.GroupLayout.DEFAULT_SIZE, 180, Short.MAX_VALUE)
               .addComponent(panelSensorAction1, javax.swing.GroupLayout.DEFAULT_SIZE, 180, Short.MAX_VALUE))
            .addGap(18, 18, 18)
            .addComponent(panelScript, javax.swing.GroupLayout.PREFERRED_SIZE, 408, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addGap(18, 18, 18)
            .addComponent(panelSensors, javax.swing.GroupLayout.PREFERRED_SIZE, 280, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addContainerGap())
      );
      mainPanelLayout.setVerticalGroup(
         mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
         .addGroup(mainPanelLayout.createSequentialGroup()
            .addContainerGap()
            .addGroup(mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
               .addComponent(panelScript, javax.swing.GroupLayout.PREFERRED_SIZE, 640, javax.swing.GroupLayout.PREFERRED_SIZE)
               .addComponent(panelSensors, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 640, Short.MAX_VALUE)
               .addGroup(mainPanelLayout.createSequentialGroup()
                  .addComponent(panelMoveAction, javax.swing.GroupLayout.PREFERRED_SIZE, 114, javax.swing.GroupLayout.PREFERRED_SIZE)
                  .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                  .addComponent(panelSensorAction, javax.swing.GroupLayout.PREFERRED_SIZE, 94, javax.swing.GroupLayout.PREFERRED_SIZE)
                  .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                  .addComponent(panelSensorAction1, javax.swing.GroupLayout.PREFERRED_SIZE, 74, javax.swing.GroupLayout.PREFERRED_SIZE)))
            .addContainerGap())
      );

      panelMoveAction.getAccessibleContext().setAccessibleName(resourceMap.getString("panelMoveAction.AccessibleContext.accessibleName")); // NOI18N

      menuBar.setName("menuBar"); // NOI18N

      fileMenu.setText(resourceMap.getString("fileMenu.text")); // NOI18N
      fileMenu.setName("fileMenu"); // NOI18N

      // The action map comes from this view's @Action methods, chained to the application's own
      // actions. Each menu item below is bound by method name: "quit" from the application, and
      // the others from methods in this class.
      javax.swing.ActionMap actionMap = org.jdesktop.application.Application.getInstance(hive.HiveApp.class).getContext().getActionMap(HiveView.class, this);
      exitMenuItem.setAction(actionMap.get("quit")); // NOI18N
      exitMenuItem.setName("exitMenuItem"); // NOI18N
      fileMenu.add(exitMenuItem);

      menuBar.add(fileMenu);

      settingsMenu.setText(resourceMap.getString("settingsMenu.text")); // NOI18N
      settingsMenu.setName("settingsMenu"); // NOI18N

      serialPortMenuItem.setAction(actionMap.get("selectedSerialPortMenuItem")); // NOI18N
      // Setting the text after setAction replaces the name the action supplied, so this item shows
      // serialPortMenuItem.text. menuItemLog does the same with menuItemLog.text.
      serialPortMenuItem.setText(resourceMap.getString("serialPortMenuItem.text")); // NOI18N
      serialPortMenuItem.setName("serialPortMenuItem"); // NOI18N
      settingsMenu.add(serialPortMenuItem);

      menuBar.add(settingsMenu);

      helpMenu.setText(resourceMap.getString("helpMenu.text")); // NOI18N
      helpMenu.setName("helpMenu"); // NOI18N

      aboutMenuItem.setAction(actionMap.get("showAboutBox")); // NOI18N
      aboutMenuItem.setName("menuItemAbout"); // NOI18N
      helpMenu.add(aboutMenuItem);

      menuItemLog.setAction(actionMap.get("showExecutionLog"));
      menuItemLog.setText(resourceMap.getString("menuItemLog.text"));
      menuItemLog.setToolTipText(resourceMap.getString("menuItemLog.toolTipText"));
      menuItemLog.setName("menuItemLog");
      helpMenu.add(menuItemLog);

      menuBar.add(helpMenu);

      statusPanel.setName("statusPanel"); // NOI18N

      statusPanelSeparator.setName("statusPanelSeparator"); // NOI18N

      statusMessageLabel.setText(resourceMap.getString("statusMessageLabel.text")); // NOI18N
      statusMessageLabel.setName("statusMessageLabel"); // NOI18N

      statusAnimationLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
      statusAnimationLabel.setName("statusAnimationLabel"); // NOI18N

      progressBar.setName("progressBar"); // NOI18N

      javax.swing.GroupLayout statusPanelLayout = new javax.swing.GroupLayout(statusPanel);
      statusPanel.setLayout(statusPanelLayout);
      // The separator spans the full width, the progress bar takes the stretch, and the message
      // and animation labels sit at the right behind fixed gaps of 84 and 31.
      statusPanelLayout.setHorizontalGroup(
         statusPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
         .addComponent(statusPanelSeparator, javax.swing.GroupLayout.DEFAULT_SIZE, 924, Short.MAX_VALUE)
         .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, statusPanelLayout.createSequentialGroup()
            .addContainerGap()
            .addComponent(progressBar, javax.swing.GroupLayout.DEFAULT_SIZE, 711, Short.MAX_VALUE)
            .addGap(84, 84, 84)
            .addComponent(statusMessageLabel)
            .addGap(31, 31, 31)
            .addComponent(statusAnimationLabel)
            .addContainerGap())
      );
      statusPanelLayout.setVerticalGroup(
         statusPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
         .addGroup(statusPanelLayout.createSequentialGroup()
            .addComponent(statusPanelSeparator, javax.swing.GroupLayout.PREFERRED_SIZE, 2, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addGroup(statusPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
               .addGroup(statusPanelLayout.createSequentialGroup()
                  .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                  .addGroup(statusPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                     .addGroup(statusPanelLayout.createSequentialGroup()
                        .addComponent(statusAnimationLabel)
                        .addGap(17, 17, 17))
                     .addGroup(statusPanelLayout.createSequentialGroup()
                        .addComponent(statusMessageLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 26, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addContainerGap())))
               .addGroup(statusPanelLayout.createSequentialGroup()
                  .addGap(12, 12, 12)
                  .addComponent(progressBar, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                  .addContainerGap())))
      );

      // Registers the built panel, menu bar and status panel with FrameView as the frame's
      // content, menu and status areas.
      setComponent(mainPanel);
      setMenuBar(menuBar);
      setStatusBar(statusPanel);
   }// </editor-fold>//GEN-END:initComponents

   /**
    * Returns the field itself rather than its text, so a caller can read or replace what the lower
    * display line shows.
    */
   public JTextField getTextDisplay2()
   {
      return textDisplay2;
   }

   /**
    * Same as getTextDisplay2, for the upper of the two display fields.
    */
   public JTextField getTextDisplay1()
   {
      return textDisplay1;
   }

   private void buttonSaveScriptMouseClicked(MouseEvent evt)//GEN-FIRST:event_buttonSaveScriptMouseClicked
   {//GEN-HEADEREND:event_buttonSaveScriptMouseClicked
      // Writes each table cell as text followed by a comma, one table row per line, to a file
      // chosen in a save dialog. The outcome is then recorded in the log.
      File file = null;

      JFileChooser fc = new JFileChooser();
      // The one-argument filter uses "csv" both as the extension it matches and as the description
      // shown in the chooser.
      HiveView.ExtensionFileFilter fcFilter = new HiveView.ExtensionFileFilter("csv");

      fc.setFileFilter(fcFilter);
      // With a null parent, the dialog is centred on the screen rather than on the main window.
      if (fc.showSaveDialog(null) == JFileChooser.APPROVE_OPTION)
      {
         progressBar.setVisible(true);
         // The bar counts cells: with the 10 by 3 table the maximum is 30, and the inner loop adds
         // 1 for each cell written.
         progressBar.setMaximum(tableScript.getRowCount() * tableScript.getColumnCount());
         progressBar.setValue(0);
         progressBar.setStringPainted(true);

         // Names already ending in ".csv", in any letter case, are kept. Any other name gets
         // ".csv" appended, so "script" becomes "script.csv" and "script.txt" becomes
         // "script.txt.csv". A selected directory also passes accept and is kept as it is;
         // FileWriter then cannot open it, and the catch below logs the error.
         if (fcFilter.accept(fc.getSelectedFile()))
            file = fc.getSelectedFile();
         else
            file = new File(fc.getSelectedFile().getAbsolutePath() + "." + fcFilter.getExtension());

         try
         {
            if (!file.exists())
               file.createNewFile();

            // FileWriter uses the platform's default character encoding and truncates an existing
            // file on opening, so saving over a file replaces its whole contents.
            BufferedWriter fileOut = new BufferedWriter(new FileWriter(file.getAbsoluteFile()));
            int i, j;
            for (i = 0; i < tableScript.getRowCount(); i++)
            {
               for (j = 0; j < tableScript.getColumnCount(); j++)
               {
                  // Each value is cast to String and followed by a comma, so every line ends with
                  // a trailing comma. An empty cell holds null, which string concatenation writes
                  // as "null". For example, a row of f, 100 and an empty cell is written as
                  // "f,100,null,". A cell holding a value that is not a String throws
                  // ClassCastException, which the catch below handles.
                  fileOut.write((String) tableScript.getValueAt(i, j) + ",");
                  progressBar.setValue(progressBar.getValue() + 1);
               }
               fileOut.write("\n");
            }

            fileOut.flush();  // Force the data to be written.
            fileOut.close();
            // The log line puts a period straight after the full path, then a line break.
            log.append("Saving: " + file.getAbsolutePath() + "." + "\n");
         }
         catch (Exception e)
         {
            // An error is logged in place of the "Saving" log entry.
            System.err.println("Error: " + e.getMessage());
            log.append("Error: " + e.getMessage() + "\n");
         }

         // This follows the try and catch, so the bar is hidden after both success and failure.
         progressBar.setVisible(false);
      } else
      {
         // Cancel and a dialog error both end up here, since only APPROVE_OPTION is tested.
         log.append("Save command cancelled by user.\n");
      }

      // Runs for all three outcomes, so the caret sits after the newest entry whether the save
      // worked, failed or was cancelled.
      log.setCaretPosition(log.getDocument().getLength());
   }//GEN-LAST:event_buttonSaveScriptMouseClicked

   /**
    * Sets each cell to null rather than removing rows, so the table keeps its 10 rows and a save
    * straight afterwards writes "null" for every cell.
    */
   private void buttonClearScriptMouseClicked(MouseEvent evt)//GEN-FIRST:event_buttonClearScriptMouseClicked
   {//GEN-HEADEREND:event_buttonClearScriptMouseClicked
      int i, j;
      for (i = 0; i < tableScript.getRowCount(); i++)
      {
         for (j = 0; j < tableScript.getColumnCount(); j++)
         {
            tableScript.setValueAt(null, i, j);
         }
      }
   }//GEN-LAST:event_buttonClearScriptMouseClicked

   /**
    * Queues a fixed forward command. Bytes 0 to 8 are m f t 0 0 l 1 r 1, then zeros, then 13 in
    * the last byte. With a command length of 16, bytes 9 to 14 are zero and byte 15 is 13. This
    * and the other buttons that send do nothing before Settings > Serial port has made serial, and
    * it needs a command length of at least 10, or the writes above run past the end of the array.
    */
   private void buttonStartMoveForwardMouseClicked(MouseEvent evt)//GEN-FIRST:event_buttonStartMoveForwardMouseClicked
   {//GEN-HEADEREND:event_buttonStartMoveForwardMouseClicked
      if (serial == null)
         return;
      int count = 0;
      byte command[] = new byte[serial.getCommandLength()];

      command[count++] = 'm';
      command[count++] = 'f';
      command[count++] = 't';
      // Java evaluates the left index first. It takes index 3 and moves count to 4; the right side
      // then stores '0' at index 4 and moves count to 5; finally that '0' is stored at index 3.
      // One line fills bytes 3 and 4, and count ends at 5.
      command[count++] = command[count++] = '0';
      command[count++] = 'l';
      command[count++] = '1';
      command[count++] = 'r';
      command[count++] = '1';

      // Pads with zeros up to the second-to-last byte, which leaves count on the last index. For a
      // length of 16, count runs from 9 to 15, and 13 then goes into byte 15.
      while (count < serial.getCommandLength() - 1)
      {
         command[count++] = 0x00;
      }

      command[count] = 13;

      // The array was sized from getCommandLength a few lines up, so this test holds unless that
      // value changes between the two calls.
      if (command.length == serial.getCommandLength())
      {
         serial.addCommand(command);
      }
   }//GEN-LAST:event_buttonStartMoveForwardMouseClicked

   /**
    * Builds the same frame as the forward button, with 'b' in byte 1 instead of 'f'. The early
    * return without serial and the minimum command length are the same.
    */
   private void buttonStartMoveBackwardMouseClicked(MouseEvent evt)//GEN-FIRST:event_buttonStartMoveBackwardMouseClicked
   {//GEN-HEADEREND:event_buttonStartMoveBackwardMouseClicked
      if (serial == null)
         return;
      int count = 0;
      byte command[] = new byte[serial.getCommandLength()];

      command[count++] = 'm';
      command[count++] = 'b';
      command[count++] = 't';
      command[count++] = command[count++] = '0';
      command[count++] = 'l';
      command[count++] = '1';
      command[count++] = 'r';
      command[count++] = '1';

      while (count < serial.getCommandLength() - 1)
      {
         command[count++] = 0x00;
      }

      command[count] = 13;

      if (command.length == serial.getCommandLength())
      {
         serial.addCommand(command);
      }
   }//GEN-LAST:event_buttonStartMoveBackwardMouseClicked

   /**
    * Same frame as the forward button, with 'l' in byte 1. The 'l' at byte 5 is part of the fixed
    * tail shared by all four movement buttons.
    */
   private void buttonStartTurnLeftMouseClicked(MouseEvent evt)//GEN-FIRST:event_buttonStartTurnLeftMouseClicked
   {//GEN-HEADEREND:event_buttonStartTurnLeftMouseClicked
      if (serial == null)
         return;
      int count = 0;
      byte command[] = new byte[serial.getCommandLength()];

      command[count++] = 'm';
      command[count++] = 'l';
      command[count++] = 't';
      command[count++] = command[count++] = '0';
      command[count++] = 'l';
      command[count++] = '1';
      command[count++] = 'r';
      command[count++] = '1';

      while (count < serial.getCommandLength() - 1)
      {
         command[count++] = 0x00;
      }

      command[count] = 13;

      if (command.length == serial.getCommandLength())
      {
         serial.addCommand(command);
      }
   }//GEN-LAST:event_buttonStartTurnLeftMouseClicked

   /**
    * Same frame as the forward button, with 'r' in byte 1 and the same fixed tail.
    */
   private void buttonStartTurnRightMouseClicked(MouseEvent evt)//GEN-FIRST:event_buttonStartTurnRightMouseClicked
   {//GEN-HEADEREND:event_buttonStartTurnRightMouseClicked
      if (serial == null)
         return;
      int count = 0;
      byte command[] = new byte[serial.getCommandLength()];

      command[count++] = 'm';
      command[count++] = 'r';
      command[count++] = 't';
      command[count++] = command[count++] = '0';
      command[count++] = 'l';
      command[count++] = '1';
      command[count++] = 'r';
      command[count++] = '1';

      while (count < serial.getCommandLength() - 1)
      {
         command[count++] = 0x00;
      }

      command[count] = 13;

      if (command.length == serial.getCommandLength())
      {
         serial.addCommand(command);
      }
   }//GEN-LAST:event_buttonStartTurnRightMouseClicked

   /**
    * Toggles flagBuzz and queues a different command on each click. Starting from START, the first
    * click sends mode 'b', sets the flag to STOP and the caption to "stop". The next click sends
    * mode 's' and sets them back to START and "start". Clicks alternate from there.
    */
   private void buttonSpeakerBuzzMouseClicked(MouseEvent evt)//GEN-FIRST:event_buttonSpeakerBuzzMouseClicked
   {
      //GEN-HEADEREND:event_buttonSpeakerBuzzMouseClicked
      if (serial == null)
         return;
      if(flagBuzz)
      {
         flagBuzz = STOP;
         buttonSpeakerBuzz.setText("stop");
         // getCommand builds 's', 'b', 'i', index 0, 't', time bytes 0 and 0, 'd', zero padding,
         // and 13 in the last byte.
         serial.addCommand(getCommand('s','b',(byte)0,(byte)0,(byte)0,""));
      }
      else
      {
         flagBuzz = START;
         buttonSpeakerBuzz.setText("start");
         serial.addCommand(getCommand('s','s',(byte)0,(byte)0,(byte)0,""));
      }
   }//GEN-LAST:event_buttonSpeakerBuzzMouseClicked

   /**
    * Same toggle as the buzz button, but on its own flag, flagClick. Its first click sends mode
    * 'c', and the following click sends mode 's', which is the same frame the buzz button sends on
    * its second click.
    */
   private void buttonSpeakerClickMouseClicked(MouseEvent evt)//GEN-FIRST:event_buttonSpeakerClickMouseClicked
   {
      //GEN-HEADEREND:event_buttonSpeakerClickMouseClicked
      if (serial == null)
         return;
      if(flagClick)
      {
         flagClick = STOP;
         buttonSpeakerClick.setText("stop");
         serial.addCommand(getCommand('s','c',(byte)0,(byte)0,(byte)0,""));
      }
      else
      {
         flagClick = START;
         buttonSpeakerClick.setText("start");
         serial.addCommand(getCommand('s','s',(byte)0,(byte)0,(byte)0,""));
      }
   }//GEN-LAST:event_buttonSpeakerClickMouseClicked

   /**
    * Queues a range read for sensor 'i', but only once serial exists. The null test sits here
    * because compileReadRangeCommand uses serial without one.
    */
   private void buttonStartReadInfraredMouseClicked(MouseEvent evt)//GEN-FIRST:event_buttonStartReadInfraredMouseClicked
   {//GEN-HEADEREND:event_buttonStartReadInfraredMouseClicked
      if (serial == null)
         return;
      compileReadRangeCommand('i');
   }//GEN-LAST:event_buttonStartReadInfraredMouseClicked

   /**
    * Builds 'r', the sensor letter, 't', then '0' in bytes 3 and 4 using the same chained
    * assignment as the movement buttons, then zeros, then 13 last. It needs a command length of at
    * least 6: with 16, bytes 5 to 14 are zero and byte 15 is 13. The char is cast to byte, which
    * keeps only its low 8 bits.
    */
   private void compileReadRangeCommand(char sensor)
   {
      int count = 0;
      byte command[] = new byte[serial.getCommandLength()];

      command[count++] = 'r';
      command[count++] = (byte) sensor;
      command[count++] = 't';
      command[count++] = command[count++] = '0';

      while (count < serial.getCommandLength() - 1)
      {
         command[count++] = 0x00;
      }

      command[count] = 13;

      if (command.length == serial.getCommandLength())
      {
         serial.addCommand(command);
      }
   }

   /**
    * Fills fixed positions: type, mode, marker 'i', index, marker 't', the two time bytes with the
    * high byte first, marker 'd', then data from position 8, and 13 in the last byte. The caller
    * must check serial first, since its command length sizes the array.
    */
   private byte[] getCommand(char type, char mode, byte index, byte timeHigh, byte timeLow, String data)
   {
      byte[] command = new byte[serial.getCommandLength()];
      command[0] = (byte)type;
      command[1] = (byte)mode;
      command[2] = (byte)'i';
      command[3] = index;
      command[4] = (byte)'t';
      command[5] = timeHigh;
      command[6] = timeLow;
      command[7] = (byte)'d';
      // Fills positions 8 through length-2. Position n gets data byte n-8 while one exists and 0
      // after that, and data beyond the available slots is cut off. With a length of 16 there are
      // 7 slots, so "abc" fills positions 8 to 10 and positions 11 to 14 stay 0. getBytes encodes
      // with the platform's default charset.
      for(int n = 8;n<command.length-1;n++)
      {
         if(n-8 > data.length()-1)
            command[n] = 0;
         else
            command[n] = data.getBytes()[n-8];
      }
      // Written after the loop, so the frame ends in 13 at the last index however long the data
      // is.
      command[serial.getCommandLength()-1] = 13;
      
      return command;
   }

   /**
    * A chooser filter that matches a single lower-case extension. The save handler also uses it to
    * decide whether to append the extension to the chosen name.
    */
   private class ExtensionFileFilter extends FileFilter
   {

      /**
       * An empty extension makes accept pass every file.
       */
      public ExtensionFileFilter()
      {
         extension = "";
         description = "";
      }

      /**
       * The single argument becomes the lower-cased extension and is reused as the description.
       */
      public ExtensionFileFilter(String description)
      {
         extension = description.toLowerCase();
         this.description = extension;
      }

      /**
       * Both values are lower-cased. Here the first argument is the description and the second is
       * the extension.
       */
      public ExtensionFileFilter(String description, String extension)
      {
         this.description = description.toLowerCase();
         this.extension = extension.toLowerCase();
      }

      public String getDescription()
      {
         return description;
      }

      public String getExtension()
      {
         return extension;
      }

      /**
       * Directories always pass, so the chooser can list them for navigation, and every file
       * passes when the extension is empty. Otherwise, the lower-cased absolute path must end with
       * the extension, with a dot just before it. "/d/A.CSV" passes, because it ends in "csv" with
       * '.' before that; "/d/notcsv" fails, because the character before "csv" is 't'.
       */
      public boolean accept(File file)
      {
         if (file.isDirectory() || extension.length() == 0)
         {
            return true;
         }

         String path = file.getAbsolutePath().toLowerCase();

         if (path.endsWith(extension) && (path.charAt(path.length() - extension.length() - 1)) == '.')
         {
            return true;
         }

         return false;
      }
      /**
       * Set only by the constructors; getDescription and getExtension return them unchanged.
       */
      String description;
      String extension;
   }

   /**
    * Bound to the Settings menu item by name through the action map. It creates a HiveSerialComm
    * for this view, runs it as a Runnable on a new thread, and shows CONNECTED in the status
    * label. If the constructor throws, the stack trace is printed, serial keeps its previous value
    * and the label stays as it was. A later call replaces both serial and serialThread. The label
    * is set without restarting messageTimer, so it remains until a message event, or a timer that
    * is already running, clears it.
    */
   @Action
   public void selectedSerialPortMenuItem()
   {
      try
      {
         serial = new HiveSerialComm(this);
         serialThread = new Thread(serial);
         serialThread.start();
         statusMessageLabel.setText("CONNECTED");
      }
      catch (Throwable t)
      {
         t.printStackTrace();
      }
   }

   /**
    * Returns the field itself, so code holding this view can put the left infrared reading into
    * it.
    */
   public JTextField getTextFieldInfraredRangeLeft()
   {
      return textFieldInfraredRangeLeft;
   }

   /**
    * Same as the left getter, for the right infrared field.
    */
   public JTextField getTextFieldInfraredRangeRight()
   {
      return textFieldInfraredRangeRight;
   }

   /**
    * Component fields are assigned in initComponents, so they are usable only after the
    * constructor's call to it.
    */
   private javax.swing.JButton buttonClearScript;
   private javax.swing.JButton buttonLoadScript;
   private javax.swing.JButton buttonRunScript;
   private javax.swing.JButton buttonSaveScript;
   private javax.swing.JButton buttonStartMoveBackward;
   private javax.swing.JButton buttonStartMoveForward;
   private javax.swing.JButton buttonStartTurnLeft;
   private javax.swing.JButton buttonStartTurnRight;
   private javax.swing.JButton jButton9;
   private javax.swing.JButton jButton13;
   private JButton buttonSpeakerBuzz;
   private JButton buttonSpeakerClick;
   private JButton buttonStartReadInfrared;
   private javax.swing.JLabel jLabel1;
   private javax.swing.JLabel jLabel11;
   private javax.swing.JLabel jLabel12;
   private javax.swing.JLabel jLabel2;
   private javax.swing.JLabel jLabel3;
   private javax.swing.JLabel jLabel4;
   private javax.swing.JLabel jLabel5;
   private javax.swing.JLabel jLabel6;
   private javax.swing.JLabel jLabel7;
   private JLabel jLabel8;
   private JLabel jLabel9;
   private javax.swing.JPanel jPanel4;
   private javax.swing.JPanel mainPanel;
   private javax.swing.JMenuBar menuBar;
   private javax.swing.JMenuItem menuItemLog;
   private javax.swing.JPanel panelDisplay;
   private javax.swing.JPanel panelMoveAction;
   private javax.swing.JPanel panelRangeSensorInfrared;
   private javax.swing.JPanel panelRangeSensorSonar;
   private javax.swing.JPanel panelScript;
   private javax.swing.JPanel panelSensorAction;
   private JPanel panelSensorAction1;
   private javax.swing.JPanel panelSensors;
   private javax.swing.JPanel panelVisualSensorFrame;
   private javax.swing.JTabbedPane panelVisualSensorHistogram;
   private javax.swing.JPanel panelVisualSensorMotion;
   private javax.swing.JProgressBar progressBar;
   private javax.swing.JScrollPane scrollPanelScript;
   private javax.swing.JMenuItem serialPortMenuItem;
   private javax.swing.JMenu settingsMenu;
   private javax.swing.JLabel statusAnimationLabel;
   private javax.swing.JLabel statusMessageLabel;
   private javax.swing.JPanel statusPanel;
   private javax.swing.JTabbedPane tabbedPanelDistance;
   private javax.swing.JTable tableScript;
   private javax.swing.JTextField textDisplay1;
   private javax.swing.JTextField textDisplay2;
   private javax.swing.JTextField textFieldInfraredRangeLeft;
   private javax.swing.JTextField textFieldInfraredRangeRight;
   // End of variables declaration//GEN-END:variables

   private final Timer messageTimer;
   /**
    * Runs only between a task's started and done events, moving through busyIcons every
    * busyAnimationRate milliseconds.
    */
   private final Timer busyIconTimer;
   private final Icon idleIcon;
   /**
    * Its length of 15 fixes how many icon keys the constructor loads and the modulus used by the
    * animation.
    */
   private final Icon[] busyIcons = new Icon[15];
   /**
    * Index of the frame on display; the "started" branch resets it to 0 whenever the animation
    * starts again.
    */
   private int busyIconIndex = 0;

   /**
    * Both dialogs are null until first shown, then kept and reused for the life of the view.
    */
   private JDialog aboutBox;
   private JDialog executionLog;
   
   /**
    * Holds the log lines. The save handler appends to it, and showExecutionLog copies its text
    * into the dialog. It is created with the object, before the constructor body runs.
    */
   private JTextArea log = new JTextArea();
   
   /**
    * Null until the Settings action runs. Each sending handler returns early while it is null, and
    * its command length sizes every frame they build.
    */
   private HiveSerialComm serial;
   private Thread serialThread;
   private HiveSpeakerTones notePicker;
   
   /**
    * Named values for the two speaker toggles: START is true and STOP is false.
    */
   private final boolean START = true;
   private final boolean STOP = false;
   
   /**
    * Both toggles start at START, so the first click on each speaker button takes that handler's
    * first branch.
    */
   private boolean flagBuzz = START;
   private boolean flagClick = START;
}
