/*
 * Keeps a wage per designation. Choosing a designation in the combo box loads its stored wage from
 * the wages table into jTextField1. The save button replaces that wage and copies it into the
 * basic pay of every employee with the same designation. The second text field and its button add
 * a new designation name to the designation table and to the combo box. All three handlers assign
 * the shared prest field, so it holds only whichever statement was prepared last.
 */
package melberio;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

import org.openide.util.NbBundle;

public class designation extends JPanel {

    /**
     * Every handler reuses this field, so no handler can rely on its contents after another
     * handler has run.
     */
    PreparedStatement prest;
    Connection con = null;
    Database db;

    /**
     * The shared connection taken here is used by the wage-save handler. The other handlers call
     * Database.connecting_database() again.
     */
    public designation() {
        // initComponents must run first; until it does, jComboBox1 and the other component fields
        // are still null.
        initComponents();
        db = new Database();
        con = Database.connecting_database();
        db.display_desig();
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel1 = new JLabel();
        jLabel15 = new JLabel();
        jLabel3 = new JLabel();
        jTextField1 = new JTextField();
        jComboBox1 = new JComboBox<>();
        jButton2 = new JButton();
        jTextField2 = new JTextField();
        jButton1 = new JButton();

        jLabel1.setBackground(new Color(0, 102, 102));
        jLabel1.setFont(new Font("Tahoma", 1, 18)); // NOI18N
        jLabel1.setForeground(new Color(255, 255, 255));
        jLabel1.setText(NbBundle.getMessage(designation.class, "designation.jLabel1.text")); // NOI18N
        jLabel1.setOpaque(true);

        jLabel15.setText(NbBundle.getMessage(designation.class, "designation.jLabel15.text")); // NOI18N

        jLabel3.setText(NbBundle.getMessage(designation.class, "designation.jLabel3.text")); // NOI18N

        jTextField1.setText(NbBundle.getMessage(designation.class, "designation.jTextField1.text")); // NOI18N

        // The model is fixed at four entries, the first being the placeholder "Select". Choosing
        // any entry, the placeholder included, fires jComboBox1ActionPerformed.
        jComboBox1.setModel(new DefaultComboBoxModel<>(new String[]{"Select", "Skilled", "Unskilled", "Semi-Skilled"}));
        jComboBox1.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });

        jButton2.setText(NbBundle.getMessage(designation.class, "designation.jButton2.text")); // NOI18N
        // Both buttons listen for mouse clicks rather than action events. Pressing Space or Enter
        // on a focused button therefore does not run its handler, and only a real mouse click
        // does.
        jButton2.addMouseListener(new MouseAdapter() {

            public void mouseClicked(MouseEvent evt) {
                jButton2MouseClicked(evt);
            }
        });

        jTextField2.setText(NbBundle.getMessage(designation.class, "designation.jTextField2.text")); // NOI18N

        jButton1.setText(NbBundle.getMessage(designation.class, "designation.jButton1.text")); // NOI18N
        jButton1.addMouseListener(new MouseAdapter() {

            public void mouseClicked(MouseEvent evt) {
                jButton1MouseClicked(evt);
            }
        });

        // In GroupLayout sizes, -1 is DEFAULT_SIZE and -2 is PREFERRED_SIZE, so a triple such as
        // -2, 127, -2 fixes jLabel3 at a width of 127. jTextField2 and jButton1 sit to the right
        // of the combo column on the combo's baseline row. jButton2 has its own row, 246 pixels in
        // from the left edge.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jLabel1, -1, 688, Short.MAX_VALUE)
                .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addGap(63, 63, 63)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jLabel3, -2, 127, -2)
                .addComponent(jLabel15, -2, 140, -2))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                .addComponent(jTextField1)
                .addComponent(jComboBox1, 0, 240, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jTextField2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jButton1))
                .addGroup(layout.createSequentialGroup()
                .addGap(246, 246, 246)
                .addComponent(jButton2, -2, 96, -2)
                .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
                );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addComponent(jLabel1, -2, 32, -2)
                .addGap(18, 18, 18)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabel15, -2, 20, -2)
                .addComponent(jComboBox1, -2, -1, -2)
                .addComponent(jTextField2, -2, -1, -2)
                .addComponent(jButton1))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabel3, -2, 25, -2)
                .addComponent(jTextField1, -2, -1, -2))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jButton2)
                .addContainerGap())
                );
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Looks up the wage for the chosen designation and shows it in jTextField1. Each row found
     * overwrites the field, so with several rows the last one returned wins. With no rows, for
     * example "Select" when it has none, the field keeps whatever it showed before instead of
     * being cleared.
     */
    private void jComboBox1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed
        String desig = (String) jComboBox1.getSelectedItem();
        try {
            Database.connecting_database().createStatement();
            System.out.println("selected desig is " + desig);
            String sql = "Select * from wages where desig=?";
            prest = Database.connecting_database().prepareStatement(sql);
            prest.setString(1, desig);
            ResultSet rs = prest.executeQuery();
            while (rs.next()) {
                String wage = rs.getString("wages");
                jTextField1.setText(wage);
            }
        } catch (Exception e) {
            e.printStackTrace();
            jTextField1.setText("");
        }
    }//GEN-LAST:event_jComboBox1ActionPerformed

    /**
     * Saves the typed wage for the selected designation. The text is parsed before the try, so
     * empty or non-numeric input such as "12a" throws NumberFormatException out of the handler and
     * no error box appears; "450.5" becomes 450.5. Nothing excludes the placeholder "Select",
     * which is saved like any other designation.
     */
    private void jButton2MouseClicked(MouseEvent evt) {//GEN-FIRST:event_jButton2MouseClicked
        String desig = (String) jComboBox1.getSelectedItem();
        String text = jTextField1.getText();
        Double wage = Double.parseDouble(text);
        System.out.println(desig + "   " + wage);
        try {

            // Deleting existing rows first leaves one row for this designation after the insert.
            // For example, saving 300 for Skilled twice leaves a single Skilled row holding 300.
            String deleteSql = "delete from wages where desig=?";

            prest = con.prepareStatement(deleteSql);
            prest.setString(1, desig);
            prest.execute();
            prest.close();
            System.out.println("Old " + desig + " are deleted successfully >>>>");

            String insertSql = "insert into wages (desig,wages) values (?,?)";
            prest = con.prepareStatement(insertSql);
            prest.setString(1, desig);
            prest.setDouble(2, wage);
            prest.executeUpdate();
            prest.close();
            
            // Copies the wage into the basic field of every employee whose Designation equals the
            // selected name, so changing the Skilled wage also changes each Skilled employee's
            // basic.
            String updateSql = "Update employee set basic=? where Designation=?";
            prest = con.prepareStatement(updateSql);
            prest.setDouble(1, wage);
            prest.setString(2, desig);
            prest.executeUpdate();
            prest.close();
            
            // jd is never made visible; it only serves as the parent component passed to the
            // message box.
            JDialog jd = new JDialog();
            jd.setBounds(500, 900, 200, 200);
            JOptionPane.showMessageDialog(jd, "Wages Added Successfully!!!!");




        } catch (Exception e) {
            e.printStackTrace();
            JDialog jd = new JDialog();
            jd.setBounds(500, 900, 200, 200);
            JOptionPane.showMessageDialog(jd, "Error! Wages Not Added!!!");
        }
    }//GEN-LAST:event_jButton2MouseClicked

    /**
     * Adds the typed text as a new designation. The combo item is added after the insert, so it
     * shows only when the insert worked. Empty text is added as well.
     */
    private void jButton1MouseClicked(MouseEvent evt) {//GEN-FIRST:event_jButton1MouseClicked
        try {
            String desig = jTextField2.getText();
            // The name goes only into the designation table and no wages row is created. Choosing
            // it in the combo later leaves jTextField1 unchanged until a wage is saved for it.
            String sql = "insert into designation(desig)values(?)";

            prest = Database.connecting_database().prepareStatement(sql);
            prest.setString(1, desig);
            prest.executeUpdate();
            jComboBox1.addItem(desig);
            JDialog jd = new JDialog();
            jd.setBounds(500, 900, 200, 200);
            JOptionPane.showMessageDialog(jd, "Designation Added Successfully!!!");
            System.out.println("succcess2");
        } catch (Exception e) {
            e.printStackTrace();
            JDialog jd = new JDialog();
            jd.setBounds(500, 900, 200, 200);
            JOptionPane.showMessageDialog(jd, "Error! Designation Not Added!!!");
        }
    }//GEN-LAST:event_jButton1MouseClicked
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton jButton1;
    private JButton jButton2;
    /**
     * This field is static, so all instances of the panel share one reference. Building another
     * panel replaces it with that panel's combo box, and code outside the class can reach it
     * without an instance.
     */
    public static JComboBox jComboBox1;
    private JLabel jLabel1;
    private JLabel jLabel15;
    private JLabel jLabel3;
    private JTextField jTextField1;
    private JTextField jTextField2;
    // End of variables declaration//GEN-END:variables
}
