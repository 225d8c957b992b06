/*
 * Tests Add_Employee and Edit_Employee against companies Acme (cid1 5) and Zenith (cid1 6) and the
 * designations Welder (wage 500) and Helper (wage 300). The add test fills every input, reading
 * private ones by reflection through type and Screens.field, then compares the stored row column
 * by column. The edit test seeds three employees, picks a company and an employee code, checks the
 * loaded fields, changes two of them and verifies that only that row changed. Each row is compared
 * as its columns joined with "|", in COLUMNS order.
 */
package melberio;

import static org.junit.jupiter.api.Assertions.*;

import com.toedter.calendar.JDateChooser;

import java.text.SimpleDateFormat;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class EmployeeTest {

    /**
     * Every column compared by both tests; cid comes last, and NULLs appear as "null".
     */
    static final String COLUMNS = "select name, father_name, designation, basic, da, doj, dol, pf_acc, esic_acc, company, gender,"
            + " empcode, dob, deduction, pflimit, age, radio, hra, conv, other, cid from employee";

    @BeforeEach
    void data() throws Exception {
        Screens.reset();
        Screens.sql("insert into companydetails(cid1, comp_name, Weeklyoff) values (5, 'Acme', 'Sunday'), (6, 'Zenith', 'Friday')");
        Screens.sql("insert into designation(desig) values ('Welder'), ('Helper')");
        Screens.sql("insert into wages(desig, wages) values ('Welder', 500), ('Helper', 300)");
    }

    /**
     * Sets the text of a private text field of the screen, found by name through reflection.
     */
    static void type(Object screen, String field, String text) throws Exception {
        Screens.<JTextField>field(screen, field).setText(text);
    }

    @Test
    void addAnEmployee() throws Exception {
        Add_Employee screen = new Add_Employee();
        // Choosing Zenith is what makes the stored cid 6, the last column below.
        Add_Employee.combo_addemp.setSelectedItem("Zenith");
        Add_Employee.combo_desig.setSelectedItem("Helper");
        // Choosing a designation fills basic with that designation's wage, 300, shown as "300.0".
        assertEquals("300.0", Add_Employee.txt_basic.getText());
        type(screen, "txt_ecode", "21");
        type(screen, "txt_name", "Anil");
        type(screen, "txt_fname", "Mohan");
        Screens.<JComboBox>field(screen, "combo_gender").setSelectedItem("Female");
        // The date must be stored as 1990-04-12; the row below shows it in yyyy-MM-dd form.
        Screens.<JDateChooser>field(screen, "date_dob").setDate(new SimpleDateFormat("yyyy-MM-dd").parse("1990-04-12"));
        type(screen, "txt_age", "36");
        type(screen, "txt_da", "40.5");
        type(screen, "txt_hra", "60");
        type(screen, "txt_conv", "15");
        type(screen, "txt_other", "5");
        Screens.<JDateChooser>field(screen, "date_doj").setDate(new SimpleDateFormat("yyyy-MM-dd").parse("2020-01-06"));
        type(screen, "txt_pfacc", "PF-9");
        type(screen, "txt_esicacc", "ES-9");
        Screens.<JComboBox>field(screen, "combo_deduction").setSelectedItem("No");
        Screens.<JComboBox>field(screen, "combo_pflimit").setSelectedItem("No");
        // jRadioButton1 being selected is stored as radio 1, and Edit_Employee maps radio 1 back
        // to jRadioButton1.
        Screens.<JRadioButton>field(screen, "jRadioButton1").setSelected(true);
        Screens.<JButton>field(screen, "jButton1").doClick();
        // dol is null because no leaving date was set; whole-number inputs such as hra "60" come
        // back as doubles, "60.0".
        assertEquals(List.of("Anil|Mohan|Helper|300.0|40.5|2020-01-06|null|PF-9|ES-9|Zenith|Female|21|1990-04-12|No|No|36|1|60.0|15.0|5.0|6"),
                Screens.rows(COLUMNS));
        assertEquals(List.of("Employee Added Successfully!!!!"), Screens.messages);
    }

    @Test
    void editAnEmployee() throws Exception {
        // Sita (Acme) and Anil (Zenith) share empcode 12, so the edit must pick the row by company
        // and code together.
        Screens.sql("insert into employee(name, father_name, designation, basic, da, doj, dol, pf_acc, esic_acc, company, gender, empcode,"
                + " dob, deduction, pflimit, age, radio, hra, conv, other, cid) values"
                + " ('Ravi', 'Hari', 'Welder', 500, 10, '2021-02-01', null, 'P1', 'E1', 'Acme', 'Male', 11, '1985-03-04', 'Yes', 'Yes', 41, 0, 1, 2, 3, 5),"
                + " ('Sita', 'Ram', 'Helper', 310, 20, '2022-05-09', '2025-12-31', 'P2', 'E2', 'Acme', 'Female', 12, '1995-07-08', 'No', 'No', 31, 1, 4, 5, 6, 5),"
                + " ('Anil', 'Mohan', 'Welder', 500, 30, '2023-01-01', null, 'P3', 'E3', 'Zenith', 'Male', 12, '1990-01-01', 'Yes', 'Yes', 36, 0, 7, 8, 9, 6)");
        Edit_Employee screen = new Edit_Employee();
        Edit_Employee.combo_editemp.setSelectedItem("Acme");
        // Only Acme's codes, 11 and 12, are listed with no placeholder, so Anil's 12 from Zenith
        // does not appear.
        assertEquals(List.of("11", "12"), Screens.items(Edit_Employee.combo_search));
        Edit_Employee.combo_search.setSelectedItem("12");
        // Code 12 under Acme loads Sita, not Anil, and label_id shows Acme's cid, 5.
        assertEquals(List.of("Sita", "Ram", "Helper", "310.0", "No", "No", "12", "31", "5"), List.of(Edit_Employee.txt_name.getText(),
                Edit_Employee.txt_fname.getText(), Edit_Employee.jComboBox1.getSelectedItem(), Edit_Employee.txt_basic.getText(),
                Edit_Employee.combo_pflimit.getSelectedItem(), Edit_Employee.combo_deduction.getSelectedItem(), Edit_Employee.txt_ecode.getText(),
                Edit_Employee.txt_age.getText(), Edit_Employee.label_id.getText()));
        assertTrue(Edit_Employee.jRadioButton1.isSelected());
        Edit_Employee.txt_name.setText("Sita Devi");
        Edit_Employee.txt_ecode.setText("15");
        Screens.<JButton>field(screen, "jButton1").doClick();
        // Only Sita's row changes, with a new name and empcode 12 becoming 15; Anil keeps empcode
        // 12, and Ravi is unchanged.
        assertEquals(List.of(
                "Ravi|Hari|Welder|500.0|10.0|2021-02-01|null|P1|E1|Acme|Male|11|1985-03-04|Yes|Yes|41|0|1.0|2.0|3.0|5",
                "Sita Devi|Ram|Helper|310.0|20.0|2022-05-09|2025-12-31|P2|E2|Acme|Female|15|1995-07-08|No|No|31|1|4.0|5.0|6.0|5",
                "Anil|Mohan|Welder|500.0|30.0|2023-01-01|null|P3|E3|Zenith|Male|12|1990-01-01|Yes|Yes|36|0|7.0|8.0|9.0|6"),
                Screens.rows(COLUMNS + " order by eid"));
        assertEquals(List.of("Employee Details updated Successfully!!!!"), Screens.messages);
    }
}
