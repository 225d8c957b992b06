/*
 * Tests Add_Payment's weekly-off and day counts and el_report's PDF of present days, using
 * companies Acme (cid1 5, weekly off Sunday) and Zenith (cid1 6, weekly off Friday). The payment
 * test sets the year and month choosers, picks a company, and reads Label_wo and the private
 * label_days. The report test starts the whole program, chooses a company, an employee and a year,
 * clicks jButton1, and checks the text extracted from the written PDF's first page.
 */
package melberio;

import static org.junit.jupiter.api.Assertions.*;

import com.toedter.calendar.JMonthChooser;
import com.toedter.calendar.JYearChooser;

import java.io.File;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PaymentTest {

    @BeforeEach
    void data() throws Exception {
        Screens.reset();
        Screens.sql("insert into companydetails(cid1, comp_name, Weeklyoff) values (5, 'Acme', 'Sunday'), (6, 'Zenith', 'Friday')");
    }

    @Test
    void weeklyOffsAndDaysOfTheChosenMonth() throws Exception {
        Add_Payment screen = new Add_Payment();
        // label_days is private, so it is read by reflection.
        JLabel days = Screens.field(screen, "label_days");
        Screens.<JYearChooser>field(screen, "jYearChooser1").setYear(2026);
        // JMonthChooser months are 0-based, so 2 is March: March 2026 has 31 days and 5 Sundays
        // (1, 8, 15, 22, 29).
        Screens.<JMonthChooser>field(screen, "jMonthChooser1").setMonth(2);
        Add_Payment.combo_selectcompany.setSelectedItem("Acme");
        assertEquals(List.of("5", "31"), List.of(Add_Payment.Label_wo.getText(), days.getText()));
        // The same 0-based month 2 gives 5 here too, matching March.
        assertEquals(5, new Database().countWeekendDays(2026, 2));
        Screens.<JYearChooser>field(screen, "jYearChooser1").setYear(2024);
        Screens.<JMonthChooser>field(screen, "jMonthChooser1").setMonth(1);
        // Changing only the month and year updates both labels: February 2024 has 29 days and 4
        // Sundays.
        assertEquals(List.of("4", "29"), List.of(Add_Payment.Label_wo.getText(), days.getText()));
        Add_Payment.combo_selectcompany.setSelectedItem("Select Company");
        // Going back to the placeholder leaves the last counts in place.
        assertEquals(List.of("4", "29"), List.of(Add_Payment.Label_wo.getText(), days.getText()));
    }

    @Test
    void elReportListsThePresentDaysOfTheChosenEmployee() throws Exception {
        // Anil in Zenith also has empcode 11, so the report must separate employees by company,
        // not by code alone.
        Screens.sql("insert into employee(name, company, cid, empcode) values ('Ravi', 'Acme', 5, 11), ('Sita', 'Acme', 5, 12), ('Anil', 'Zenith', 6, 11)");
        // Months here are 1-based (1 is January). Only Ravi's 2025 rows, 20.5 and 24, belong in
        // the report; the 2024 March row, Sita's April row and Zenith's May row are decoys.
        Screens.sql("insert into payment(cid, company, empcode, month, year, present_days) values (5, 'Acme', 11, 1, 2025, 20.5),"
                + " (5, 'Acme', 11, 2, 2025, 24), (5, 'Acme', 11, 3, 2024, 17), (5, 'Acme', 12, 4, 2025, 13), (6, 'Zenith', 11, 5, 2025, 19)");
        // el_report is built as one of the start window's tabs, and its fields are static, so they
        // are reached through the class.
        Main.main(new String[0]);
        el_report.combo_comp.setSelectedItem("Acme");
        assertEquals("5", el_report.el_cid.getText());
        assertEquals(List.of("Select Employee", "Ravi", "Sita"), Screens.items(el_report.combo_emp));
        el_report.combo_emp.setSelectedItem("Ravi");
        assertEquals("11", el_report.el_eid.getText());
        // The combo sits directly on the el_report panel, so its parent is the screen whose
        // private fields are read below.
        el_report screen = (el_report) el_report.combo_comp.getParent();
        Screens.<JYearChooser>field(screen, "jYearChooser1").setYear(2025);
        File pdf = new File(Database.path + "\\el_present_days.pdf");
        // Deleting any earlier file first means only this click can make the PDF that is read.
        pdf.delete();
        // The button listens for mouse clicks, so it needs Screens.click rather than doClick.
        Screens.click(Screens.<JButton>field(screen, "jButton1"));
        PdfReader reader = new PdfReader(pdf.getPath());
        String text = new PdfTextExtractor(reader).getTextFromPage(1);
        reader.close();
        assertTrue(text.contains("Acme") && text.contains("Ravi (11) in 2025"), text);
        // 20.5 + 24 gives the total of 44.5, listed after January and February in that order.
        assertTrue(text.matches("(?s).*January\\s*20\\.5\\s*February\\s*24\\s*Total\\s*44\\.5.*"), text);
        // No month from another year, employee or company may appear.
        assertFalse(text.contains("March") || text.contains("April") || text.contains("May"), text);
    }
}
