/*
 * Closable panel that shows numbered, timestamped process messages in a scrolling text pane. The
 * constructor reads the line limit from file settings before CreateBody builds the pane with it.
 * DisplayMsg prefixes each message with a row number and time, appends it, and clears the pane
 * once the row count reaches the limit.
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

public class DataProcessPanel extends PanelBasicClose {
	private MyJTextPane txtPane = null;
	private int rowcount = 0;
	private int lineslimit = 0;
	
	public DataProcessPanel(GuiCenter guiCenter) {
		super(LabelUtil.viewProcess,Color.WHITE,FontUtil.angsaBOLD14,new EmptyBorder(0,0,0,0),
				null,10,"close-box-red.png",null,null,null,guiCenter);
		// Must run before CreateBody, which passes this limit to the text pane.
		lineslimit = guiCenter.getFileIO().getLinesProcess();
		add(CreateBody(), BorderLayout.CENTER);
	}

	public JComponent CreateBody(){
		
		txtPane = new MyJTextPane(14, null, lineslimit);
		txtPane.setSelectedTextColor(Color.BLUE);
		JScrollPane scrollTable = new JScrollPane(txtPane,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		
		JPanel panelBody =  new JPanel(new BorderLayout());
		panelBody.setBackground(Color.WHITE);
		panelBody.add(scrollTable, BorderLayout.CENTER);
		return panelBody;
	}
	
	/**
	 * Synchronized so rowcount and the pane change together for concurrent callers.
	 */
	public synchronized void DisplayMsg(String msg){
		try {
			String lineInfo = "";
			// A limit of zero or less turns display off completely.
			if ( (txtPane != null) && (lineslimit > 0 ) ){
				// With a limit of 500, the 501st message clears the pane and is shown as row 1.
				if ( rowcount >= lineslimit ){
					txtPane.setText("");
					rowcount = 0;
				}
				rowcount++;
				lineInfo = StringUtil.padStr(Integer.toString(rowcount), 4, '0', true) +
						"  [" + DatetimeUtil.getCurrentDateTimeMsLog() + "] ";
				txtPane.Display(lineInfo+msg);
				// Moving the caret to the end keeps the newest message in view.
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
	 * Only the row check uses the new value; the pane kept the limit given at construction.
	 */
	public void setLineslimit(int lineslimit) {
		this.lineslimit = lineslimit;
	}
	
	
}
