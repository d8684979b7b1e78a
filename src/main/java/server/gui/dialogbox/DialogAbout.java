package server.gui.dialogbox;

import com.imgGIF.ImgLoading;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SpringLayout;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;

import server.util.FontUtil;
import server.util.LabelUtil;
import server.utility.util.URLUtil;

import utility.buttonUI.ButtonCenter;
import utility.buttonUI.JLinkButton;
import utility.layout.SpringUtilities;
import utility.string.MultiLineLabelUI;

public class DialogAbout extends JDialog
{
	public DialogAbout(JFrame frame)
	{
		super(frame, LabelUtil.menuAbout, true);//about

		setLayout(new BorderLayout());
		getContentPane().add(CreateBody(), BorderLayout.CENTER);
		setResizable(false);
		pack();
		setLocationRelativeTo(frame);
		// This is set before the blocking setVisible, so closing the window from its frame
		// disposes the dialog just as Close does.
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		setVisible(true);
	}
	
	public JComponent CreateBody()
	{
		///////////////////////////////////////////////////////////////
		JPanel aboutPanel = new JPanel(new BorderLayout());
		// Fixes the text column at 600 by 400; pack then sizes the dialog from these preferred
		// sizes and the 210-pixel logo column beside it.
		aboutPanel.setPreferredSize(new Dimension(600, 400));
		aboutPanel.add(CreateAboutHeader(), BorderLayout.PAGE_START);
		aboutPanel.add(CreateAboutMessage(), BorderLayout.CENTER);
		///////////////////////////////////////////////////////////////
		JPanel topPanel = new JPanel(new BorderLayout());
		topPanel.add(CreateLogo(), BorderLayout.WEST);
		topPanel.add(aboutPanel, BorderLayout.CENTER);
		
		JPanel bottomPanel = new JPanel(new BorderLayout());
		bottomPanel.add(CreateButton(), BorderLayout.CENTER);
		
		///////////////////////////////////////////////////////////////
		JPanel panelBody = new JPanel(new BorderLayout());
		panelBody.add(topPanel, BorderLayout.PAGE_START);
		panelBody.add(bottomPanel, BorderLayout.CENTER);
		///////////////////////////////////////////////////////////////
		
		return panelBody;
	}
	
	private JComponent CreateLogo()
	{
		JPanel panelLogo = new JPanel(new BorderLayout());
		// In the WEST slot, BorderLayout uses only the preferred width and stretches the height to
		// fit, so a height of 0 is harmless. The 100-pixel top border pushes the picture down.
		panelLogo.setPreferredSize(new Dimension(210, 0));
		panelLogo.setBorder(new EmptyBorder(100, 10, 0, 10));
		panelLogo.setBackground(Color.WHITE);

		// The image path is built by plain string concatenation of LabelUtil.pathImages and a
		// fixed file name.
		panelLogo.add(new ImgLoading(LabelUtil.pathImages+"AboutPic.jpg"), BorderLayout.CENTER);
		
		return panelLogo;
	}
	
	private JComponent CreateAboutHeader()
	{
		JLabel titleLabel = null;
		JLinkButton linkB = null;
		Insets insets = null;
		Dimension size = null;
		// With a null layout, each child is placed by setBounds at its preferred size plus 5
		// pixels of height. The rows sit at y offsets of 0, 25, 45, 65, 85 and 110, and the
		// 135-pixel preferred height makes room for the last row.
		JPanel panel = new JPanel(null);
		panel.setBackground(Color.WHITE);
		panel.setPreferredSize(new Dimension(420,135));
		// The insets are added to every position so that children start inside any border the
		// panel has.
		insets = panel.getInsets();
		//HeadMessage
		titleLabel = new JLabel(LabelUtil.project_name + " " + LabelUtil.project_version);
		titleLabel.setFont(FontUtil.angsaBOLD18);
		size = titleLabel.getPreferredSize(); 
		titleLabel.setBounds(5 + insets.left,insets.top, size.width,size.height + 5);
		panel.add(titleLabel);
		
		titleLabel = new JLabel(LabelUtil.about_build);
		titleLabel.setFont(FontUtil.angsaNormal14);
		size = titleLabel.getPreferredSize(); 
		titleLabel.setBounds(15 + insets.left, 25 + insets.top,size.width,size.height + 5);
		panel.add(titleLabel);
		
		titleLabel = new JLabel(LabelUtil.about_lib);
		titleLabel.setFont(FontUtil.angsaNormal14);
		size = titleLabel.getPreferredSize(); 
		titleLabel.setBounds(15 + insets.left, 45 + insets.top,size.width,size.height + 5);
		panel.add(titleLabel);
		
		titleLabel = new JLabel(LabelUtil.about_copy);
		titleLabel.setFont(FontUtil.angsaNormal14);
		size = titleLabel.getPreferredSize(); 
		titleLabel.setBounds(15 + insets.left, 65 + insets.top,size.width,size.height + 5);
		panel.add(titleLabel);
		
		titleLabel = new JLabel(LabelUtil.about_visit);
		titleLabel.setFont(FontUtil.angsaNormal14);
		size = titleLabel.getPreferredSize(); 
		titleLabel.setBounds(15 + insets.left, 85 + insets.top,size.width,size.height + 5);
		panel.add(titleLabel);
		
		// The URL only feeds the link button; the click handler below starts the browser itself.
		URL url = URLUtil.createURL(LabelUtil.about_link);
		linkB = new JLinkButton(LabelUtil.about_link, url);
		linkB.setForeground(new Color(14, 4, 105));
		linkB.setFont(FontUtil.angsaNormal14);
		linkB.setFocusPainted(false);
		linkB.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ev )
			{
				String browserPath = LabelUtil.pathBrowser;
				String url = LabelUtil.about_link;
				
				try 
				{
					// Passing an array to exec runs the program at pathBrowser with the link as
					// its one argument, so neither value is split on spaces. A bad path or a
					// failed launch only prints a stack trace.
					String[] b = {browserPath,url}; 
					Runtime.getRuntime().exec(b);
				}
				catch (Exception exc)
				{
					exc.printStackTrace();
				}
			}
		});
		size = linkB.getPreferredSize();
		// The link is indented to x 35, past the label column at x 15, at y 78.
		linkB.setBounds(35 + insets.left, 78 + insets.top,size.width,size.height + 5);
		panel.add(linkB);				

		titleLabel = new JLabel(LabelUtil.about_update);
		titleLabel.setFont(FontUtil.angsaBOLD14);
		size = titleLabel.getPreferredSize(); 
		titleLabel.setBounds(15 + insets.left, 110 + insets.top,size.width,size.height + 5);
		panel.add(titleLabel);
		
		return panel;
	}
	
	private JComponent CreateAboutMessage()
	{
		JLabel titleLabel = null;
		Insets insets = null;
		Dimension size = null;
		JPanel panel = new JPanel(null);
		panel.setBackground(Color.WHITE);
		// about_size must be tall enough for the message: with a null layout, the scroll pane's
		// extent comes only from this preferred size, not from the label.
		panel.setPreferredSize(new Dimension(420,LabelUtil.about_size));
		insets = panel.getInsets();
		titleLabel = new JLabel(LabelUtil.about_msg);//About
		titleLabel.setUI(new MultiLineLabelUI());
		titleLabel.setFont(FontUtil.angsaNormal14);
		size = titleLabel.getPreferredSize(); 
		// The 15-pixel indent matches the header rows above, and the label starts 3 pixels down.
		titleLabel.setBounds(15 + insets.left,3 + insets.top,size.width,size.height + 5);
		panel.add(titleLabel);
		
		JScrollPane scollPanel = new JScrollPane(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		scollPanel.setViewportView(panel);
		
		return scollPanel;
	}
	
	/**
	 * Puts the header and message in one bevelled panel. The height about_size plus 130 reserves
	 * room for the header block, and the message starts at y 130, just below the update line at
	 * 110.
	 */
	private JComponent CreateMessage()
	{
		JLabel titleLabel = null;
		JLinkButton linkB = null;
		Insets insets = null;
		Dimension size = null;
		JPanel panel = new JPanel(null);
		panel.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel.setBackground(Color.WHITE);
		panel.setPreferredSize(new Dimension(420,LabelUtil.about_size+130));
		insets = panel.getInsets();
		//HeadMessage
		titleLabel = new JLabel(LabelUtil.project_name + " " + LabelUtil.project_version);
		titleLabel.setFont(FontUtil.angsaBOLD18);
		size = titleLabel.getPreferredSize(); 
		titleLabel.setBounds(5 + insets.left,insets.top, size.width,size.height + 5);
		panel.add(titleLabel);
		
		titleLabel = new JLabel(LabelUtil.about_build);
		titleLabel.setFont(FontUtil.angsaNormal14);
		size = titleLabel.getPreferredSize(); 
		titleLabel.setBounds(15 + insets.left, 25 + insets.top,size.width,size.height + 5);
		panel.add(titleLabel);
		
		titleLabel = new JLabel(LabelUtil.about_lib);
		titleLabel.setFont(FontUtil.angsaNormal14);
		size = titleLabel.getPreferredSize(); 
		titleLabel.setBounds(15 + insets.left, 45 + insets.top,size.width,size.height + 5);
		panel.add(titleLabel);
		
		titleLabel = new JLabel(LabelUtil.about_copy);
		titleLabel.setFont(FontUtil.angsaNormal14);
		size = titleLabel.getPreferredSize(); 
		titleLabel.setBounds(15 + insets.left, 65 + insets.top,size.width,size.height + 5);
		panel.add(titleLabel);
		
		titleLabel = new JLabel(LabelUtil.about_visit);
		titleLabel.setFont(FontUtil.angsaNormal14);
		size = titleLabel.getPreferredSize(); 
		titleLabel.setBounds(15 + insets.left, 85 + insets.top,size.width,size.height + 5);
		panel.add(titleLabel);
		
		URL url = URLUtil.createURL(LabelUtil.about_link);
		linkB = new JLinkButton(LabelUtil.about_link, url);
		linkB.setForeground(new Color(14, 4, 105));
		linkB.setFont(FontUtil.angsaNormal14);
		linkB.setFocusPainted(false);
		linkB.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ev )
			{
				String browserPath = LabelUtil.pathBrowser;
				String url = LabelUtil.about_link;
				
				try 
				{
					String[] b = {browserPath,url}; 
					Runtime.getRuntime().exec(b);
				}
				catch (Exception exc)
				{
					exc.printStackTrace();
				}
			}
		});
		size = linkB.getPreferredSize();
		linkB.setBounds(35 + insets.left, 80 + insets.top,size.width,size.height + 5);
		panel.add(linkB);				

		titleLabel = new JLabel(LabelUtil.about_update);
		titleLabel.setFont(FontUtil.angsaBOLD14);
		size = titleLabel.getPreferredSize(); 
		titleLabel.setBounds(15 + insets.left, 110 + insets.top,size.width,size.height + 5);
		panel.add(titleLabel);
		
		titleLabel = new JLabel(LabelUtil.about_msg);//About
		titleLabel.setUI(new MultiLineLabelUI());
		titleLabel.setFont(FontUtil.angsaNormal14);
		size = titleLabel.getPreferredSize(); 
		titleLabel.setBounds(15 + insets.left,130 + insets.top,size.width,size.height + 5);
		panel.add(titleLabel);
		
		JScrollPane scollPanel = new JScrollPane(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		scollPanel.setViewportView(panel);
		
		return scollPanel;
	}
	
	private JComponent CreateButton()
	{
		// CloseAction is added as a listener, so a click hides and disposes this dialog.
		ButtonCenter closeButton = new ButtonCenter("Close", FontUtil.angsaNormal14);
		closeButton.addActionListener(new CloseAction());
		
		JPanel buttonPanle = new JPanel(new SpringLayout());
		buttonPanle.setBackground(Color.WHITE);
		buttonPanle.add(closeButton);
		SpringUtilities.makeGridButton(buttonPanle, 1, 1, 0, 10, 10, 10, 0, 10, 25, 100);
		
		JPanel panel = new JPanel(new BorderLayout());
		panel.setBackground(Color.WHITE);
		// LINE_END keeps the button at the trailing edge however wide the dialog is.
		panel.add(buttonPanle, BorderLayout.LINE_END);
		return panel;
	}
	
	/**
	 * As an inner class, CloseAction's setVisible and dispose calls act on the enclosing
	 * DialogAbout.
	 */
	public class CloseAction extends AbstractAction
	{
		protected CloseAction()
		{
			// This sets only the action's name. The button shows its own "Close" text because the
			// action is added as a listener, not installed with setAction.
			super("Close About");
		}
		public void actionPerformed(ActionEvent e)
		{
			setVisible(false);
			dispose();
		}
	}
}
