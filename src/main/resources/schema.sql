-- Tables of the payroll program, for the database `test` (mysql -uroot test < schema.sql)
CREATE TABLE IF NOT EXISTS companydetails (
    cid1 INT AUTO_INCREMENT PRIMARY KEY,
    comp_name VARCHAR(100),
    comp_add VARCHAR(255),
    cl INT,
    Weeklyoff VARCHAR(10)
);

CREATE TABLE IF NOT EXISTS company (
    pf DOUBLE,
    esic DOUBLE,
    esic_lmt DOUBLE,
    eps DOUBLE,
    eps_lmt DOUBLE
);

CREATE TABLE IF NOT EXISTS wages (
    desig VARCHAR(100),
    wages DOUBLE
);

CREATE TABLE IF NOT EXISTS designation (
    desig VARCHAR(100)
);

CREATE TABLE IF NOT EXISTS employee (
    eid INT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(100),
    father_name VARCHAR(100),
    designation VARCHAR(100),
    basic FLOAT,
    da FLOAT,
    doj DATE,
    dol DATE,
    pf_acc VARCHAR(50),
    esic_acc VARCHAR(50),
    company VARCHAR(100),
    gender VARCHAR(10),
    empcode INT,
    dob DATE,
    deduction VARCHAR(10),
    pflimit VARCHAR(20),
    age INT,
    radio INT,
    hra FLOAT,
    conv FLOAT,
    other FLOAT,
    cid INT
);

-- One row per employee (empcode) of a company (cid) and month (1 to 12) of a year
CREATE TABLE IF NOT EXISTS payment (
    cid INT,
    company VARCHAR(100),
    empcode INT,
    month INT,
    year INT,
    present_days DOUBLE
);
