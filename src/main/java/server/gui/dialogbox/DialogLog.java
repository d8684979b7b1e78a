/*
 * Shows a modal log viewer over the given frame, with a title row, a date chooser and a scrolling
 * text pane. The constructor saves the current look and feel and switches to the Windows Classic
 * look and feel. It then builds the body with CreateBody, so those components take the new look,
 * and packs, centres and shows the dialog. Because the dialog is modal, setVisible(true) blocks,
 * so the constructor returns only after the dialog has closed. The window listener reinstates the
 * saved look and feel when the user closes the window.
 */
package server.gui.dialogbox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.LookAndFeel;
import javax.swing.SpringLayout;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;

import server.util.FontUtil;
import server.util.LabelUtil;
import server.utility.util.URLUtil;

import utility.calendarLog.JDateChooserPanel;
import utility.layout.SpringUtilities;
import utility.textPaneUI.MyJTextPane;

public class DialogLog extends JDialog {
	/**
	 * Look and feel that was active before the constructor ran; windowClosing puts it back.
	 */
	private LookAndFeel lookAndFeel = null;
	/**
	 * These four settings are only passed unchanged to JDateChooserPanel in CreateBody, so the
	 * constructor must assign them before it calls CreateBody.
	 */
	private String logPath = null;
	private String logFile = null;
	private boolean subYYYY = false;
	private boolean subMM = false;

	public DialogLog(final JFrame frame, String path_log, String log_file, boolean subyyyy, boolean submm) {
		super(frame, LabelUtil.menuViewLog, true);

		logPath = path_log;
		logFile = log_file;
		subYYYY = subyyyy;
		subMM = submm;

		lookAndFeel = UIManager.getLookAndFeel();
		// Any failure only prints a stack trace, and the dialog is then built under whatever look
		// and feel was already active.
		try {
			UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsClassicLookAndFeel");
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (UnsupportedLookAndFeelException e) {
			e.printStackTrace();
		}

		this.addWindowListener(new WindowAdapter() {

			@Override
			public void windowClosing(WindowEvent we) {
				// restore the look and feel that was active before this dialog opened
				try {
					UIManager.setLookAndFeel(lookAndFeel);
					// Redraws and revalidates the owner after the global look-and-feel switch.
					frame.repaint();
					frame.invalidate();
					frame.validate();
				} catch (UnsupportedLookAndFeelException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void windowClosed(WindowEvent we) {
			}

			@Override
			public void windowDeactivated(WindowEvent we) {
			}

			@Override
			public void windowOpened(WindowEvent we) {
			}
		});

		setLayout(new BorderLayout());
		// This must come after the look-and-feel switch above, because Swing components pick their
		// UI delegates when they are created.
		getContentPane().add(CreateBody(), BorderLayout.CENTER);

		// pack() cannot shrink the window below this minimum, so the dialog is never smaller than
		// the application's configured size.
		setMinimumSize(new Dimension(LabelUtil.appWidth, LabelUtil.appHeight));
		pack();
		setLocationRelativeTo(frame);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		/* Display the window. */
		setVisible(true);
	}

	public JComponent CreateBody() {
		JPanel panelBody = null;

		JLabel labelTitle = new JLabel(LabelUtil.menuViewLog);
		labelTitle.setFont(FontUtil.angsaBOLD18);
		labelTitle.setIcon(URLUtil.createImageIcon(getClass(), "log.png", true));

		// Left empty here and handed to JDateChooserPanel along with the text pane, so what
		// appears in it is up to that component.
		JPanel datePanel = new JPanel(new BorderLayout());
		datePanel.setPreferredSize(new Dimension(150, 60));
		datePanel.setBackground(Color.WHITE);
		datePanel.setFont(FontUtil.angsaBOLD18);

		JPanel panelTitle = new JPanel(new SpringLayout());
		panelTitle.setPreferredSize(new Dimension(350, 60));
		panelTitle.setBackground(Color.WHITE);
		panelTitle.add(labelTitle);
		panelTitle.add(datePanel);
		// One row of two cells: the title label and then datePanel.
		SpringUtilities.makeCompactGrid(panelTitle, 1, 2, 5, 5, 10, 5);

		MyJTextPane txtPane = new MyJTextPane(14, null, -1);

		JComponent dateChooser = new JDateChooserPanel(logPath, logFile, subYYYY, subMM, txtPane,
				datePanel, URLUtil.createImageIcon(getClass(), "date-icon.png", true), FontUtil.angsaBOLD18);

		JPanel panelDate = new JPanel(new SpringLayout());
		panelDate.setPreferredSize(new Dimension(200, 60));
		panelDate.setBackground(Color.WHITE);
		panelDate.add(dateChooser);
		SpringUtilities.makeCompactGrid(panelDate, 1, 1, 10, 15, 10, 15);

		JPanel panelMenu = new JPanel(new BorderLayout());
		panelMenu.setBackground(Color.WHITE);
		panelMenu.add(panelTitle, BorderLayout.CENTER);
		panelMenu.add(panelDate, BorderLayout.EAST);

		JScrollPane scrollTable = new JScrollPane(txtPane, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		// The scrolling log text sits in a lowered bevel inside a 5-pixel empty margin.
		JPanel panelLog = new JPanel(new BorderLayout());
		panelLog.setPreferredSize(new Dimension(790, 500));
		panelLog.setBorder(
				new CompoundBorder(new EmptyBorder(5, 5, 5, 5), BorderFactory.createLoweredBevelBorder()));
		panelLog.add(scrollTable);

		panelBody = new JPanel(new BorderLayout());
		panelBody.add(panelMenu, BorderLayout.NORTH);
		panelBody.add(panelLog, BorderLayout.CENTER);

		return panelBody;
	}
}
