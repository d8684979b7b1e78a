// Stand-in for the outside UI library's date chooser (not available): a date spinner; the day
// picked (today at first) loads logPath[/yyyy][/MM]/logFile + yyyy-MM-dd + ".log" into the pane
// and shows the date in the display panel.
package utility.calendarLog;

import java.awt.BorderLayout;
import java.awt.Font;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;
import javax.swing.SwingConstants;

import utility.textPaneUI.MyJTextPane;

public class JDateChooserPanel extends JPanel {
	private String logPath = null;
	private String logFile = null;
	private boolean subYYYY = false;
	private boolean subMM = false;
	private MyJTextPane pane = null;
	private JLabel dateLabel = null;
	private JSpinner spinner = null;

	public JDateChooserPanel(String logPath, String logFile, boolean subYYYY, boolean subMM, MyJTextPane pane,
			JPanel dateDisplay, ImageIcon icon, Font font) {
		super(new BorderLayout(5, 0));
		this.logPath = logPath;
		this.logFile = logFile;
		this.subYYYY = subYYYY;
		this.subMM = subMM;
		this.pane = pane;
		spinner = new JSpinner(new SpinnerDateModel());
		spinner.setEditor(new JSpinner.DateEditor(spinner, "yyyy-MM-dd"));
		spinner.setFont(font);
		spinner.addChangeListener(e -> setDate((Date) spinner.getValue()));
		add(new JLabel(icon), BorderLayout.WEST);
		add(spinner, BorderLayout.CENTER);
		dateLabel = new JLabel("", SwingConstants.CENTER);
		dateLabel.setFont(font);
		dateDisplay.add(dateLabel, BorderLayout.CENTER);
		setDate((Date) spinner.getValue());
	}

	/** Picks the day: shows it and loads its log file, or says that there is none. */
	public void setDate(Date date) {
		if (!date.equals(spinner.getValue())) {
			spinner.setValue(date);
			return;
		}
		String day = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date);
		dateLabel.setText(day);
		String dir = logPath;
		if (subYYYY) {
			dir += File.separator + new SimpleDateFormat("yyyy", Locale.ENGLISH).format(date);
		}
		if (subMM) {
			dir += File.separator + new SimpleDateFormat("MM", Locale.ENGLISH).format(date);
		}
		File file = new File(dir, logFile + day + ".log");
		String text;
		try {
			text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
		} catch (Exception e) {
			text = "No log file " + file.getPath();
		}
		pane.setText(text);
		pane.setCaretPosition(0);
	}
}
