/*
 * Builds a dialog, owned by the given frame, that shows the application's title, version, vendor
 * and description from HiveApp's resource map, one label per row, above a Close button that hides
 * it.
 */
package hive;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jdesktop.application.ResourceMap;

/**
 * Help > About: the application's title, version, vendor and description from HiveApp's
 * resources.
 */
public class HiveAboutBox extends JDialog {

    public HiveAboutBox(JFrame parent) {
        super(parent);
        ResourceMap resourceMap = HiveApp.getApplication().getContext().getResourceMap(HiveApp.class);
        setTitle("About " + resourceMap.getString("Application.title"));

        // Zero rows lets the grid take any number of rows in a single column, with 6 pixels
        // between rows.
        JPanel info = new JPanel(new GridLayout(0, 1, 0, 6));
        info.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
        info.add(new JLabel(resourceMap.getString("Application.title")));
        info.add(new JLabel("Version: " + resourceMap.getString("Application.version")));
        info.add(new JLabel("Vendor: " + resourceMap.getString("Application.vendor")));
        info.add(new JLabel(resourceMap.getString("Application.description")));
        add(info, BorderLayout.CENTER);

        JButton closeButton = new JButton("Close");
        closeButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Hides rather than disposes, so the same dialog can be shown again as built.
                setVisible(false);
            }
        });
        add(closeButton, BorderLayout.SOUTH);
        // Makes Enter press Close while the dialog has focus.
        getRootPane().setDefaultButton(closeButton);
        pack();
    }
}
