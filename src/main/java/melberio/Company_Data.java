/*
 * Shows five text fields under a title: the PF, ESIC and EPS percentages and the ESIC and EPS
 * limits. The constructor creates the fields before calling company_limit_view. The fields are
 * public static, so code outside the class can set them.
 */
package melberio;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Panel showing the PF, ESIC and EPS figures of the company table.
 */
public class Company_Data extends JPanel {

    Database db;

    /**
     * Order matters: the static fields are null until initComponents has run.
     */
    public Company_Data() {
        initComponents();
        db = new Database();
        db.company_limit_view();
    }

    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel1 = new JLabel();
        jPanel1 = new JPanel();
        txt_pf = new JTextField();
        txt_esic = new JTextField();
        txt_esiclmt = new JTextField();
        txt_eps = new JTextField();
        txt_epslmt = new JTextField();

        jLabel1.setBackground(new Color(0, 102, 102));
        jLabel1.setFont(new Font("Tahoma", 1, 18)); // NOI18N
        jLabel1.setForeground(new Color(255, 255, 255));
        jLabel1.setText("Company Data");
        jLabel1.setOpaque(true);

        // Two columns put each label beside its field, giving five rows.
        jPanel1.setLayout(new GridLayout(0, 2, 10, 10));
        jPanel1.add(new JLabel("PF %:"));
        jPanel1.add(txt_pf);
        jPanel1.add(new JLabel("ESIC %:"));
        jPanel1.add(txt_esic);
        jPanel1.add(new JLabel("ESIC Limit:"));
        jPanel1.add(txt_esiclmt);
        jPanel1.add(new JLabel("EPS %:"));
        jPanel1.add(txt_eps);
        jPanel1.add(new JLabel("EPS Limit:"));
        jPanel1.add(txt_epslmt);

        this.setLayout(new BorderLayout(10, 10));
        this.add(jLabel1, BorderLayout.NORTH);
        this.add(jPanel1, BorderLayout.CENTER);
    }// </editor-fold>//GEN-END:initComponents

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JLabel jLabel1;
    private JPanel jPanel1;
    /**
     * Static, so each new Company_Data replaces these fields for anything that refers to them
     * through the class.
     */
    public static JTextField txt_pf;
    public static JTextField txt_esic;
    public static JTextField txt_esiclmt;
    public static JTextField txt_eps;
    public static JTextField txt_epslmt;
    // End of variables declaration//GEN-END:variables
}
