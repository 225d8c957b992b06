/*
 * Builds a company form with a lookup list, an id label, name, address, weekly-off and CL fields,
 * and Add and Update buttons. Choosing a company in combo_search hands off to
 * display_comp_details_fromcombo. Add inserts the typed company and appends its name to the list,
 * and Update sends the edited fields with the id in label_id. The form components are public
 * static, so code outside the class can fill and read them, and each handler only prints an
 * exception it catches.
 */
package melberio;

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
import javax.swing.JTextField;

/**
 * Panel for adding a company and for choosing a company and changing its details.
 */
public class Edit_Company extends JPanel {

    Database db;

    public Edit_Company() {
        initComponents();
        db = new Database();
        db.select_comp_combo();
    }

    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel1 = new JLabel();
        jPanel1 = new JPanel();
        combo_search = new JComboBox<>();
        label_id = new JLabel();
        txt_name = new JTextField();
        txt_add = new JTextField();
        combo_weeklyoff = new JComboBox<>();
        txt_cl = new JTextField();
        jButton1 = new JButton();
        jButton2 = new JButton();

        jLabel1.setBackground(new Color(0, 102, 102));
        jLabel1.setFont(new Font("Tahoma", 1, 18)); // NOI18N
        jLabel1.setForeground(new Color(255, 255, 255));
        jLabel1.setText("Add / Edit Company");
        jLabel1.setOpaque(true);

        // Because the placeholder is already chosen, addItem in the Add handler leaves the
        // selection alone, so adding a company does not fire this listener.
        combo_search.setModel(new DefaultComboBoxModel<>(new String[]{"Select Company"}));
        combo_search.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                combo_searchActionPerformed(evt);
            }
        });

        // getSundays matches these names when it counts the weekly offs of a month.
        combo_weeklyoff.setModel(new DefaultComboBoxModel<>(new String[]{"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"}));

        jButton1.setText("Add");
        jButton1.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        jButton2.setText("Update");
        jButton2.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });

        jPanel1.setLayout(new GridLayout(0, 2, 10, 10));
        jPanel1.add(new JLabel("Select Company:"));
        jPanel1.add(combo_search);
        jPanel1.add(new JLabel("Company ID:"));
        jPanel1.add(label_id);
        jPanel1.add(new JLabel("Company Name:"));
        jPanel1.add(txt_name);
        jPanel1.add(new JLabel("Address:"));
        jPanel1.add(txt_add);
        jPanel1.add(new JLabel("Weekly Off:"));
        jPanel1.add(combo_weeklyoff);
        jPanel1.add(new JLabel("CL:"));
        jPanel1.add(txt_cl);
        jPanel1.add(jButton1);
        jPanel1.add(jButton2);

        this.setLayout(new BorderLayout(10, 10));
        this.add(jLabel1, BorderLayout.NORTH);
        this.add(jPanel1, BorderLayout.CENTER);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Any failure is printed to standard output and is otherwise ignored.
     */
    private void combo_searchActionPerformed(ActionEvent evt) {//GEN-FIRST:event_combo_searchActionPerformed
        try {
            db.display_comp_details_fromcombo();
        } catch (Exception e) {
            System.out.println(e);
        }
    }//GEN-LAST:event_combo_searchActionPerformed

    /**
     * Adds the company from the fields. CL that is not a number throws before any SQL runs.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        // addItem runs only when insert_company_details returns without throwing, so a failed
        // insert leaves the list unchanged; addItem does not check whether the name is already
        // listed.
        try {
            String name = txt_name.getText();
            db.insert_company_details(name, txt_add.getText(), (String) combo_weeklyoff.getSelectedItem(), Integer.parseInt(txt_cl.getText()));
            combo_search.addItem(name);
        } catch (Exception e) {
            System.out.println(e);
        }
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Updates the company whose cid1 display_comp_details_fromcombo put into label_id.
     */
    private void jButton2ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        // Arguments are built left to right, CL first and then the id. Until a company is chosen
        // label_id has no text, so Integer.parseInt throws, the catch prints the exception, and
        // comp_update is never called.
        try {
            db.comp_update(txt_name.getText(), txt_add.getText(), (String) combo_weeklyoff.getSelectedItem(),
                    Integer.parseInt(txt_cl.getText()), Integer.parseInt(label_id.getText()));
        } catch (Exception e) {
            System.out.println(e);
        }
    }//GEN-LAST:event_jButton2ActionPerformed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton jButton1;
    private JButton jButton2;
    private JLabel jLabel1;
    private JPanel jPanel1;
    /**
     * Static, so each new Edit_Company replaces these components for code that reaches them
     * through the class.
     */
    public static JComboBox combo_search;
    public static JComboBox combo_weeklyoff;
    public static JLabel label_id;
    public static JTextField txt_add;
    public static JTextField txt_cl;
    public static JTextField txt_name;
    // End of variables declaration//GEN-END:variables
}
