/*
 * Checks that DbType 1 builds a sqlserver JDBC URL from the host and database name. Connecting to
 * port 1 must then fail with an SQLException raised by a loaded driver, not No suitable driver,
 * and leave the manager disconnected.
 */
package server.base;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.SQLException;

import org.junit.jupiter.api.Test;

class DBManagerTest {

	@Test
	void sqlServerTypeGoesThroughTheSqlServerDriver() {
		DBParameter dbParam = new DBParameter();
		dbParam.setDbType("1");
		dbParam.setDbHost("127.0.0.1:1");
		dbParam.setDbName("taff");
		DBManager db = new DBManager(dbParam, "");
		assertTrue(db.getURL().startsWith("jdbc:sqlserver://127.0.0.1:1;databaseName=taff;"));
		SQLException e = assertThrows(SQLException.class, db::connect);
		assertFalse(e.getMessage().contains("No suitable driver"), e.getMessage());
		assertFalse(db.isConnect());
	}
}
