/*
 * Builds a panel with a heading over a two-column row that pairs a label with a company combo box,
 * then has a Database instance fill that combo. initComponents runs first because it creates the
 * combo. The combo is a public static field, so code outside the panel reaches it through the
 * class, and StartTest expects it to list "Select Company" followed by the companies.
 */
package melberio;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Panel for choosing the company whose salary slips are made together.
 */
public class Slipforall extends JPanel {

    Database db;

    public Slipforall() {
        initComponents();
        db = new Database();
        // Runs after initComponents, so combo_comp already exists when the company list is loaded.
        db.display_CompanyOnSlip();
    }

    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel1 = new JLabel();
        jPanel1 = new JPanel();
        combo_comp = new JComboBox<>();

        jLabel1.setBackground(new Color(0, 102, 102));
        jLabel1.setFont(new Font("Tahoma", 1, 18)); // NOI18N
        jLabel1.setForeground(new Color(255, 255, 255));
        jLabel1.setText("Salary Slip For All");
        jLabel1.setOpaque(true);

        // Starts with only the placeholder, which stays first, ahead of the company names.
        combo_comp.setModel(new DefaultComboBoxModel<>(new String[]{"Select Company"}));

        // Zero rows with two columns lets the grid add rows as needed, putting the label and the
        // combo side by side with 10-pixel gaps.
        jPanel1.setLayout(new GridLayout(0, 2, 10, 10));
        jPanel1.add(new JLabel("Select Company:"));
        jPanel1.add(combo_comp);

        this.setLayout(new BorderLayout(10, 10));
        this.add(jLabel1, BorderLayout.NORTH);
        this.add(jPanel1, BorderLayout.CENTER);
    }// </editor-fold>//GEN-END:initComponents

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JLabel jLabel1;
    private JPanel jPanel1;
    /**
     * Static, so each new Slipforall replaces it and the field points at the combo of the last
     * panel built.
     */
    public static JComboBox combo_comp;
    // End of variables declaration//GEN-END:variables
}
