/*
 * Drives Edit_Company against a freshly cleared database that holds two companies, Acme with cid1
 * 5 and Zenith with cid1 6. Each test sets the screen's static input fields, presses a private
 * button read by reflection, and checks the stored rows, the search combo and the dialog texts
 * that Screens captured. jButton1 adds a company, while jButton2 updates the company chosen in
 * combo_search.
 */
package melberio;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import javax.swing.JButton;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CompanyTest {

    Edit_Company screen;

    @BeforeEach
    void open() throws Exception {
        // Clears every table and the captured messages first, so ids 5 and 6 cannot clash with
        // rows left over from earlier tests.
        Screens.reset();
        Screens.sql("insert into companydetails(cid1, comp_name, comp_add, cl, Weeklyoff) values (5, 'Acme', 'Pune', 12, 'Sunday'), (6, 'Zenith', 'Goa', 8, 'Friday')");
        // Built after the inserts, so its search combo already lists Acme and Zenith.
        screen = new Edit_Company();
    }

    @Test
    void addACompany() throws Exception {
        Edit_Company.txt_name.setText("Orbit");
        Edit_Company.txt_add.setText("Nashik");
        Edit_Company.combo_weeklyoff.setSelectedItem("Thursday");
        Edit_Company.txt_cl.setText("10");
        Screens.<JButton>field(screen, "jButton1").doClick();
        assertEquals(List.of("Orbit|Nashik|Thursday|10"), Screens.rows("select comp_name, comp_add, Weeklyoff, cl from companydetails where comp_name = 'Orbit'"));
        // The new company is appended after the seeded ones, so adding refreshes the search list
        // as well.
        assertEquals(List.of("Select Company", "Acme", "Zenith", "Orbit"), Screens.items(Edit_Company.combo_search));
        assertEquals(List.of("Company Added Successfully!!!!"), Screens.messages);
    }

    @Test
    void editACompany() throws Exception {
        // These rows carry the old name 'Acme' under cid 5, so the test can check that renaming
        // the company also renames them.
        Screens.sql("insert into employee(name, company, cid, empcode) values ('Ravi', 'Acme', 5, 11)");
        Screens.sql("insert into payment(cid, company, empcode, month, year, present_days) values (5, 'Acme', 11, 1, 2026, 20)");
        Edit_Company.combo_search.setSelectedItem("Acme");
        // Choosing Acme fills every field from its row, and label_id shows its cid1, 5.
        assertEquals(List.of("Acme", "Pune", "Sunday", "12", "5"), List.of(Edit_Company.txt_name.getText(), Edit_Company.txt_add.getText(),
                Edit_Company.combo_weeklyoff.getSelectedItem(), Edit_Company.txt_cl.getText(), Edit_Company.label_id.getText()));
        Edit_Company.txt_name.setText("Acme Ltd");
        Edit_Company.txt_add.setText("Mumbai");
        Edit_Company.combo_weeklyoff.setSelectedItem("Monday");
        Edit_Company.txt_cl.setText("15");
        Screens.<JButton>field(screen, "jButton2").doClick();
        assertEquals(List.of("5|Acme Ltd|Mumbai|Monday|15", "6|Zenith|Goa|Friday|8"),
                Screens.rows("select cid1, comp_name, comp_add, Weeklyoff, cl from companydetails order by cid1"));
        // Rows that held 'Acme' now hold 'Acme Ltd' in both employee and payment.
        assertEquals(List.of("Acme Ltd"), Screens.rows("select company from employee"));
        assertEquals(List.of("Acme Ltd"), Screens.rows("select company from payment"));
        assertEquals(List.of("Company updated Successfully!!!!"), Screens.messages);
    }

    @Test
    void editACompanyThatHasNoEmployeesYet() throws Exception {
        // Zenith has no employee or payment rows, and the update must still succeed while keeping
        // the untouched columns (Goa, Friday, 8).
        Edit_Company.combo_search.setSelectedItem("Zenith");
        Edit_Company.txt_name.setText("Zenith Works");
        Screens.<JButton>field(screen, "jButton2").doClick();
        assertEquals(List.of("6|Zenith Works|Goa|Friday|8"), Screens.rows("select cid1, comp_name, comp_add, Weeklyoff, cl from companydetails where cid1 = 6"));
        assertEquals(List.of("Company updated Successfully!!!!"), Screens.messages);
    }
}
