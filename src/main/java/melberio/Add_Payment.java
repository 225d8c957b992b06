/*
 * Shows a company list, a month chooser and a year chooser, and recomputes the month's figures
 * whenever any of the three changes. Every change goes to monthChosen. That method passes the
 * chosen month and year to Database and then shows Database.daysInMonth in label_days. Label_wo
 * and the company list are public static, so code outside the class can fill them.
 */
package melberio;

import com.toedter.calendar.JMonthChooser;
import com.toedter.calendar.JYearChooser;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Panel for choosing a company and a month, showing that month's weekly offs and its days.
 */
public class Add_Payment extends JPanel {

    Database db;

    public Add_Payment() {
        initComponents();
        db = new Database();
        db.display_CompanyOnPaymentPage();
    }

    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel1 = new JLabel();
        jPanel1 = new JPanel();
        combo_selectcompany = new JComboBox<>();
        jMonthChooser1 = new JMonthChooser();
        jYearChooser1 = new JYearChooser();
        Label_wo = new JLabel();
        label_days = new JLabel();

        jLabel1.setBackground(new Color(0, 102, 102));
        jLabel1.setFont(new Font("Tahoma", 1, 18)); // NOI18N
        jLabel1.setForeground(new Color(255, 255, 255));
        jLabel1.setText("Add Payment");
        jLabel1.setOpaque(true);

        combo_selectcompany.setModel(new DefaultComboBoxModel<>(new String[]{"Select Company"}));
        // monthChosen itself reads only the month and year, so choosing another company recomputes
        // the same month.
        combo_selectcompany.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                monthChosen();
            }
        });

        // One listener serves both choosers. It is registered only for the month and year
        // properties, so other property changes of the choosers do not trigger a recount.
        PropertyChangeListener chosen = new PropertyChangeListener() {

            public void propertyChange(PropertyChangeEvent evt) {
                monthChosen();
            }
        };
        jMonthChooser1.addPropertyChangeListener("month", chosen);
        jYearChooser1.addPropertyChangeListener("year", chosen);

        // label_days starts with no text and is set only by monthChosen, so it stays blank until
        // the first change.
        Label_wo.setText("0");

        jPanel1.setLayout(new GridLayout(0, 2, 10, 10));
        jPanel1.add(new JLabel("Select Company:"));
        jPanel1.add(combo_selectcompany);
        jPanel1.add(new JLabel("Month:"));
        jPanel1.add(jMonthChooser1);
        jPanel1.add(new JLabel("Year:"));
        jPanel1.add(jYearChooser1);
        jPanel1.add(new JLabel("Weekly Offs:"));
        jPanel1.add(Label_wo);
        jPanel1.add(new JLabel("Days In Month:"));
        jPanel1.add(label_days);

        this.setLayout(new BorderLayout(10, 10));
        this.add(jLabel1, BorderLayout.NORTH);
        this.add(jPanel1, BorderLayout.CENTER);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Runs when the company, the month or the year changes. The month chooser counts from 0, as
     * getSundays and countWeekendDays do.
     */
    private void monthChosen() {
        // getSundays takes month then year, and countWeekendDays takes year then month; both
        // values are ints, so a swapped pair would still compile.
        int month = jMonthChooser1.getMonth();
        int year = jYearChooser1.getYear();
        db.getSundays(month, year);
        db.countWeekendDays(year, month);
        // label_days shows whatever the static Database.daysInMonth holds after both calls return.
        label_days.setText(String.valueOf(Database.daysInMonth));
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JLabel jLabel1;
    private JPanel jPanel1;
    private JMonthChooser jMonthChooser1;
    private JYearChooser jYearChooser1;
    private JLabel label_days;
    public static JComboBox combo_selectcompany;
    public static JLabel Label_wo;
    // End of variables declaration//GEN-END:variables
}
