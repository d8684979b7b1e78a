/*
 * Unit checks of the data classes, with no program running. They cover frame parsing in
 * COMProtocolInfo, the fixed-size config record of FormatFileCRU2 and the ten action flags of
 * EventActionInfo. They also cover Gson reading of the employee and transaction objects, including
 * how employee update times turn into UTC and back.
 */
package server.obj;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

import com.google.gson.Gson;

import server.mastertime.obj.EmployeeLastUpdateObj;
import server.mastertime.obj.EmployeeObj;
import server.mastertime.obj.TransactionGetObj;

class DataClassesTest {

	@Test
	void verifyPCPackageParsesAFrameAndLeavesAMalformedOneUnchanged() {
		COMProtocolInfo info = new COMProtocolInfo();
		// 27 characters is the length the running part must have for the frame to parse.
		String running = "123456789012345678901234567";
		assertTrue(info.verifyPCPackage("$ON001=" + running + "DATA#"));
		assertEquals("ON", info.getCommand());
		assertEquals("001", info.getClientID());
		assertEquals(running, info.getRunning());
		assertEquals("DATA", info.getDataRecive());

		// A too-short running part and a missing leading $ are both refused. The getters still
		// give the values of the last good frame.
		assertFalse(info.verifyPCPackage("$ON002=short#"));
		assertFalse(info.verifyPCPackage("ON002=" + running + "DATA#"));
		assertEquals("001", info.getClientID());
		assertEquals("DATA", info.getDataRecive());
	}

	@Test
	void getDataCFGGivesThe150ByteRecordWithDefaultsAndPadding() {
		FormatFileCRU2 cfg = new FormatFileCRU2();
		// A null volume must still yield a full record. The expected text is the fixed-width
		// default fields with 7 in its place, then 133 spaces, making 150 bytes.
		cfg.setTimeOnPicture("7");
		cfg.setVdoVolume(null);
		byte[] record = cfg.getDataCFG();
		assertEquals(150, record.length);
		assertEquals("5007000060*5111" + "00" + " ".repeat(133), new String(record, StandardCharsets.US_ASCII));
	}

	@Test
	void setSoftActSetsTheTenFlagsAndPadsAShortText() {
		EventActionInfo info = new EventActionInfo();
		// Each character sets one flag in order, so 1010000001 sets flags 1, 3 and 10 and clears
		// the rest.
		info.setSoft_act("1010000001");
		assertTrue(info.isShowMsgAct());
		assertFalse(info.isSoundAlertAct());
		assertTrue(info.isPrintAct());
		assertTrue(info.isAct10());
		assertFalse(info.isAct9());

		// Two characters are padded on the right with eight zeros, so only flag 2 is then set.
		info.setSoft_act("01");
		assertEquals("0100000000", info.getSoft_act());
		assertFalse(info.isShowMsgAct());
		assertTrue(info.isSoundAlertAct());
		assertFalse(info.isAct10());
	}

	@Test
	void employeeDatesConvertToUtcAndBackAndAWrongLengthGivesNothing() {
		EmployeeObj employee = new Gson().fromJson("{\"id\":\"E1\",\"icCard\":\"C9\",\"Pin\":\"1234\","
				+ "\"Last Updated\":\"2026-03-15 08:30:00\"}", EmployeeObj.class);
		assertEquals("E1", employee.getEmployee_code());
		assertEquals("C9", employee.getCard_serial_number());
		String utc = employee.getLast_Update_UTC();
		// The UTC result depends on the JVM's default time zone, so the pattern allows the same or
		// the previous day and any hour, fixing only minutes and seconds.
		assertTrue(utc.matches("2026-03-1[45]T\\d\\d:30:00Z"), utc);
		employee.setLast_update_utc(utc);
		assertEquals("2026-03-15 08:30:00", employee.getLast_Update());

		EmployeeLastUpdateObj last = new Gson().fromJson("{\"fid\":\"E1\",\"Last Updated\":\"2026-03-15 08:30:00\"}",
				EmployeeLastUpdateObj.class);
		assertEquals("E1", last.getEmployee_code());
		assertEquals(utc, last.getLast_Updated_UTC());
		// A time with milliseconds, or a date with no time, is not the expected length and gives
		// an empty UTC string.
		last.setLast_updated("2026-03-15 08:30:00.000");
		assertEquals("", last.getLast_Updated_UTC());
		employee.setLast_updated("2026-03-15");
		assertEquals("", employee.getLast_Update_UTC());
	}

	@Test
	void transactionReadFromJsonGivesTheNestedValues() {
		// Nested JSON objects are read by Gson and exposed through flat getters on
		// TransactionGetObj.
		TransactionGetObj trans = new Gson().fromJson("{\"transaction_uuid\":\"T1\",\"convert_transaction_datetime\":"
				+ "{\"transaction_datetime\":\"2026-03-15 08:30:00\",\"transaction_date\":\"2026-03-15\",\"transaction_time\":\"08:30:00\"},"
				+ "\"transaction_source\":{\"transaction_source_uuid\":\"S1\",\"transaction_source_code\":\"TAFF\","
				+ "\"title_th\":\"th\",\"title_en\":\"en\",\"title_short\":\"T\"}}", TransactionGetObj.class);
		assertArrayEquals(new String[] {"2026-03-15 08:30:00", "2026-03-15", "08:30:00", "S1", "TAFF", "th", "en", "T"},
				new String[] {trans.getTransaction_convert_datetime(), trans.getTransaction_convert_date(),
						trans.getTransaction_convert_time(), trans.getTransaction_source_uuid(), trans.getTransaction_source_code(),
						trans.getTitle_th(), trans.getTitle_en(), trans.getTitle_short()});
	}
}
