package server.utility.gui;

import javax.swing.table.DefaultTableModel;

/**
 * Table data that the user can't edit; the program sets the cells.
 */
public class CellIndependentTableModel extends DefaultTableModel {
	public CellIndependentTableModel(Object[][] data, String[] columnNames) {
		super(data, columnNames);
	}

	@Override
	public boolean isCellEditable(int row, int column) {
		// Only editing through the table's editors is blocked; setValueAt from code still changes
		// cells.
		return false;
	}
}
