/*
 * Tests the designation screen over two seeded designations, their wages and one employee per
 * designation. The tests check that the combo lists the designations, that choosing one shows its
 * wage in jTextField1, that jButton2 saves a wage, that a non-numeric wage writes nothing, and
 * that jButton1 adds a designation. The buttons are pressed with Screens.click because they listen
 * for mouse clicks rather than actions.
 */
package melberio;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import javax.swing.JButton;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DesignationTest {

    designation screen;

    @BeforeEach
    void open() throws Exception {
        Screens.reset();
        Screens.sql("insert into designation(desig) values ('Welder'), ('Helper')");
        Screens.sql("insert into wages(desig, wages) values ('Welder', 500), ('Helper', 300)");
        // Both basics start at 1, so after Welder is saved at 650.5 only Ravi's basic becomes
        // 650.5 and Anil's stays 1.0.
        Screens.sql("insert into employee(name, designation, basic) values ('Ravi', 'Welder', 1), ('Anil', 'Helper', 1)");
        // Built after seeding, so the combo is filled from these rows.
        screen = new designation();
    }

    @Test
    void listsDesignationsAndShowsTheChosenWage() throws Exception {
        List<Object> items = Screens.items(designation.jComboBox1);
        assertTrue(items.containsAll(List.of("Welder", "Helper")), items.toString());
        designation.jComboBox1.setSelectedItem("Helper");
        // The integer wage 300 is shown as the double text "300.0".
        assertEquals("300.0", Screens.<JTextField>field(screen, "jTextField1").getText());
    }

    @Test
    void saveReplacesTheWageAndTheBasicOfThatDesignation() throws Exception {
        designation.jComboBox1.setSelectedItem("Welder");
        Screens.<JTextField>field(screen, "jTextField1").setText("650.5");
        Screens.click(Screens.<JButton>field(screen, "jButton2"));
        assertEquals(List.of("Helper|300.0", "Welder|650.5"), Screens.rows("select desig, wages from wages order by desig"));
        assertEquals(List.of("Anil|1.0", "Ravi|650.5"), Screens.rows("select name, basic from employee order by name"));
        assertEquals(List.of("Wages Added Successfully!!!!"), Screens.messages);
    }

    @Test
    void aWageThatIsNotANumberWritesNothing() throws Exception {
        designation.jComboBox1.setSelectedItem("Welder");
        Screens.<JTextField>field(screen, "jTextField1").setText("five hundred");
        // Screens.click runs the listener on this thread, so the parse failure reaches the test.
        assertThrows(NumberFormatException.class, () -> Screens.click(Screens.<JButton>field(screen, "jButton2")));
        assertEquals(List.of("Helper|300.0", "Welder|500.0"), Screens.rows("select desig, wages from wages order by desig"));
        // Neither table changes, so the failure happens before any write.
        assertEquals(List.of("Anil|1.0", "Ravi|1.0"), Screens.rows("select name, basic from employee order by name"));
    }

    @Test
    void addPutsANewDesignationIntoTheListAndTheTable() throws Exception {
        Screens.<JTextField>field(screen, "jTextField2").setText("Driver");
        // Adding puts "Driver" both into the combo and into the designation table.
        Screens.click(Screens.<JButton>field(screen, "jButton1"));
        assertTrue(Screens.items(designation.jComboBox1).contains("Driver"));
        assertEquals(List.of("Driver", "Helper", "Welder"), Screens.rows("select desig from designation order by desig"));
    }

    @Test
    void insertWagesAddsTheRowAndSaysSo() throws Exception {
        // Called on Database directly, with no screen, and it still shows the success message.
        new Database().insert_wages("Driver", 420.0);
        assertEquals(List.of("Driver|420.0"), Screens.rows("select desig, wages from wages where desig = 'Driver'"));
        assertEquals(List.of("Wages Added Successfully!!!!"), Screens.messages);
    }
}
