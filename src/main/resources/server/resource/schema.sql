-- Database of the TAFF server console (MySQL / MariaDB).
-- Load it with: mysql -h 127.0.0.1 -u root -e "CREATE DATABASE IF NOT EXISTS taff" && mysql -h 127.0.0.1 -u root taff < schema.sql

CREATE TABLE IF NOT EXISTS location (
	location_id VARCHAR(10) NOT NULL PRIMARY KEY,
	description VARCHAR(100)
);

CREATE TABLE IF NOT EXISTS taff (
	taff_id VARCHAR(10) NOT NULL PRIMARY KEY,
	location_id VARCHAR(10),
	description VARCHAR(100),
	ip_address VARCHAR(15),
	status CHAR(1) NOT NULL DEFAULT '0',
	update_time DATETIME NULL
);

CREATE TABLE IF NOT EXISTS server_config (
	server_code VARCHAR(20) NOT NULL PRIMARY KEY,
	company_uuid VARCHAR(40) NOT NULL
);
