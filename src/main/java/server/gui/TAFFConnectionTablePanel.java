/*
 * Builds and maintains the Swing table of TAFF connections, seeded from the database and then
 * edited in place as clients arrive, change or leave. The constructor calls CreateBody, which
 * clears the connection body panel held by GuiCenter and installs a fresh table. Every later
 * method works on that table and its model. Lookups such as getRowCurrentByID return a row index
 * (-1 when nothing matches), which the update and remove methods take; those methods ignore a
 * negative row. Insert, update and remove re-sort by TAFF ID and then renumber column 0. Every
 * method except the constructor and CreateBody is synchronized on this panel instance.
 */
package server.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import server.gui.utility.CellIndependentTable;
import server.util.FontUtil;
import server.utility.gui.CellIndependentTableModel;
import server.utility.gui.SortByDataTable;
import server.utility.util.DatetimeUtil;

import utility.borderUI.TableBorder;

public class TAFFConnectionTablePanel 
{
	private GuiCenter guiCenter = null;
	private SortByDataTable sort = null;
	
	//กำหนดข้อมูลclient ให้ตารางTAFF
	private Object data[][] = null;
	/**
	 * The column order fixes the indices used below: 0 holds running numbers, 1 the TAFF ID used
	 * for sorting and lookup, 2 the Location ID, 4 the IP looked up by getTAFFIDByIP, 5 the status
	 * "1" or "0", and 6 the update time.
	 */
	private String columnNames[] = {"No.","TAFF ID","Location ID","Description","TAFF IP-Address","Status","Date/Time Update"};
	private CellIndependentTableModel cTableModel = null;
	private CellIndependentTable table = null;
	
	public TAFFConnectionTablePanel(GuiCenter guiCenter)
	{
		this.guiCenter = guiCenter;
		
		CreateBody();
	}
	
	public void CreateBody()
	{
		// removeAll lets CreateBody run again to rebuild the table without stacking a second
		// scroll pane in the panel.
		JPanel panel = guiCenter.getTaffConnection().getPanelBodyTop();
		panel.removeAll();
		
		sort = new SortByDataTable();

		data = guiCenter.getDb().getTAFFConnection();
		cTableModel = new CellIndependentTableModel(data, columnNames);
		table = new CellIndependentTable(cTableModel);
		table.initColumnSizes("TAFF", columnNames.length);
		// All getValueAt and setValueAt calls here pass view column indices, so fixed columns keep
		// them equal to the positions in columnNames.
		table.getTableHeader().setReorderingAllowed(false);//not allow move column in table
		
		JTableHeader header = table.getTableHeader();
		final Font boldFont = FontUtil.angsaBOLD14;
		// The existing header renderer is kept and wrapped, so header cells keep their look and
		// only gain the bold font and one pixel of space above and below; the cast assumes that
		// renderer returns a JLabel.
		final TableCellRenderer headerRenderer = header.getDefaultRenderer();
		header.setDefaultRenderer(new TableCellRenderer()
		{
			@Override
			public Component getTableCellRendererComponent(JTable table,Object value,boolean isSelected,boolean hasFocus,int row,int column) 
			{
				Component comp = headerRenderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
	            JLabel cellSpacingLabel = (JLabel)comp;
	            cellSpacingLabel.setFont(boldFont);
	    		cellSpacingLabel.setBorder(new CompoundBorder(new EmptyBorder(new Insets(1, 0, 1, 0)),cellSpacingLabel.getBorder()));
	            
	            return comp;
	        }
	    });
		
		//scroll of table
		JScrollPane scrollTable = new JScrollPane(table, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		scrollTable.setBorder(new TableBorder(new Insets(0,0,1,0)));
		panel.add(scrollTable,BorderLayout.CENTER);
		
		panel.invalidate();
		panel.validate();
	}
	
	// เพิ่มข้อมูลลงในตาราง
	public synchronized void insertObjToConnection(Object[] dataToTable)
	{
		// The row is appended at the end. Its final place comes from the sort that follows, and
		// the rows are renumbered because sorting moves them.
		cTableModel.insertRow(table.getRowCount(), dataToTable);
		sort.sortAllRowsBy(cTableModel, 1, false);//Sort data in connection table 
		cTableModel.fireTableRowsUpdated(0, table.getRowCount());
		updateConnectionTableRunningNo();
	}
	
	//อัพเดทข้อมูลในตาราง
	public synchronized void updateObjToConnection(int row, Object[] dataToTable) 
	{
		if(row >= 0)
		{
			// Only columns 1 to 4 are written, so the running number, status and time in the array
			// are ignored. For example, a seven-element array updates TAFF ID, Location ID,
			// Description and IP only.
			for(int i = 1; i < dataToTable.length; i++)
			{
				if(i >= 1 && i <= 4)//TAFF ID,Location ID,Description,TAFF IP-Address
				{
					table.setValueAt(dataToTable[i], row, i);
				}
			}
			sort.sortAllRowsBy(cTableModel, 1, false);
			cTableModel.fireTableRowsUpdated(0, table.getRowCount());
			updateConnectionTableRunningNo();
		}
	}
	
//	 ลบข้อมูลในตาราง
	public synchronized void removeObjFromConnection(int row)
	{
		if(row >= 0)
		{
			cTableModel.removeRow(row);

			sort.sortAllRowsBy(cTableModel, 1, false);//sort ตามหมายเลข client id
			cTableModel.fireTableRowsUpdated(0, table.getRowCount());
			updateConnectionTableRunningNo();
		}
	}
	
//	อัปเดทลำดับบรรทัดในตาราง
	public synchronized void updateConnectionTableRunningNo()
	{
		// Numbers follow the current row order, so row index 2 gets "3.".
		for(int i = 0 ; i<table.getRowCount();i++)
		{
			//set running number
			
			String no = Integer.toString(i+1) + ".";
			table.setValueAt(no, i, 0);
		}
	}
	
//	 clear status ทั้งหมด
	public synchronized void clearConnectionStatus()
	{
		String dtCurrentUpdate = DatetimeUtil.getCurrentDateTime();
		
		for(int i = 0 ; i<table.getRowCount();i++)
		{
			String tmp = (String)table.getValueAt(i, 5);
			// Only online rows change. They all get the one timestamp read before the loop, while
			// rows already at "0" keep their earlier time.
			if(tmp.equals("1"))//online
			{
				table.setValueAt("0", i, 5);
				table.setValueAt(dtCurrentUpdate, i, 6);
			}
		}
	}
	
	//	 ค้นหาบรรทัดที่เชื่อมต่อโดย ID
	public synchronized int getRowCurrentByID(String client)
	{
		int result = -1;
		for(int i = 0 ; i<table.getRowCount();i++)
		{
			String tmp = (String)table.getValueAt(i, 1);//ID
			if(tmp.equals(client))
			{
				return i;
			}
		}
		return result ;
	}
	
//	 ค้นหาเลข ID ของ client จาก IP address
	public synchronized String getTAFFIDByIP(String client)
	{
		String result = "";
		for(int i = 0 ; i<table.getRowCount();i++)
		{
			String tmp = (String)table.getValueAt(i, 4);
			if(tmp.equals(client))
			{
				return (String)table.getValueAt(i, 1);
			}
		}
		return result ;
	}
	
//	อัพเดทสถานะของclient ID "1=online , 0=offline"
	public synchronized boolean updateConnectionStatus(String msg, int row) 
	{
		boolean result = false;
		try
		{
			if(row >= 0)
			{
				table.setValueAt(msg, row, 5);
				table.setValueAt(DatetimeUtil.getCurrentDateTime(), row, 6);//เวลาล่าสุด
				cTableModel.fireTableRowsUpdated(0, table.getRowCount());
				result = true;
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return result;
	}
	
	//	อัปเดทข้อมูล Location ID
	public synchronized void updateLocationIDToConnection(String old_id, String new_id)
	{
		for(int i = 0 ; i<table.getRowCount();i++)
		{
			String tmp_location_id = (String)table.getValueAt(i, 2);//[TAFF ID=1,Location ID=2]

			if(tmp_location_id != null)
			{
				// The cell is trimmed but old_id is not, so padding stored in the cell does not
				// block a match. Null cells are skipped, and every matching row is changed.
				tmp_location_id = tmp_location_id.trim();
				
				if(tmp_location_id.equals(old_id))
				{
					table.setValueAt(new_id, i, 2);	
				}
			}
		}
		cTableModel.fireTableRowsUpdated(0, table.getRowCount());
	}

	/**
	 * setData only replaces this field and does not rebuild cTableModel, so the table shown does
	 * not change.
	 */
	public synchronized Object[][] getData() {
		return data;
	}

	public synchronized void setData(Object[][] data) {
		this.data = data;
	}
}
