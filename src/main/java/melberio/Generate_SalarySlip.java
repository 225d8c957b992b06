package melberio;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Panel for choosing a company and one of its employees for a salary slip.
 */
public class Generate_SalarySlip extends JPanel {

    Database db;

    public Generate_SalarySlip() {
        initComponents();
        db = new Database();
        db.display_CompanyOnSalary();
    }

    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel1 = new JLabel();
        jPanel1 = new JPanel();
        combo_company = new JComboBox<>();
        combo_sal = new JComboBox<>();

        jLabel1.setBackground(new Color(0, 102, 102));
        jLabel1.setFont(new Font("Tahoma", 1, 18)); // NOI18N
        jLabel1.setForeground(new Color(255, 255, 255));
        jLabel1.setText("Generate Salary Slip");
        jLabel1.setOpaque(true);

        combo_company.setModel(new DefaultComboBoxModel<>(new String[]{"Select Company"}));
        combo_company.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                combo_companyActionPerformed(evt);
            }
        });

        combo_sal.setModel(new DefaultComboBoxModel<>(new String[]{"Select Employee"}));

        jPanel1.setLayout(new GridLayout(0, 2, 10, 10));
        jPanel1.add(new JLabel("Select Company:"));
        jPanel1.add(combo_company);
        jPanel1.add(new JLabel("Select Employee:"));
        jPanel1.add(combo_sal);

        this.setLayout(new BorderLayout(10, 10));
        this.add(jLabel1, BorderLayout.NORTH);
        this.add(jPanel1, BorderLayout.CENTER);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * The employee list is cleared and the placeholder re-added before the chosen company's
     * employees load, as on the EL report.
     */
    private void combo_companyActionPerformed(ActionEvent evt) {//GEN-FIRST:event_combo_companyActionPerformed
        combo_sal.removeAllItems();
        combo_sal.addItem("Select Employee");
        db.display_EmployeeOnSalary();
    }//GEN-LAST:event_combo_companyActionPerformed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JLabel jLabel1;
    private JPanel jPanel1;
    public static JComboBox combo_company;
    public static JComboBox combo_sal;
    // End of variables declaration//GEN-END:variables
}
