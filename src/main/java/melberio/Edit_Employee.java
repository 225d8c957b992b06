/*
 * Builds a four-column employee form with a company list, a code list that depends on it, and
 * fields for every stored detail. Choosing a company clears the codes and asks Database for that
 * company's list. Choosing a code calls display_emp_details_fromcombo, and choosing in the
 * new-designation list calls display_wages_on_edit_emp. Update parses the number fields and sends
 * every field to emp_update, with dates as yyyy-MM-dd text or null. Every input component, and
 * label_id, is public static, so code outside the class can fill and read them.
 */
package melberio;

import com.toedter.calendar.JDateChooser;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * Panel for choosing an employee of a company by code and changing the employee's details.
 */
public class Edit_Employee extends JPanel {

    Database db;

    /**
     * Both list loads come after initComponents, which assigns the static components that start
     * out null.
     */
    public Edit_Employee() {
        initComponents();
        db = new Database();
        db.display_CompanyOnEditEmployee();
        db.display_desig_EditEmp();
    }

    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel1 = new JLabel();
        jPanel1 = new JPanel();
        combo_editemp = new JComboBox<>();
        label_id = new JLabel();
        combo_search = new JComboBox<>();
        txt_ecode = new JTextField();
        txt_name = new JTextField();
        txt_fname = new JTextField();
        combo_gender = new JComboBox<>();
        jDateChooser1 = new JDateChooser();
        txt_age = new JTextField();
        txt_desig = new JTextField();
        jComboBox1 = new JComboBox<>();
        txt_basic = new JTextField();
        txt_da = new JTextField();
        txt_hra = new JTextField();
        txt_conv = new JTextField();
        txt_other = new JTextField();
        date_doj = new JDateChooser();
        DateChooser_leaving = new JDateChooser();
        txt_pfacc = new JTextField();
        txt_esicacc = new JTextField();
        combo_deduction = new JComboBox<>();
        combo_pflimit = new JComboBox<>();
        jRadioButton1 = new JRadioButton();
        jButton1 = new JButton();

        jLabel1.setBackground(new Color(0, 102, 102));
        jLabel1.setFont(new Font("Tahoma", 1, 18)); // NOI18N
        jLabel1.setForeground(new Color(255, 255, 255));
        jLabel1.setText("Edit Employee");
        jLabel1.setOpaque(true);

        combo_editemp.setModel(new DefaultComboBoxModel<>(new String[]{"Select Company"}));
        combo_editemp.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                combo_editempActionPerformed(evt);
            }
        });

        // No model is set, so the code list starts empty until a company is chosen.
        combo_search.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                combo_searchActionPerformed(evt);
            }
        });

        // As on the add form, db is read when the listener fires. It must be set before the first
        // selection change, and the constructor sets it right after initComponents.
        jComboBox1.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                db.display_wages_on_edit_emp();
            }
        });

        // Using the add form's arrays means a gender, deduction or PF-limit value saved there is
        // also an item here, and each list starts on its first item.
        combo_gender.setModel(new DefaultComboBoxModel<>(Add_Employee.GENDERS));
        combo_deduction.setModel(new DefaultComboBoxModel<>(Add_Employee.DEDUCTIONS));
        combo_pflimit.setModel(new DefaultComboBoxModel<>(Add_Employee.PF_LIMITS));
        jDateChooser1.setDateFormatString("yyyy-MM-dd");
        date_doj.setDateFormatString("yyyy-MM-dd");
        DateChooser_leaving.setDateFormatString("yyyy-MM-dd");
        // The current designation is shown read-only; the designation that gets saved is the one
        // chosen in jComboBox1, not this text.
        txt_desig.setEditable(false);
        jRadioButton1.setText("Active");

        jButton1.setText("Update");
        jButton1.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        // Four columns hold two label and field pairs per row. The 22 pairs plus Active and Update
        // make 46 components, so GridLayout builds 12 rows and fills only two cells of the last
        // one.
        jPanel1.setLayout(new GridLayout(0, 4, 10, 10));
        jPanel1.add(new JLabel("Company:"));
        jPanel1.add(combo_editemp);
        jPanel1.add(new JLabel("Company ID:"));
        jPanel1.add(label_id);
        jPanel1.add(new JLabel("Select Employee Code:"));
        jPanel1.add(combo_search);
        jPanel1.add(new JLabel("Employee Code:"));
        jPanel1.add(txt_ecode);
        jPanel1.add(new JLabel("Name:"));
        jPanel1.add(txt_name);
        jPanel1.add(new JLabel("Father's Name:"));
        jPanel1.add(txt_fname);
        jPanel1.add(new JLabel("Gender:"));
        jPanel1.add(combo_gender);
        jPanel1.add(new JLabel("Date Of Birth:"));
        jPanel1.add(jDateChooser1);
        jPanel1.add(new JLabel("Age:"));
        jPanel1.add(txt_age);
        jPanel1.add(new JLabel("Designation:"));
        jPanel1.add(txt_desig);
        jPanel1.add(new JLabel("New Designation:"));
        jPanel1.add(jComboBox1);
        jPanel1.add(new JLabel("Basic:"));
        jPanel1.add(txt_basic);
        jPanel1.add(new JLabel("DA:"));
        jPanel1.add(txt_da);
        jPanel1.add(new JLabel("HRA:"));
        jPanel1.add(txt_hra);
        jPanel1.add(new JLabel("Conveyance:"));
        jPanel1.add(txt_conv);
        jPanel1.add(new JLabel("Other:"));
        jPanel1.add(txt_other);
        jPanel1.add(new JLabel("Date Of Joining:"));
        jPanel1.add(date_doj);
        jPanel1.add(new JLabel("Date Of Leaving:"));
        jPanel1.add(DateChooser_leaving);
        jPanel1.add(new JLabel("PF Account:"));
        jPanel1.add(txt_pfacc);
        jPanel1.add(new JLabel("ESIC Account:"));
        jPanel1.add(txt_esicacc);
        jPanel1.add(new JLabel("Deduction:"));
        jPanel1.add(combo_deduction);
        jPanel1.add(new JLabel("PF Limit:"));
        jPanel1.add(combo_pflimit);
        jPanel1.add(jRadioButton1);
        jPanel1.add(jButton1);

        this.setLayout(new BorderLayout(10, 10));
        this.add(jLabel1, BorderLayout.NORTH);
        this.add(jPanel1, BorderLayout.CENTER);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * The code list is cleared before the chosen company's codes load, so no code of the
     * previous company stays.
     */
    private void combo_editempActionPerformed(ActionEvent evt) {//GEN-FIRST:event_combo_editempActionPerformed
        // Clearing a list that has a selection changes that selection to none, which fires
        // combo_search's action listener, so combo_searchActionPerformed also runs here with
        // nothing chosen.
        combo_search.removeAllItems();
        db.select_emp_combo();
    }//GEN-LAST:event_combo_editempActionPerformed

    /**
     * Any exception is printed to standard output and is otherwise ignored.
     */
    private void combo_searchActionPerformed(ActionEvent evt) {//GEN-FIRST:event_combo_searchActionPerformed
        try {
            db.display_emp_details_fromcombo();
        } catch (Exception e) {
            System.out.println(e);
        }
    }//GEN-LAST:event_combo_searchActionPerformed

    /**
     * Updates the employee chosen in combo_search under the cid in label_id. A number field that
     * does not parse throws before any SQL runs, so nothing is written.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        // These parses run outside the try, so a bad value goes to the Swing event thread rather
        // than to the catch below. The employee code must be a whole number here: "E12" or " 12"
        // throws because Integer.parseInt does not trim, while Float.parseFloat accepts " 1200 ".
        float basic = Float.parseFloat(txt_basic.getText());
        float da = Float.parseFloat(txt_da.getText());
        int code = Integer.parseInt(txt_ecode.getText());
        int age = Integer.parseInt(txt_age.getText());
        float hra = Float.parseFloat(txt_hra.getText());
        float conv = Float.parseFloat(txt_conv.getText());
        float other = Float.parseFloat(txt_other.getText());
        try {
            // Arguments go by position and must match emp_update's parameter order. The
            // designation comes from jComboBox1, and label_id is passed as text, not parsed as it
            // is on the company form.
            db.emp_update(txt_name.getText(), txt_fname.getText(), (String) jComboBox1.getSelectedItem(), basic, da, 0,
                    Add_Employee.dateText(date_doj), (String) combo_gender.getSelectedItem(), Add_Employee.dateText(DateChooser_leaving),
                    txt_pfacc.getText(), txt_esicacc.getText(), code, Add_Employee.dateText(jDateChooser1),
                    (String) combo_deduction.getSelectedItem(), (String) combo_pflimit.getSelectedItem(),
                    age, jRadioButton1.isSelected() ? 1 : 0, hra, conv, other, label_id.getText());
        } catch (Exception e) {
            // A failed update is only printed, and the fields keep what the user typed.
            System.out.println(e);
        }
    }//GEN-LAST:event_jButton1ActionPerformed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton jButton1;
    private JLabel jLabel1;
    private JPanel jPanel1;
    /**
     * Static, so each new Edit_Employee replaces these components for any code that reaches them
     * through the class.
     */
    public static JDateChooser DateChooser_leaving;
    public static JComboBox combo_editemp;
    public static JComboBox combo_gender;
    public static JComboBox combo_pflimit;
    public static JComboBox combo_search;
    public static JDateChooser date_doj;
    public static JComboBox jComboBox1;
    public static JComboBox combo_deduction;
    public static JDateChooser jDateChooser1;
    public static JRadioButton jRadioButton1;
    public static JLabel label_id;
    public static JTextField txt_age;
    public static JTextField txt_basic;
    public static JTextField txt_conv;
    public static JTextField txt_da;
    public static JTextField txt_desig;
    public static JTextField txt_ecode;
    public static JTextField txt_esicacc;
    public static JTextField txt_fname;
    public static JTextField txt_hra;
    public static JTextField txt_name;
    public static JTextField txt_other;
    public static JTextField txt_pfacc;
    // End of variables declaration//GEN-END:variables
}
