/*
 * Seeds two companies, three employees and one company-figures row, then starts the whole program
 * once through Main.main and finds the tab pane of the frame titled "Payroll". The tests share
 * that started program. They check the order of the screen classes in the tabs, that all nine
 * company combos list the seeded companies, that choosing a company filters the salary-slip
 * employees, and that Company_Data shows the figures. They also compare MySQL's Threads_connected
 * status taken before and after startup.
 */
package melberio;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTabbedPane;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StartTest {

    static JTabbedPane tabs;
    /**
     * Each holds one row, "Threads_connected|N", read before and after Main.main.
     */
    static List<String> connectionsBefore, connectionsAfter;

    @BeforeAll
    static void start() throws Exception {
        Screens.reset();
        Screens.sql("insert into companydetails(cid1, comp_name, comp_add, cl, Weeklyoff) values (1, 'Acme', 'Pune', 12, 'Sunday'), (2, 'Zenith', 'Goa', 8, 'Friday')");
        Screens.sql("insert into employee(name, company, cid, empcode) values ('Ravi', 'Acme', 1, 11), ('Anil', 'Zenith', 2, 21), ('Sita', 'Acme', 1, 12)");
        // No column list, so the values go in table column order; the last test expects them in
        // pf, esic, esic limit, eps, eps limit.
        Screens.sql("insert into company values (12, 0.75, 21000, 8.33, 15000)");
        // Screens.sql has already used Database.connecting_database, so this first count includes
        // the connection the screens would share.
        connectionsBefore = Screens.rows("show status like 'Threads_connected'");
        Main.main(new String[0]);
        connectionsAfter = Screens.rows("show status like 'Threads_connected'");
        for (Frame frame : Frame.getFrames()) {
            if ("Payroll".equals(frame.getTitle())) {
                // The tab pane is the first component of the content pane; if no frame has the
                // title "Payroll", tabs stays null and the tests fail.
                tabs = (JTabbedPane) ((JFrame) frame).getContentPane().getComponent(0);
            }
        }
    }

    @Test
    void everyScreenOpensInTheStartWindow() {
        List<Class<?>> screens = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            screens.add(tabs.getComponentAt(i).getClass());
        }
        // Eleven screens, in the exact tab order.
        assertEquals(List.of(Edit_Company.class, Company_Data.class, designation.class, Add_Employee.class, Edit_Employee.class,
                Add_Payment.class, Attendance.class, Generate_SalarySlip.class, Slipforall.class, employee_report.class,
                el_report.class), screens);
    }

    @Test
    void theScreensShareTheOneConnection() {
        // Equal counts mean building every screen opened no further server connection.
        assertEquals(connectionsBefore, connectionsAfter);
    }

    @Test
    void everyCompanyListShowsTheCompanies() {
        for (JComboBox combo : new JComboBox[]{Edit_Company.combo_search, Add_Employee.combo_addemp, Edit_Employee.combo_editemp,
                Add_Payment.combo_selectcompany, Attendance.combo_comp, Generate_SalarySlip.combo_company, Slipforall.combo_comp,
                employee_report.jComboBox1, el_report.combo_comp}) {
            // Every combo shows the placeholder first, then the companies in insertion order.
            assertEquals(List.of("Select Company", "Acme", "Zenith"), Screens.items(combo));
        }
    }

    @Test
    void choosingACompanyListsOnlyItsEmployeesForTheSalarySlip() {
        // Acme (cid1 1) has Ravi and Sita, and Zenith has only Anil; each choice replaces the list
        // instead of adding to it.
        Generate_SalarySlip.combo_company.setSelectedItem("Acme");
        assertEquals(List.of("Select Employee", "Ravi", "Sita"), Screens.items(Generate_SalarySlip.combo_sal));
        Generate_SalarySlip.combo_company.setSelectedItem("Zenith");
        assertEquals(List.of("Select Employee", "Anil"), Screens.items(Generate_SalarySlip.combo_sal));
    }

    @Test
    void companyDataShowsTheFiguresOfTheCompanyTable() {
        // The stored numbers are shown as double text, so 12 becomes "12.0" and 21000 becomes
        // "21000.0".
        assertEquals(List.of("12.0", "0.75", "21000.0", "8.33", "15000.0"), List.of(Company_Data.txt_pf.getText(),
                Company_Data.txt_esic.getText(), Company_Data.txt_esiclmt.getText(), Company_Data.txt_eps.getText(),
                Company_Data.txt_epslmt.getText()));
    }
}
