/*
 * Closable panel listing transfer messages, each numbered and timestamped, in a scrolling
 * monospaced text pane. The transfer line limit is read from file settings in the constructor and
 * handed to the pane in CreateBody. DisplayMsg counts rows, wipes the pane when the count reaches
 * the limit, then restarts numbering.
 */
package server.gui;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.EmptyBorder;

import server.gui.utility.PanelBasicClose;
import server.util.FontUtil;
import server.util.LabelUtil;
import server.utility.util.DatetimeUtil;
import server.utility.util.StringUtil;

import utility.textPaneUI.MyJTextPane;

public class DataTransferPanel extends PanelBasicClose {
	private MyJTextPane txtPane = null;
	private int rowcount = 0;
	private int lineslimit = 0;
	
	public DataTransferPanel(GuiCenter guiCenter) {
		super(LabelUtil.viewOnline,Color.WHITE,FontUtil.angsaBOLD14,new EmptyBorder(0,0,0,0),
				null,10,"close-box-red.png",null,null,null,guiCenter);
		// Read before CreateBody, since the pane is created with this limit.
		lineslimit = guiCenter.getFileIO().getLinesTransfer();
		add(CreateBody(), BorderLayout.CENTER);
	}

	public JComponent CreateBody(){
		
		// Unlike the process panel, this pane uses a monospaced font.
		txtPane = new MyJTextPane(14, FontUtil.monoNormal14, lineslimit);
		txtPane.setSelectedTextColor(Color.BLUE);
		JScrollPane scrollTable = new JScrollPane(txtPane,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		
		JPanel panelBody =  new JPanel(new BorderLayout());
		panelBody.setBackground(Color.WHITE);
		panelBody.add(scrollTable, BorderLayout.CENTER);
		return panelBody;
	}
	
	/**
	 * Synchronized so the row counter and pane contents stay consistent across calling threads.
	 */
	public synchronized void DisplayMsg(String msg){
		try {
			String lineInfo = "";
			// Nothing is shown when the limit is zero or negative.
			if ( (txtPane != null) && (lineslimit > 0 ) ){
				// For a limit of 200, message 201 empties the pane and restarts numbering at 1.
				if ( rowcount >= lineslimit ){
					txtPane.setText("");
					rowcount = 0;
				}
				rowcount++;
				lineInfo = StringUtil.padStr(Integer.toString(rowcount), 4, '0', true) +
						"  [" + DatetimeUtil.getCurrentDateTimeMsLog() + "] ";
				txtPane.Display(lineInfo+msg);
				// Keeps the latest line scrolled into view.
				txtPane.setCaretPosition(txtPane.getDocument().getLength());
			}
		} catch (Exception e) {
			// display errors are ignored
		}
	}

	public int getLineslimit() {
		return lineslimit;
	}

	/**
	 * Affects only the counter check; the pane's own limit was fixed when it was created.
	 */
	public void setLineslimit(int lineslimit) {
		this.lineslimit = lineslimit;
	}
	
	
}
