/*
 * Builds an employee form and saves its contents through Database when Save is pressed. The
 * constructor lays out the components first and only then asks Database to fill the company and
 * designation lists. The company list, the designation list and the basic field are public static,
 * so code outside the class can reach them. On save the number fields are parsed, the company's
 * cid1 is looked up by its shown name, and every field goes to insert_employee_details in one
 * call, with dates as yyyy-MM-dd text or null.
 */
package melberio;

import com.toedter.calendar.JDateChooser;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * Panel for adding an employee to a company.
 */
public class Add_Employee extends JPanel {

    /**
     * Item lists shared with Edit_Employee, so a saved value is found again there.
     */
    static final String[] GENDERS = {"Male", "Female"};
    /**
     * As with GENDERS, a DefaultComboBoxModel built from an array starts with its first item
     * chosen, so a new form shows Yes for deduction and for PF limit until the user changes it.
     */
    static final String[] DEDUCTIONS = {"Yes", "No"};
    static final String[] PF_LIMITS = {"Yes", "No"};

    PreparedStatement prest;
    Database db;

    /**
     * initComponents runs first because it is what assigns the static components; until then they
     * are null, so anything reading them would fail.
     */
    public Add_Employee() {
        initComponents();
        db = new Database();
        db.display_CompanyOnAddEmployee();
        db.display_desig_emp();
    }

    /**
     * The chosen date as yyyy-MM-dd, or null when none is chosen.
     */
    static String dateText(JDateChooser chooser) {
        // A new SimpleDateFormat is made on every call, and it pads month and day to two digits,
        // so the text has the same yyyy-MM-dd shape the choosers display.
        return chooser.getDate() == null ? null : new SimpleDateFormat("yyyy-MM-dd").format(chooser.getDate());
    }

    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel1 = new JLabel();
        jPanel1 = new JPanel();
        combo_addemp = new JComboBox<>();
        txt_ecode = new JTextField();
        txt_name = new JTextField();
        txt_fname = new JTextField();
        combo_gender = new JComboBox<>();
        date_dob = new JDateChooser();
        txt_age = new JTextField();
        combo_desig = new JComboBox<>();
        txt_basic = new JTextField();
        txt_da = new JTextField();
        txt_hra = new JTextField();
        txt_conv = new JTextField();
        txt_other = new JTextField();
        date_doj = new JDateChooser();
        date_dol = new JDateChooser();
        txt_pfacc = new JTextField();
        txt_esicacc = new JTextField();
        combo_deduction = new JComboBox<>();
        combo_pflimit = new JComboBox<>();
        jRadioButton1 = new JRadioButton();
        jButton1 = new JButton();

        jLabel1.setBackground(new Color(0, 102, 102));
        jLabel1.setFont(new Font("Tahoma", 1, 18)); // NOI18N
        jLabel1.setForeground(new Color(255, 255, 255));
        jLabel1.setText("Add Employee");
        jLabel1.setOpaque(true);

        // Only the placeholder is set here. If it is still chosen at save time, the cid1 lookup
        // searches for a company named Select Company, and cid stays null unless a company has
        // that name.
        combo_addemp.setModel(new DefaultComboBoxModel<>(new String[]{"Select Company"}));
        combo_gender.setModel(new DefaultComboBoxModel<>(GENDERS));
        combo_deduction.setModel(new DefaultComboBoxModel<>(DEDUCTIONS));
        combo_pflimit.setModel(new DefaultComboBoxModel<>(PF_LIMITS));
        date_dob.setDateFormatString("yyyy-MM-dd");
        date_doj.setDateFormatString("yyyy-MM-dd");
        date_dol.setDateFormatString("yyyy-MM-dd");

        // The listener reads db when it fires, not when it is added, so db being assigned only
        // after initComponents matters only if the selection changes before then.
        combo_desig.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                db.display_wages_on_add_emp();
            }
        });

        // The button is in no ButtonGroup, so each click toggles it on its own; the save sends 1
        // when it is on and 0 when it is off.
        jRadioButton1.setText("Active");

        jButton1.setText("Save");
        jButton1.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        // Zero rows lets GridLayout add rows as needed across four columns, two label and field
        // pairs per row. The 19 pairs plus Active and Save make 40 components, which gives 10
        // rows; the add order alone decides where each one sits.
        jPanel1.setLayout(new GridLayout(0, 4, 10, 10));
        jPanel1.add(new JLabel("Company:"));
        jPanel1.add(combo_addemp);
        jPanel1.add(new JLabel("Employee Code:"));
        jPanel1.add(txt_ecode);
        jPanel1.add(new JLabel("Name:"));
        jPanel1.add(txt_name);
        jPanel1.add(new JLabel("Father's Name:"));
        jPanel1.add(txt_fname);
        jPanel1.add(new JLabel("Gender:"));
        jPanel1.add(combo_gender);
        jPanel1.add(new JLabel("Date Of Birth:"));
        jPanel1.add(date_dob);
        jPanel1.add(new JLabel("Age:"));
        jPanel1.add(txt_age);
        jPanel1.add(new JLabel("Designation:"));
        jPanel1.add(combo_desig);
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
        jPanel1.add(date_dol);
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
     * Saves the employee under the cid1 of the chosen company. A number field that does not
     * parse throws before any SQL runs, so nothing is written.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        String comp = (String) combo_addemp.getSelectedItem();
        // These parses sit outside the try, so a bad number goes up to the Swing event thread
        // instead of reaching printStackTrace. Float.parseFloat trims surrounding spaces and
        // Integer.parseInt does not: a basic of " 1200 " parses, while an age of " 30" throws.
        float basic = Float.parseFloat(txt_basic.getText());
        float da = Float.parseFloat(txt_da.getText());
        int age = Integer.parseInt(txt_age.getText());
        float hra = Float.parseFloat(txt_hra.getText());
        float conv = Float.parseFloat(txt_conv.getText());
        float other = Float.parseFloat(txt_other.getText());
        try {
            String cid = null;
            prest = Database.connecting_database().prepareStatement("Select cid1 from companydetails where comp_name=?");
            prest.setString(1, comp);
            ResultSet rs = prest.executeQuery();
            // Every matching row overwrites cid, so with two companies of the same name the last
            // row returned wins; with no match cid stays null and is still passed to the insert.
            while (rs.next()) {
                cid = rs.getString("cid1");
            }
            // Arguments go by position, so this order must match the parameter order of
            // insert_employee_details; an empty date chooser sends null rather than text.
            db.insert_employee_details(txt_name.getText(), txt_fname.getText(), (String) combo_desig.getSelectedItem(),
                    basic, da, dateText(date_doj), comp, dateText(date_dol),
                    txt_pfacc.getText(), txt_esicacc.getText(), (String) combo_gender.getSelectedItem(), txt_ecode.getText(),
                    dateText(date_dob), (String) combo_deduction.getSelectedItem(), (String) combo_pflimit.getSelectedItem(),
                    age, jRadioButton1.isSelected() ? 1 : 0, hra, conv, other, cid);
        } catch (Exception e) {
            // A failed save is only printed, and the form keeps its values.
            e.printStackTrace();
        }
    }//GEN-LAST:event_jButton1ActionPerformed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton jButton1;
    private JLabel jLabel1;
    private JPanel jPanel1;
    private JRadioButton jRadioButton1;
    private JComboBox combo_deduction;
    private JComboBox combo_gender;
    private JComboBox combo_pflimit;
    private JDateChooser date_dob;
    private JDateChooser date_doj;
    private JDateChooser date_dol;
    private JTextField txt_age;
    private JTextField txt_conv;
    private JTextField txt_da;
    private JTextField txt_ecode;
    private JTextField txt_esicacc;
    private JTextField txt_fname;
    private JTextField txt_hra;
    private JTextField txt_name;
    private JTextField txt_other;
    private JTextField txt_pfacc;
    /**
     * Being static, these hold the components of the most recently built Add_Employee, and any
     * class can reach them without a reference to the panel.
     */
    public static JComboBox combo_addemp;
    public static JComboBox combo_desig;
    public static JTextField txt_basic;
    // End of variables declaration//GEN-END:variables
}
