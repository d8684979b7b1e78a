package server.utility.gui;

import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

import javax.swing.table.DefaultTableModel;

/**
 * Sorts the rows of a table model by the text of one column.
 */
public class SortByDataTable {

	@SuppressWarnings({"unchecked", "rawtypes"})
	public void sortAllRowsBy(DefaultTableModel model, int colIndex, boolean ascending) {
		// This is the model's own row vector, sorted in place; the event below makes the table
		// repaint.
		Vector<Vector> rows = model.getDataVector();
		// The comparison is on cell text, so "10" sorts before "9", and a null cell compares as
		// "null".
		Comparator<Vector> comparator = Comparator.comparing(row -> String.valueOf(row.get(colIndex)));
		Collections.sort(rows, ascending ? comparator : comparator.reversed());
		model.fireTableDataChanged();
	}
}
