/*
 * Gives the Swing screens their database access through one shared JDBC connection to a local
 * MySQL database, which connecting_database opens from config.properties next to the jar. Most
 * methods either read a table and write the rows straight into static fields of screen classes,
 * such as combo boxes and text fields, or bind form values into an insert or update on
 * companydetails, employee or wages and report the outcome in a JOptionPane message. Some calls
 * depend on order. select_emp_combo stores the company id in Edit_Employee.label_id, and
 * display_emp_details_fromcombo then reads it. SetCidElReport fills el_cid for SetEidElReport.
 * getSundays sets the static count that countWeekendDays returns. Most methods catch their
 * exceptions and print them instead of throwing.
 */
package melberio;

import java.awt.HeadlessException;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.CodeSource;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Calendar;
import java.util.Date;
import java.util.Properties;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

public class Database 
{

    /**
     * The one connection every method works through. connecting_database replaces it when it is
     * null or no longer valid, so other methods should reach it through that call rather than
     * reading this field directly.
     */
    public static Connection con = null;
    /**
     * Weekly-off count from the last getSundays call that got through its query and switch.
     */
    public static int weeklyoff;
    /**
     * Shared by all instances because it is static. getSundays writes it, and both getSundays and
     * countWeekendDays return it.
     */
    public static int count = 0;
    public static int daysInMonth,hdays;
    /**
     * Statement prepared by the instance methods. Each method assigns it before use, so nothing is
     * carried from one call to the next.
     */
    PreparedStatement prest;
    
    /**
     * Value of the "path" key in config.properties. It is refreshed each time a new connection is
     * opened.
     */
    public static String path;
    public static int numOfDaysInMonth;

    /**
     * Inserts one companydetails row and shows a dialog for success or failure. Errors are caught
     * here, so it returns 0 either way and never actually throws the declared Exception.
     */
    public int insert_company_details(String nm, String add, String w_off, int cl) throws Exception
    {
        try
        {
            System.out.println("insert function is called in database class........!!!");
            String sql = "Insert into companydetails(comp_name, comp_add, cl, Weeklyoff) values(?,?,?,?)";
            connecting_database().setAutoCommit(false);
            // This second connecting_database call finds the connection valid and sets auto-commit
            // back to true, so the insert commits as soon as executeUpdate runs.
            prest = connecting_database().prepareStatement(sql);
            prest.setString(1, nm);
            prest.setString(2, add);
            prest.setInt(3, cl);
            // Weeklyoff is stored as the text in w_off. getSundays later matches that text against
            // the day names "Sunday" through "Saturday".
            prest.setString(4, w_off);
            prest.executeUpdate();
            
            
            // The JDialog is never made visible and serves only as the parent of the message box.
            // showMessageDialog is modal and blocks until the user closes it.
            JDialog jd = new JDialog();
            jd.setBounds(500, 900, 200, 200);
            JOptionPane.showMessageDialog(jd, "Company Added Successfully!!!!");
            System.out.println("Company added into database too");
            
        }
        catch (Exception e) 
        {
            System.out.println(e);
            JDialog jd = new JDialog();
            jd.setBounds(500, 900, 200, 200);
            JOptionPane.showMessageDialog(jd, "Error! Company Not added!!!");
        }
        return 0;
    }
    
      /**
       * Copies the pf, esic, esic_lmt, eps and eps_lmt columns of the company table (not
       * companydetails) into Company_Data's text fields. If there are several rows, the last row's
       * values are the ones left on screen.
       */
      public void company_limit_view() 
      {
        try 
        {
            Statement st = connecting_database().createStatement();
            ResultSet rs = st.executeQuery("Select * from company ");
            System.out.println("Query Is : " + st.toString() + " " + rs);
            while(rs.next()) 
            {
                String pfper = rs.getString("pf");
                // String.valueOf on a null column value gives the four-letter text "null", so an
                // empty column shows as that word.
                String pff=String.valueOf(pfper);
                Company_Data.txt_pf.setText(pff);
                
               
                String esicper = rs.getString("esic");
                String esicc=String.valueOf(esicper);
                Company_Data.txt_esic.setText(esicc);
                
                
                String esic_limit = rs.getString("esic_lmt");
                String esic_limitt=String.valueOf(esic_limit);
                Company_Data.txt_esiclmt.setText(esic_limitt);
                
                
                String epsper = rs.getString("eps");
                String epsperr=String.valueOf(epsper);
                Company_Data.txt_eps.setText(epsperr);
                
                
                String eps_limit = rs.getString("eps_lmt");
                String eps_limitt=String.valueOf(eps_limit);
                Company_Data.txt_epslmt.setText(eps_limitt);
                
                 
            }
        }
        catch (Exception e) 
        {
            System.out.println(e);
        }
    }
      
      
    /**
     * Appends every comp_name to Edit_Company.combo_search without clearing it first, so a second
     * call lists each company twice.
     */
    public void select_comp_combo()
    {
        try 
        {
            Statement st = connecting_database().createStatement();
            ResultSet rs = st.executeQuery("Select comp_name from companydetails");
            System.out.println("Query Is : " + st.toString() + " " + rs);
            while (rs.next()) 
            {
                String comp_name = rs.getString("comp_name");
                Edit_Company.combo_search.addItem(comp_name);
            }
        } 
        catch (Exception e) 
        {
            System.out.println(e);
        }
    }
    
    
    // Returns the shared connection, opening it (with the "user", "password" and "path" settings
    // from config.properties next to the jar) when there is none or it no longer works
    public static Connection connecting_database() 
    {
        try 
        {      
            // Every caller gets the same connection, in auto-commit mode as a newly opened one is.
            if (con != null && con.isValid(0)) {
                con.setAutoCommit(true);
                return con;
            }
            con = null;
            // Loads the MySQL driver class by name so DriverManager can find it.
            Class.forName("com.mysql.jdbc.Driver");
              Properties properties = new Properties();
            // The code source location is the jar or class folder Database was loaded from, and
            // config.properties is looked for in its parent folder. toURI().getPath() decodes
            // escapes such as %20 in the path.
            CodeSource codeSource = Database.class.getProtectionDomain().getCodeSource();
            File codeLocation = new File(codeSource.getLocation().toURI().getPath());
            File folder= codeLocation.getParentFile();
            File configFile = null;
            if (folder != null) {
                if(folder.isDirectory()){
                    configFile = new File(folder, "config.properties");
                    System.out.println("Path is :"+ configFile.getAbsolutePath());
                }
            }
            
              // When the jar's parent folder is missing or is not a directory, configFile stays null
              // and this throws, so no connection is opened and path keeps its previous value.
              InputStream input =new FileInputStream(configFile);

            properties.load(input);
            input.close();
        
            path = properties.getProperty("path");
            // Only user and password come from the file. Host, port 3306 and the database name
            // test are fixed in the URL.
            con = DriverManager.getConnection("jdbc:mysql://localhost:3306/test", properties.getProperty("user"), properties.getProperty("password"));
                
            }
            catch(Exception w){System.out.println(w); w.printStackTrace(); }
            // If opening fails after con was cleared, this returns null, and the caller's next
            // call on it throws into that caller's own catch.
            return con;
    }
    /**
     * Rewrites the name, address, weekly off and cl of the company whose cid1 equals id, and shows
     * a dialog for the outcome.
     */
    public void comp_update(String nm, String add, String w_off,  int  cl, int id) throws Exception 
    {
        try {       
            // This is a multi-table update joined on cid, so the new name is also copied into
            // employee.company and payment.company. The left joins let it update a company that
            // has no employee or payment rows yet.
            String sql = "update companydetails left join employee on companydetails.cid1=employee.cid "
                  + " left join payment on companydetails.cid1=payment.cid "
                  +" set companydetails.comp_name=?, companydetails.comp_add=?, companydetails.Weeklyoff=?,"
                  + " companydetails.cl=?, employee.company=?, payment.company=? "
                  + "  where companydetails.cid1='"+id+"'";
                              
            // This uses the shared connection in con. If none has been opened yet, con is null and
            // the error dialog is shown.
            prest = con.prepareStatement(sql);
            prest.setString(1, nm);
            prest.setString(2, add);
            prest.setString(3, w_off);
            prest.setInt(4, cl);
            // Parameters 5 and 6 get the same name as parameter 1, so the company text in employee
            // and payment stays equal to comp_name. display_EmployeeOnElReport and
            // display_EmployeeOnSalary match on that text.
            prest.setString(5, nm);
            prest.setString(6, nm);
            prest.executeUpdate();

            JDialog jd = new JDialog();
            jd.setBounds(500, 900, 200, 200);
            JOptionPane.showMessageDialog(jd, "Company updated Successfully!!!!");
        } 
        catch (Exception e) 
        {
            System.out.println(e);
            JDialog jd = new JDialog();
            jd.setBounds(500, 900, 200, 200);
            JOptionPane.showMessageDialog(jd, "Error! Company Not Updated!!!");
        }
    }
    
    
    /**
     * Loads the company chosen in Edit_Company.combo_search into the Edit_Company form and puts
     * its cid1 in label_id.
     */
    public void display_comp_details_fromcombo() throws SQLException 
    {
        try 
        {
            connecting_database().createStatement();
            String s = (String) Edit_Company.combo_search.getSelectedItem();
            System.out.println(s);
            // Because of limit 1, only one of several companies with the same name is loaded.
            String sql = "Select * from companydetails where comp_name=? limit 1";
            prest = connecting_database().prepareStatement(sql);
            prest.setString(1, s);
            ResultSet rs = prest.executeQuery();
            // rs.next() both checks for a row and moves onto it, so the else branch reads the
            // first row.
            if(!rs.next()) 
            {
                JDialog jd = new JDialog();
                jd.setBounds(500, 900, 200, 200);
                JOptionPane.showMessageDialog(jd, "No Record Found!!!!");
            }
            
            else 
            {
                String name = rs.getString("comp_name");
                Edit_Company.txt_name.setText(name);
                
                String address = rs.getString("comp_add");
                Edit_Company.txt_add.setText(address);
                
                
                
                String wo=rs.getString("Weeklyoff");
                // setSelectedItem changes the selection only when the text equals an item already
                // in combo_weeklyoff, so an unknown weekly off leaves the old selection in place.
                Edit_Company.combo_weeklyoff.setSelectedItem(wo);
                
                int cl = rs.getInt("cl");
                Edit_Company.txt_cl.setText(String.valueOf(cl));
                
                int id = rs.getInt("cid1");
                Edit_Company.label_id.setText(String.valueOf(id));
                
 
            }
        }
        catch (Exception e) 
        {
            System.out.println(e);
        }
    }
    
    /**
     * A failed insert shows an error dialog.
     */
    public void insert_wages(String desig, double wages){
        try{
           String sql = "insert into wages(desig,wages)values(?,?)";
           connecting_database().setAutoCommit(false);
           // As in insert_company_details, this second connecting_database call turns auto-commit
           // back on, so the wages row commits on executeUpdate.
           prest=connecting_database().prepareStatement(sql);
           prest.setString(1,desig);
           prest.setDouble(2,wages);
           prest.executeUpdate();
           
           JDialog jd = new JDialog();
           jd.setBounds(500, 900, 200, 200);
           JOptionPane.showMessageDialog(jd, "Wages Added Successfully!!!!");
       }
        catch(Exception e){
            e.printStackTrace();
            JDialog jd = new JDialog();
            jd.setBounds(500, 900, 200, 200);
            JOptionPane.showMessageDialog(jd, "Error! Wages Not Added!!!");
        }
    }
    
    /**
     * Inserts one employee row with 21 bound values. cid is stored as text, and radio as an int
     * that display_emp_details_fromcombo turns back into the jRadioButton1 state, where 1 means
     * selected.
     */
    public void insert_employee_details(String nm, String fnm, String desig, 
            float basic, float da, String d2, String comp, String d3,
            String pf_acc, String esic_acc, String gender, String code, String dob, String deduction, String pfl,
            int age, int radio, float hra, float conv, float other, String cid) throws Exception 
    {
         try 
        { 
            System.out.println("insert function is called in database class........!!!");
           String sql = "Insert into employee( name, father_name, designation, "
                   + "basic, da, doj, dol, pf_acc, esic_acc, company, gender,empcode,dob,deduction,pflimit,age,radio,hra,conv,other, cid) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
                     
                       connecting_database().setAutoCommit(false);
            prest = connecting_database().prepareStatement(sql);
            prest.setString(1, nm);
            prest.setString(2, fnm);
            prest.setString(3, desig);
            prest.setFloat(4, basic);
             prest.setFloat(5, da);
            // Dates arrive as strings and are bound as text, so the caller's format is what
            // reaches the database. d2 goes into doj, and d3 into dol.
            prest.setString(6, d2);
            prest.setString(7, d3);
            prest.setString(8, pf_acc);
            prest.setString(9, esic_acc);
            // comp is bound at position 10, after the account numbers, because that follows the
            // column list and not the parameter order of the method.
            prest.setString(10, comp);
            prest.setString(11, gender);
             prest.setString(12, code);
            prest.setString(13, dob);
            prest.setString(14, deduction);
            prest.setString(15, pfl);
            prest.setInt(16, age);
            prest.setInt(17, radio);
            prest.setFloat(18, hra);
            prest.setFloat(19, conv);
            prest.setFloat(20, other);
            prest.setString(21, cid);

            prest.executeUpdate();

            JDialog jd = new JDialog();
            jd.setBounds(500, 900, 200, 200);
            JOptionPane.showMessageDialog(jd, "Employee Added Successfully!!!!");

        }
         catch (Exception e) 
        {
            System.out.println(e);
            e.printStackTrace();
            JDialog jd = new JDialog();
            jd.setBounds(500, 900, 200, 200);
             JOptionPane.showMessageDialog(jd, "Error! Employee Not added!!!");

        }

    }
     /**
      * Works in two steps. First it finds cid1 for the company chosen in
      * Edit_Employee.combo_editemp and shows it in label_id. Then it adds that company's empcodes
      * to combo_search, which is not cleared first.
      */
     public void select_emp_combo()
    {
        try 
        {
           
            // If no company matches, cid stays an empty string, and the empcode query is still run
            // with that value.
            String cid="";
            PreparedStatement st = connecting_database().prepareStatement("Select empcode from employee where cid=?");
            PreparedStatement st1 = connecting_database().prepareStatement("Select cid1 from companydetails where comp_name=? ");
            String c=(String) Edit_Employee.combo_editemp.getSelectedItem();
             st1.setString(1, c);
             ResultSet rs1 = st1.executeQuery();
             System.out.println("Query Is : " + st.toString() + " " + rs1);
             // If several companies share the name, the last cid1 read is the one kept.
             while (rs1.next()) 
             {
              cid = rs1.getString("cid1");  
              Edit_Employee.label_id.setText(cid);
            }
            st.setString(1, cid);
            ResultSet rs = st.executeQuery();
            System.out.println("Query Is : " + st.toString() + " " + rs);
            while (rs.next()) 
            {
                String empcode = rs.getString("empcode");
                Edit_Employee.combo_search.addItem(empcode);
        }
    }
        catch (Exception e) 
        {
            System.out.println(e);
        }
    }
    /**
     * Fills the Edit_Employee form from the row whose empcode is chosen in combo_search and whose
     * cid is the text in label_id, which select_emp_combo sets. It returns 0 in every case that
     * returns.
     */
    public int display_emp_details_fromcombo() throws SQLException 
    {
       try
       {
           connecting_database().createStatement();
            // Only SQLException and HeadlessException are caught below. Other exceptions, such as
            // a ClassCastException from this cast, reach the caller.
            String s = (String) Edit_Employee.combo_search.getSelectedItem();
            String cid = Edit_Employee.label_id.getText();
            System.out.println(s);
           String sql = "Select * from employee where empcode=? and cid=?";
           prest =connecting_database().prepareStatement(sql);
           prest.setString(1, s);
           prest.setString(2, cid);
        ResultSet rs = prest.executeQuery();
         while (rs.next()) 
            {
                int radio=rs.getInt("radio");
                // radio 1 selects jRadioButton1, and any other value, including a NULL read as 0,
                // clears it.
                if(radio==1){
                    Edit_Employee.jRadioButton1.setSelected(true);
                }
                else{
                      Edit_Employee.jRadioButton1.setSelected(false);
                }
                String name = rs.getString("name");
                Edit_Employee.txt_name.setText(name);
                
                String fnm = rs.getString("father_name");
                Edit_Employee.txt_fname.setText(fnm);
                
                String desig = rs.getString("designation");
              Edit_Employee.jComboBox1.setSelectedItem(desig);
              
                // The designation goes to both jComboBox1 and txt_desig, so it still shows as text
                // when it is not one of the combo's items.
                Edit_Employee.txt_desig.setText(desig);
                
                float basic = rs.getFloat("basic");
                Edit_Employee.txt_basic.setText(String.valueOf(basic));
                
                float da = rs.getFloat("da");
                Edit_Employee.txt_da.setText(String.valueOf(da));
                String pfl=rs.getString("pflimit");
                Edit_Employee.combo_pflimit.setSelectedItem(pfl);
                System.out.println(pfl);
                
                String ded = rs.getString("deduction");
                System.out.println(ded);
                Edit_Employee.combo_deduction.setSelectedItem(ded);
                
                // getDate returns java.sql.Date, a subclass of java.util.Date, so it can go
                // straight to the date chooser. A NULL column gives null.
                Date d2 = rs.getDate("doj");
                Edit_Employee.date_doj.setDate(d2);
                
                Date d3 = rs.getDate("dol");
                Edit_Employee.DateChooser_leaving.setDate(d3);
                
                String gender = rs.getString("gender");
                Edit_Employee.combo_gender.setSelectedItem(gender);
                
                String pf_acc = rs.getString("pf_acc");
                Edit_Employee.txt_pfacc.setText(pf_acc);
                
                String esic_acc = rs.getString("esic_acc");
                Edit_Employee.txt_esicacc.setText(esic_acc);
                
                // getInt shows the code in numeric form, and a NULL empcode appears as 0.
                int code = rs.getInt("empcode");
                Edit_Employee.txt_ecode.setText(String.valueOf(code));
                
                Date dob = rs.getDate("dob");
                Edit_Employee.jDateChooser1.setDate(dob);  
                
                int age = rs.getInt("age");
                Edit_Employee.txt_age.setText(String.valueOf(age));
                
                float hra = rs.getFloat("hra");
                Edit_Employee.txt_hra.setText(String.valueOf(hra));
                
                float conv = rs.getFloat("conv");
                Edit_Employee.txt_conv.setText(String.valueOf(conv));
                
                float othr = rs.getFloat("other");
                Edit_Employee.txt_other.setText(String.valueOf(othr));
                
     
            }
       }
         catch (SQLException|HeadlessException e) {System.out.println("exception in displaying employee details"+e);
         e.printStackTrace();
         }   
         
         return 0;
    }
    
    
     /**
      * Updates the employee row matching the empcode selected in combo_search and the given cid,
      * then shows a dialog for the outcome.
      */
     public void emp_update(String nm, String fnm, String desig, float basic, float da, int id, 
             String d2,  String gender, String d3, String pf_acc, String esic_acc, 
              int code, String dob, String ded, String pfl, int age, int radio, float hra, float conv, float other, String cid)
             throws Exception {
        
        // Read before any binding, so this is the code the row has now, even when code carries a
        // new value.
        String str =(String) Edit_Employee.combo_search.getSelectedItem();
        try
        { 
             
           String sql = "update employee set name=?,father_name=?,designation=?,basic=?,da=?,"
                    + "doj=?,dol=?,"
                    + "pf_acc=?,esic_acc=?,gender=?,empcode=?,dob=?,deduction=?, pflimit=?,age=?,radio=?,hra=?,conv=?,other=? "
                    + "where empcode=?"
                       + " and cid=?";
             
            prest = connecting_database().prepareStatement(sql);
            prest.setString(1, nm);
            prest.setString(2, fnm);
            prest.setString(3, desig);
            prest.setFloat(4, basic);
            prest.setFloat(5, da);
            prest.setString(6, d2);
            prest.setString(7, d3);
            prest.setString(8, pf_acc);
            prest.setString(9, esic_acc);
            prest.setString(10, gender);
            prest.setInt(11, code);
            prest.setString(12, dob);
            prest.setString(13, ded);
            prest.setString(14, pfl);
            prest.setInt(15, age);
            prest.setInt(16, radio);
            prest.setFloat(17, hra);
            prest.setFloat(18, conv);
            prest.setFloat(19, other);
            // code is the new empcode; the row is found by the code chosen in combo_search, so the
            // code itself can be changed.
            prest.setString(20, str);
            prest.setString(21, cid);
            
            prest.executeUpdate();
            System.out.println(prest.toString());

            JDialog jd = new JDialog();
            jd.setBounds(500, 900, 200, 200);
            JOptionPane.showMessageDialog(jd, "Employee Details updated Successfully!!!!");
        } 
        catch (Exception e) 
        {
            System.out.println("////////////////////"+e);
            JDialog jd = new JDialog();
            jd.setBounds(500, 900, 200, 200);
            JOptionPane.showMessageDialog(jd, "Error! Employee Details Not Updated!!!");
        }
    }
      // Only fills daysInMonth; the shared count of getSundays is returned unchanged
      public int countWeekendDays(int year, int month) {
     
 
   
    
    // month uses Calendar's zero-based numbering (JANUARY is 0, FEBRUARY is 1). For example, 1900
    // divides by 4 and by 100 but not by 400, so February has 28 days, while 2000 divides by 400
    // and gets 29.
    if(month == Calendar.FEBRUARY) {
      if(year % 4 == 0 && (year%100 != 0 || year%400 == 0))
         daysInMonth = 29;
      else
         daysInMonth = 28;
   }
   else if(month != Calendar.JANUARY && month != Calendar.MARCH && month != Calendar.MAY
           && month != Calendar.JULY && month != Calendar.AUGUST
           && month != Calendar.OCTOBER && month != Calendar.DECEMBER) 
   {
      {
         // Reached for April, June, September and November, and also for any value outside 0 to
         // 11, which also comes out as 30.
         daysInMonth = 30;
   }
      }
   
     else  {
      daysInMonth = 31;
   }
       System.out.println("Number of Days In Month: "+  daysInMonth); 
 
    // count is only read here: it returns the weekly offs of the last getSundays call.
    return count;
}
    
    /**
     * Fills Add_Payment.combo_selectcompany with every company name, and getSundays reads its
     * selection. The empty catch means a failed query leaves the combo unchanged with no message.
     */
    public void display_CompanyOnPaymentPage()
    {
        try 
        {
            Statement st = connecting_database().createStatement();
          
            ResultSet rs = st.executeQuery("Select comp_name from companydetails");
            System.out.println("Query Is : " + st.toString() + " " + rs);
            while (rs.next()) 
            {
            String comp_name = rs.getString("comp_name");
            Add_Payment.combo_selectcompany.addItem(comp_name);
            }
        } 
        catch (Exception e) 
                {
              
                }
    }
    /**
     * Adds every company name to Add_Employee.combo_addemp without clearing it. Failures are
     * silently ignored.
     */
    public void display_CompanyOnAddEmployee()
    {
        try 
        {
            Statement st = connecting_database().createStatement();
          
            ResultSet rs = st.executeQuery("Select comp_name from companydetails");
            System.out.println("Query Is : " + st.toString() + " " + rs);
            while (rs.next()) 
            {
            String comp_name = rs.getString("comp_name");
            Add_Employee.combo_addemp.addItem(comp_name);
            }
        } 
        catch (Exception e) 
                {
              
                }
    }
    /**
     * Adds every designation from the designation table to designation.jComboBox1 and prints any
     * failure.
     */
    public void display_desig(){
        try 
        { 
            Statement st = connecting_database().createStatement();
            ResultSet rs = st.executeQuery("Select desig from designation");
            System.out.println("Query Is : " + st.toString() + " " + rs);
            while (rs.next()) {
                String desig = rs.getString("desig");
                designation.jComboBox1.addItem(desig);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
        
    /**
     * Same query as display_desig, but the names go to Add_Employee.combo_desig, whose selection
     * display_wages_on_add_emp reads.
     */
    public void display_desig_emp()
    {
        try 
        { 
            Statement st = connecting_database().createStatement();
            ResultSet rs = st.executeQuery("Select desig from designation");
            System.out.println("Query Is : " + st.toString() + " " + rs);
            while (rs.next()) {
                String desig = rs.getString("desig");
                Add_Employee.combo_desig.addItem(desig);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
        
    /**
     * Same query again, feeding Edit_Employee.jComboBox1, whose selection
     * display_wages_on_edit_emp reads.
     */
    public void display_desig_EditEmp()
    {
        try 
        { 
            Statement st = connecting_database().createStatement();
            ResultSet rs = st.executeQuery("Select desig from designation");
            System.out.println("Query Is : " + st.toString() + " " + rs);
            while (rs.next()) {
                String desig = rs.getString("desig");
                Edit_Employee.jComboBox1.addItem(desig);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
        
    /**
     * Fills Edit_Employee.combo_editemp, the company list whose selection select_emp_combo turns
     * into a cid.
     */
    public void display_CompanyOnEditEmployee()
    {
        try 
        {
            Statement st = connecting_database().createStatement();
          
            ResultSet rs = st.executeQuery("Select comp_name from companydetails");
            System.out.println("Query Is : " + st.toString() + " " + rs);
            while (rs.next()) 
                {
            String comp_name = rs.getString("comp_name");
            Edit_Employee.combo_editemp.addItem(comp_name);
                }
        } 
        catch (Exception e) 
                {
              
                }
    }
    /**
     * Fills Generate_SalarySlip.combo_company, whose selection display_EmployeeOnSalary uses as
     * the company filter.
     */
    public void display_CompanyOnSalary()
    {
        try 
        {
            Statement st = connecting_database().createStatement();
          
            ResultSet rs = st.executeQuery("Select comp_name from companydetails");
            System.out.println("Query Is : " + st.toString() + " " + rs);
            while (rs.next()) 
            {
            String comp_name = rs.getString("comp_name");
            Generate_SalarySlip.combo_company.addItem(comp_name);
           
            }
        } 
        catch (Exception e) 
                {
              
                }
    }
     /**
      * Puts the cid1 of the company chosen in el_report.combo_comp into el_cid. SetEidElReport
      * reads el_cid, so this must run first. With duplicate names the last cid1 wins, and when
      * nothing matches el_cid is left as it was.
      */
     public void SetCidElReport()
    {
        try 
        {
           
            String cid="";
            PreparedStatement st = connecting_database().prepareStatement("Select cid1 from companydetails where comp_name=? ");
           
            String c=(String) el_report.combo_comp.getSelectedItem();
             st.setString(1, c);
             ResultSet rs = st.executeQuery();
             System.out.println("Query Is : " + st.toString() + " " + rs);
             while (rs.next()) 
             {
              cid = rs.getString("cid1");  
              el_report.el_cid.setText(cid);
              
            }
          
            
    }
        catch (Exception e) 
        {
          
        }
    }
     /**
      * Looks up the empcode by cid and employee name. If one company has two employees with the
      * same name, el_eid ends up holding the last one returned.
      */
     public void SetEidElReport()
    {
        try 
        {
           
            PreparedStatement st = connecting_database().prepareStatement("Select empcode from employee where cid=? and name=?");
           st.setString(1, el_report.el_cid.getText());
           st.setString(2, (String) el_report.combo_emp.getSelectedItem());
           ResultSet rs = st.executeQuery();
            while (rs.next()) 
            {
                String empcode = rs.getString("empcode");
                el_report.el_eid.setText(empcode);

        }
    }
        catch (Exception e) 
        {
          
        }
    }
     /**
      * Lists employees by the company text column rather than by cid, so it finds only rows whose
      * company equals the chosen comp_name.
      */
     public void display_EmployeeOnElReport() 
    {
         try 
        {
            String c=(String) el_report.combo_comp.getSelectedItem();
            PreparedStatement st = connecting_database().prepareStatement("Select name,eid from employee where company=?");
            st.setString(1, c);
            ResultSet rs = st.executeQuery();
            while (rs.next()) 
            {
                String name = rs.getString("name");
                el_report.combo_emp.addItem(name);
        }
    }
        catch (Exception e) 
        {
          
        }
    }
     /**
      * Adds names of employees whose company text equals the chosen company to
      * Generate_SalarySlip.combo_sal, without clearing it first.
      */
     public void display_EmployeeOnSalary() 
    {
         try 
        {
            String c=(String) Generate_SalarySlip.combo_company.getSelectedItem();
            PreparedStatement st = connecting_database().prepareStatement("Select name from employee where company=?");
            st.setString(1, c);
            ResultSet rs = st.executeQuery();
            System.out.println("Query Is : " + st.toString() + " " + rs);
            while (rs.next()) 
            {
                String name = rs.getString("name");
                Generate_SalarySlip.combo_sal.addItem(name);
        }
    }
        catch (Exception e) 
        {
          
        }
    }
    
    /**
     * Puts the wages for the designation chosen in Add_Employee.combo_desig into txt_basic as
     * text. With no match txt_basic keeps its old text, and with several rows the last one is
     * shown.
     */
    public void display_wages_on_add_emp() 
    {
        try 
        {
            PreparedStatement st = connecting_database().prepareStatement("Select wages from wages where desig=?");
            st.setString(1, (String) Add_Employee.combo_desig.getSelectedItem());
            ResultSet rs = st.executeQuery();
            while (rs.next()) 
            {
                Add_Employee.txt_basic.setText(rs.getString("wages"));
            }
        }
        catch (Exception e) 
        {
            System.out.println(e);
        }
    }
    
     /**
      * Same lookup for the edit form, driven by Edit_Employee.jComboBox1 and writing
      * Edit_Employee.txt_basic.
      */
     public void display_wages_on_edit_emp()
    {
        try 
        {
            PreparedStatement st = connecting_database().prepareStatement("Select wages from wages where desig=?");
            st.setString(1, (String) Edit_Employee.jComboBox1.getSelectedItem());
            ResultSet rs = st.executeQuery();
            while (rs.next()) 
            {
                Edit_Employee.txt_basic.setText(rs.getString("wages"));
            }
        }
        catch (Exception e) 
        {
            System.out.println(e);
        }
    }
     
     /**
      * Fills el_report.combo_comp, the list SetCidElReport and display_EmployeeOnElReport read
      * from.
      */
     public void display_CompanyOnElReport()
    {
        try 
        {
            Statement st = connecting_database().createStatement();
          
            ResultSet rs = st.executeQuery("Select comp_name from companydetails");
            System.out.println("Query Is : " + st.toString() + " " + rs);
            while (rs.next()) 
            {
            String comp_name = rs.getString("comp_name");
            el_report.combo_comp.addItem(comp_name);
            }
        } 
        catch (Exception e) 
                {
              
                }
    }
     
     /**
      * Adds every company name to Slipforall.combo_comp. Failures are silently ignored.
      */
     public void display_CompanyOnSlip()
    {
        try 
        {
            Statement st = connecting_database().createStatement();
          
            ResultSet rs = st.executeQuery("Select comp_name from companydetails");
            System.out.println("Query Is : " + st.toString() + " " + rs);
            while (rs.next()) 
            {
            String comp_name = rs.getString("comp_name");
            Slipforall.combo_comp.addItem(comp_name);
            }
        } 
        catch (Exception e) 
                {
              
                }
    }
     
     /**
      * Adds every company name to Attendance.combo_comp. Failures are silently ignored.
      */
     public void display_CompanyOnAttendance()
     {
        try 
        {
            Statement st = connecting_database().createStatement();
          
            ResultSet rs = st.executeQuery("Select comp_name from companydetails");
            System.out.println("Query Is : " + st.toString() + " " + rs);
            while (rs.next()) 
            {
            String comp_name = rs.getString("comp_name");
            Attendance.combo_comp.addItem(comp_name);
            }
        } 
        catch (Exception e) 
        {
              
        }
    }
     
     /**
      * Adds every company name to employee_report.jComboBox1 and prints any failure.
      */
     public void display_CompanyOnviewEmp() {
         try {
             Statement st = connecting_database().createStatement();
             ResultSet rs = st.executeQuery("Select comp_name from companydetails");
             System.out.println("Query Is : " + st.toString() + " " + rs);
             while (rs.next()) {
                 String comp_name = rs.getString("comp_name");
                 employee_report.jComboBox1.addItem(comp_name);
             }
         }catch (Exception e) {
             e.printStackTrace();
         }
     }
     
    // Counts how often the selected company's weekly off falls in the month and stores it in weeklyoff
    public int getSundays(int month, int year){
        try{
        String wo=null;
        
        PreparedStatement st = connecting_database().prepareStatement("Select Weeklyoff from companydetails where comp_name=?");
        String c=(String) Add_Payment.combo_selectcompany.getSelectedItem();
        st.setString(1, c);
        ResultSet rs = st.executeQuery();   
        System.out.println("Query Is : " + st.toString() + " " + rs);
        // If several companies share the name, the last row's Weeklyoff is used.
        while (rs.next()) 
            {
             wo = rs.getString("Weeklyoff");
             
            }
        
        int offDay = 0;
        // If no company row matched, wo is still null and switching on it throws a
        // NullPointerException. The catch below takes it, so weeklyoff and Label_wo keep their
        // earlier values. A name that is not one of the seven cases leaves offDay at 0, which no
        // DAY_OF_WEEK value equals, so the count comes out 0.
        switch(wo)
        {
            // offDay takes the Calendar.DAY_OF_WEEK constants, so it can be compared directly with
            // the value read in the loop.
            case "Sunday": offDay=Calendar.SUNDAY;
            break;
            case "Monday": offDay=Calendar.MONDAY;
            break;
            case "Tuesday": offDay=Calendar.TUESDAY;
            break;
            case "Wednesday": offDay=Calendar.WEDNESDAY;
             break;
             case "Thursday": offDay=Calendar.THURSDAY;
             break;
             case "Friday": offDay=Calendar.FRIDAY;
             break;
             case "Saturday": offDay=Calendar.SATURDAY;
            break;
             default:System.out.println("weekly off default");
        }
        
        // count is reset only after the switch. When the company is missing, the exception skips
        // this line and count keeps its earlier value, which the method then returns.
        count = 0;
    
      
        Calendar calendar = Calendar.getInstance();
        // month is zero-based. Setting day 1 first lets getActualMaximum return that month's
        // length, for example 29 for FEBRUARY in a leap year.
        calendar.set(year, month, 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        for(int i = 1; i <= days; i++) {
          
            // Example: in a 31-day month whose 1st is a Sunday, Sundays fall on the 1st, 8th,
            // 15th, 22nd and 29th, so with a Sunday weekly off count ends at 5.
            calendar.set(year, month, i);
            int day = calendar.get(Calendar.DAY_OF_WEEK);
        
            if (day == offDay) {
                
                count++;
            }
        }
          
         System.out.println("No Of WO="+count); 
            
          Add_Payment.Label_wo.setText(String.valueOf(count));
          // countWeekendDays returns count, not this field, so both hold the same number only
          // after a successful run.
          weeklyoff=count;          

          }catch(Exception e){
              System.out.println("Weekly off Exception="+e);
          }
        // The number of weekly offs, also kept in weeklyoff and shown in Label_wo.
        return count;
    }
}
