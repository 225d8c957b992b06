/*
 * Starts the payroll program. It opens the database connection, compiles the bundled EL report
 * design into a report file under Database.path, and then puts every panel in one tabbed window.
 */
package melberio;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;

import net.sf.jasperreports.engine.JasperCompileManager;

/**
 * The start: compiles the EL report design where el_report opens it, then shows every screen
 * as a tab of one window.
 */
public class Main {

    public static void main(String[] args) throws Exception {
        Database.connecting_database();
        // The design is loaded from the class path next to Main, in package melberio.
        // try-with-resources closes both streams, and any exception leaves main through its throws
        // clause before the window is built.
        try (InputStream design = Main.class.getResourceAsStream("el_present_days.jrxml");
                OutputStream report = new FileOutputStream(Database.path + "\\el_present_days.jasper")) {
            JasperCompileManager.compileReportToStream(design, report);
        }
        JTabbedPane tabs = new JTabbedPane();
        tabs.addTab("Company", new Edit_Company());
        tabs.addTab("Company Data", new Company_Data());
        tabs.addTab("Designation", new designation());
        tabs.addTab("Add Employee", new Add_Employee());
        tabs.addTab("Edit Employee", new Edit_Employee());
        tabs.addTab("Payment", new Add_Payment());
        tabs.addTab("Attendance", new Attendance());
        tabs.addTab("Salary Slip", new Generate_SalarySlip());
        tabs.addTab("Slip For All", new Slipforall());
        tabs.addTab("Employee Report", new employee_report());
        tabs.addTab("EL Report", new el_report());
        JFrame frame = new JFrame("Payroll");
        // Closing the window ends the program, and pack sizes the window to the preferred size of
        // the tabs.
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.add(tabs);
        frame.pack();
        frame.setVisible(true);
    }
}
