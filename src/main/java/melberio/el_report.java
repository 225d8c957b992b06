/*
 * Produces a report for one employee of one company for a chosen year. The user picks a company,
 * then an employee, then a year. The print button fills the el_present_days Jasper report, writes
 * it to a PDF beside the compiled report and opens that file with the desktop's default
 * application. The selection handlers call Database helpers, and the print button reads the ids
 * from the labels el_cid and el_eid rather than from the combos. The combos and id labels are
 * public static, so they hold the components of the most recently built panel.
 */
package melberio;

import com.toedter.calendar.JYearChooser;

import java.awt.Color;
import java.awt.Desktop;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.HashMap;
import java.util.Map;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.border.MatteBorder;

import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;

import org.openide.util.Exceptions;
import org.openide.util.NbBundle;

public class el_report extends JPanel {

    /**
     * Holds the report filled by the most recent print click. Because it is static, every instance
     * of the panel shares it.
     */
    public static JasperPrint jrprint = null;
    public static JFrame aFrame = null;
    PreparedStatement prest;
    Connection con = null;
    Database db;


    public el_report() {
        initComponents();
        // The report is filled from this connection when printing.
        con = Database.connecting_database();
        db = new Database();
        db.display_CompanyOnElReport();
        // el_cid is hidden from view, but the print handler still reads its text.
        el_cid.setVisible(false);
        aFrame = new JFrame("Report Viewer");
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel4 = new JLabel();
        combo_comp = new JComboBox<>();
        jYearChooser1 = new JYearChooser();
        jLabel5 = new JLabel();
        jButton1 = new JButton();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        combo_emp = new JComboBox<>();
        el_eid = new JLabel();
        el_cid = new JLabel();
        jLabel6 = new JLabel();

        this.setBorder(new MatteBorder(null));

        jLabel4.setText(NbBundle.getMessage(el_report.class, "Slipforall.jLabel4.text")); // NOI18N

        // Both combos start with a single placeholder entry, so a fresh panel has nothing real
        // selected.
        combo_comp.setModel(new DefaultComboBoxModel<>(new String[]{"Select Company"}));
        combo_comp.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                combo_compActionPerformed(evt);
            }
        });

        jLabel5.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabel5.setForeground(new Color(255, 51, 51));
        jLabel5.setText(NbBundle.getMessage(el_report.class, "Slipforall.jLabel5.text")); // NOI18N

        jButton1.setText(NbBundle.getMessage(el_report.class, "Slipforall.jButton1.text")); // NOI18N
        jButton1.addMouseListener(new MouseAdapter() {

            public void mouseClicked(MouseEvent evt) {
                jButton1MouseClicked(evt);
            }
        });

        jLabel2.setBackground(new Color(0, 102, 102));
        jLabel2.setFont(new Font("Tahoma", 1, 18)); // NOI18N
        jLabel2.setForeground(new Color(255, 255, 255));
        jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2.setText(NbBundle.getMessage(el_report.class, "Slipforall.jLabel2.text")); // NOI18N
        jLabel2.setOpaque(true);

        jLabel3.setText("Select Employee Name:");

        combo_emp.setModel(new DefaultComboBoxModel<>(new String[]{"Select Employee"}));
        combo_emp.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                combo_empActionPerformed(evt);
            }
        });

        el_eid.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        el_eid.setForeground(new Color(255, 51, 51));
        el_eid.setText("EID");

        el_cid.setText("CID");

        jLabel6.setText(NbBundle.getMessage(el_report.class, "Slipforall.jLabel5.text")); // NOI18N

        // -1 and -2 are GroupLayout's DEFAULT_SIZE and PREFERRED_SIZE. In the vertical groups,
        // el_eid shares a row with jLabel5 and the year chooser shares one with jLabel6. el_cid
        // sits to the right of the company combo on the same row.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jLabel2, -1, 743, Short.MAX_VALUE)
            .addGroup(layout.createSequentialGroup()
                .addGap(138, 138, 138)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel4, -2, 131, -2)
                            .addComponent(jLabel3)
                            .addComponent(jLabel5, -2, 86, -2)
                            .addComponent(jLabel6, -2, 86, -2))
                        .addGap(71, 71, 71)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addComponent(combo_emp, 0, -1, Short.MAX_VALUE)
                            .addComponent(combo_comp, 0, 260, Short.MAX_VALUE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(el_cid))
                    .addGroup(layout.createSequentialGroup()
                        .addGap(202, 202, 202)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(el_eid)
                            .addComponent(jYearChooser1, -2, 116, -2)
                            .addComponent(jButton1, -2, 148, -2))))
                .addContainerGap(-1, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jLabel2, -2, 29, -2)
                .addGap(48, 48, 48)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel4, -2, 25, -2)
                    .addComponent(combo_comp, -2, -1, -2)
                    .addComponent(el_cid))
                .addGap(14, 14, 14)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel3, -2, 20, -2)
                    .addComponent(combo_emp))
                .addGap(13, 13, 13)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(el_eid)
                    .addComponent(jLabel5, -2, 24, -2))
                .addGap(10, 10, 10)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jYearChooser1, -2, -1, -2)
                    .addComponent(jLabel6, -2, 24, -2))
                .addGap(23, 23, 23)
                .addComponent(jButton1, -2, 35, -2)
                .addGap(0, 113, Short.MAX_VALUE))
        );
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Builds the report parameters from the current selections and id labels. Jasper matches them
     * to the report's parameters by key, so yr, cid, eid, comp_name and emp_name must keep these
     * names. Until something updates the labels, cid and eid are the placeholders "CID" and "EID".
     * The combos may also still hold "Select Company" or "Select Employee". All of these strings
     * are passed on unchanged.
     */
    private void jButton1MouseClicked(MouseEvent evt) {//GEN-FIRST:event_jButton1MouseClicked
        String cid = el_cid.getText();
        String eid = el_eid.getText();
        String comp_name = (String) combo_comp.getSelectedItem();
        String emp_name = (String) combo_emp.getSelectedItem();
        int yr = jYearChooser1.getYear();
        try {
            Map params = new HashMap();
            params.put("yr", yr);
            params.put("cid", cid);
            params.put("eid", eid);
            params.put("comp_name", comp_name);
            params.put("emp_name", emp_name);
            System.out.println("    " + cid + "  " + yr + "   " + eid);
            // Both file names are joined to Database.path with a backslash, so the compiled report
            // and the PDF share one directory. Each print writes over the previous PDF.
            jrprint = JasperFillManager.fillReport(Database.path + "\\el_present_days.jasper", params, con);
            JasperExportManager.exportReportToPdfFile(jrprint, Database.path + "\\el_present_days.pdf");
            File f = new File(Database.path + "\\el_present_days.pdf");
            // Desktop.open hands the file to the system's default viewer. An unsupported desktop
            // or a file type with no associated application throws into the catch below.
            Desktop.getDesktop().open(f);
        } catch (Exception ex) {
            System.out.println("Exception Thrown while printing Report");
            Exceptions.printStackTrace(ex);
        }
    }//GEN-LAST:event_jButton1MouseClicked

    /**
     * Runs on every selection change, the placeholder included. It also runs while combo_comp's
     * handler rebuilds the list.
     */
    private void combo_empActionPerformed(ActionEvent evt) {//GEN-FIRST:event_combo_empActionPerformed
        try {
            db.SetEidElReport();
        } catch (Exception e) {
            System.out.println(e);
        }
    }//GEN-LAST:event_combo_empActionPerformed

    /**
     * Rebuilds the employee list for the newly chosen company. Clearing the list and adding the
     * placeholder come first, so employees of the previous company do not remain. Adding the
     * placeholder to the emptied combo makes it the selected item, which fires combo_emp's action
     * listener and so calls SetEidElReport. Resetting el_eid afterwards leaves the shown id at
     * "EID" until a real employee is picked.
     */
    private void combo_compActionPerformed(ActionEvent evt) {//GEN-FIRST:event_combo_compActionPerformed
        try {
            combo_emp.removeAllItems();
            combo_emp.addItem("Select Employee");
            db.SetCidElReport();
            el_eid.setText("EID");
            db.display_EmployeeOnElReport();
        } catch (Exception e) {
            System.out.println(e);
        }
    }//GEN-LAST:event_combo_compActionPerformed
    // Variables declaration - do not modify//GEN-BEGIN:variables
    public static JComboBox combo_comp;
    /**
     * These fields are public static, so they refer to the components of the last panel
     * constructed and can be reached without an instance.
     */
    public static JComboBox combo_emp;
    public static JLabel el_cid;
    public static JLabel el_eid;
    private JButton jButton1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JYearChooser jYearChooser1;
    // End of variables declaration//GEN-END:variables
}
