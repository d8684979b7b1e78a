package server.gui.utility;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import server.utility.gui.CellIndependentTableModel;

/**
 * A read-only table of one row selection, without a row sorter (its model is sorted instead).
 */
public class CellIndependentTable extends JTable {
	/**
	 * The model does any sorting, so no row sorter is set. View and model row indexes stay the
	 * same.
	 */
	public CellIndependentTable(CellIndependentTableModel model) {
		super(model);
		setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		setFillsViewportHeight(true);
	}

	/** Column widths of the table kind: "TAFF" is the TAFF connection table. */
	public void initColumnSizes(String type, int columns) {
		// Any type other than "TAFF" gets no widths, so its columns keep the default size. type
		// must not be null, since equals is called on it.
		int[] widths = type.equals("TAFF") ? new int[] {50, 90, 90, 250, 130, 60, 150} : new int[0];
		// Stops at the shorter of columns and the width list. If more than seven columns are
		// passed, the extra ones keep the default width.
		for (int i = 0; i < columns && i < widths.length; i++) {
			getColumnModel().getColumn(i).setPreferredWidth(widths[i]);
		}
	}
}
