package hive;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Help > Execution log: the log text it is given, read-only and scrollable.
 */
public class HiveLogBox extends JDialog {

    private final JTextArea text;

    /**
     * 15 rows by 50 columns sets the size that pack() uses. The text scrolls when it is longer.
     */
    public HiveLogBox(JFrame parent, String log) {
        super(parent, "Execution log");
        text = new JTextArea(log, 15, 50);
        text.setEditable(false);
        add(new JScrollPane(text), BorderLayout.CENTER);

        JButton closeButton = new JButton("Close");
        closeButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Only hides the dialog, so setLog() can refresh it and it can be shown again.
                setVisible(false);
            }
        });
        add(closeButton, BorderLayout.SOUTH);
        pack();
    }

    /**
     * Shows this log text in place of the one shown before.
     */
    public void setLog(String log) {
        // Replaces the whole text; nothing is appended.
        text.setText(log);
    }
}
