/*
 * Static helpers shared by every screen test: running SQL, reading rows and combo items, clicking,
 * and reading private fields. Loading the class starts a Swing Timer that runs every 50 ms on the
 * event dispatch thread and closes any showing option-pane dialog after recording its message.
 * Modal messages therefore never wait for a person, and tests can assert on their texts. reset
 * must run at the start of each test so that the rows and messages seen belong only to that test.
 */
package melberio;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.Timer;

/**
 * Test helper: empties the tables, closes the message dialogs the screens show (keeping their
 * texts), clicks buttons as a mouse does and reads private fields of a screen.
 */
class Screens {

    /**
     * Written by the timer on the event dispatch thread while the test thread reads and clears it,
     * hence a copy-on-write list.
     */
    static final List<String> messages = new CopyOnWriteArrayList<>();

    static {
        // The event thread keeps dispatching while a modal dialog waits, so this runs, disposes
        // the dialog and lets the call that showed it return.
        new Timer(50, e -> {
            for (Window w : Window.getWindows()) {
                // Dialogs built by JOptionPane hold the pane as their first content component; any
                // other dialog is left open.
                if (w instanceof JDialog && w.isShowing() && ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane) {
                    messages.add(String.valueOf(((JOptionPane) ((JDialog) w).getContentPane().getComponent(0)).getMessage()));
                    w.dispose();
                }
            }
        }).start();
    }

    static void reset() throws Exception {
        messages.clear();
        // Empties the six tables the screens use; every test then inserts only the rows it needs.
        for (String table : new String[]{"companydetails", "company", "wages", "designation", "employee", "payment"}) {
            sql("delete from " + table);
        }
    }

    static void sql(String sql) throws Exception {
        try (Statement st = Database.connecting_database().createStatement()) {
            st.executeUpdate(sql);
        }
    }

    /** The rows of a query, each row's columns joined with "|". */
    static List<String> rows(String sql) throws Exception {
        List<String> rows = new ArrayList<>();
        try (Statement st = Database.connecting_database().createStatement(); ResultSet rs = st.executeQuery(sql)) {
            while (rs.next()) {
                // String.valueOf and append both turn SQL NULL into "null", and DOUBLE values
                // print as in Java, for example 300 becomes "300.0".
                StringBuilder row = new StringBuilder(String.valueOf(rs.getObject(1)));
                for (int i = 2; i <= rs.getMetaData().getColumnCount(); i++) {
                    row.append('|').append(rs.getObject(i));
                }
                rows.add(row.toString());
            }
        }
        return rows;
    }

    /**
     * Returns every entry in model order, placeholders included.
     */
    static List<Object> items(JComboBox combo) {
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < combo.getItemCount(); i++) {
            items.add(combo.getItemAt(i));
        }
        return items;
    }

    /** A mouse click, for the buttons that listen for mouseClicked. */
    static void click(Component button) {
        // doClick fires only action listeners, so a MOUSE_CLICKED event at (1,1) with click count
        // 1 is dispatched directly; the listeners run on this thread, and their exceptions reach
        // the caller.
        button.dispatchEvent(new MouseEvent(button, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 1, 1, 1, false));
    }

    @SuppressWarnings("unchecked")
    static <T> T field(Object screen, String name) throws Exception {
        // Finds only fields declared in the screen's own class, not inherited ones; a wrong name
        // throws NoSuchFieldException.
        Field f = screen.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(screen);
    }
}
