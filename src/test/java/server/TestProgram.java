package server;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import server.base.DBManager;
import server.base.DBParameter;
import server.base.SQLiteManager;
import server.file.FileIOManager;
import server.file.INIFileManager;
import server.gui.GuiCenter;
import server.gui.MainGUI;
import server.util.LabelUtil;

/** Test helper: starts the program as Main joins it, in a folder of its own. */
public class TestProgram {

	/**
	 * Sets taff.home so that anything built afterwards uses this new temporary folder.
	 */
	public static Path newHome(String name) throws Exception {
		Path home = Files.createTempDirectory("taff-" + name);
		System.setProperty("taff.home", home.toString());
		return home;
	}

	/** Builds the program in home, with the settings file's lines replaced by those given ("Key=value"). */
	public static GuiCenter start(Path home, String... settings) throws Exception {
		LabelUtil.setProperties();
		// Set again because home need not be the folder from the latest newHome call.
		System.setProperty("taff.home", home.toString());
		// Given settings are written through a separate INI manager and saved first, so the INI
		// read below picks them up.
		if (settings.length > 0) {
			FileIOManager fileIO = new FileIOManager();
			INIFileManager ini = new INIFileManager(fileIO, new DBParameter());
			for (String setting : settings) {
				// Splits at the first '=' only, so a value may contain '='. A setting with no '='
				// makes substring throw.
				int pos = setting.indexOf('=');
				ini.setValue(setting.substring(0, pos), setting.substring(pos + 1));
			}
			ini.save();
		}
		FileIOManager fileIO = new FileIOManager();
		DBParameter dbParam = new DBParameter();
		INIFileManager iniFile = new INIFileManager(fileIO, dbParam);
		GuiCenter[] guiCenter = new GuiCenter[1];
		// The GUI is built on the Swing thread. The one-element array carries the result out of
		// the lambda.
		SwingUtilities.invokeAndWait(() -> {
			guiCenter[0] = new GuiCenter(fileIO, iniFile, new SQLiteManager(), new DBManager(dbParam, fileIO.getServerIPAddr()), dbParam);
			new MainGUI(guiCenter[0]);
			guiCenter[0].ini(new ServerManagement(guiCenter[0], fileIO));
		});
		return guiCenter[0];
	}

	/**
	 * Depth-first search in component order, without root itself. get(0) on the result is the
	 * first match in that walk.
	 */
	public static <T extends Component> List<T> find(Container root, Class<T> type) {
		List<T> result = new ArrayList<T>();
		for (Component c : root.getComponents()) {
			if (type.isInstance(c)) {
				result.add(type.cast(c));
			}
			if (c instanceof Container) {
				result.addAll(find((Container) c, type));
			}
		}
		return result;
	}

	/** Waits up to 20 s for the condition. */
	public static boolean waitFor(BooleanSupplier condition) throws Exception {
		// 200 tries of 100 ms make up the 20 s. The last check gives the state at timeout.
		for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
			Thread.sleep(100);
		}
		return condition.getAsBoolean();
	}

	public static void close(GuiCenter guiCenter) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			for (Window w : Window.getWindows()) {
				// Disposes dialogs a test left open, limited to those owned by this frame, and
				// then the frame itself.
				if (w != guiCenter.getFrame() && w.getOwner() == guiCenter.getFrame()) {
					w.dispose();
				}
			}
			guiCenter.getFrame().dispose();
		});
	}

	public static File file(Path home, String name) {
		return home.resolve(name).toFile();
	}

	/** A private field of the object, for reaching the controls of a screen. */
	@SuppressWarnings("unchecked")
	public static <T> T field(Object obj, String name) throws Exception {
		// getDeclaredField sees only the object's own class, not its superclasses. A renamed field
		// throws NoSuchFieldException.
		java.lang.reflect.Field f = obj.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return (T) f.get(obj);
	}

	/** Clicks the button of that text later on the Swing thread (it may open a modal dialog). */
	public static void press(Container root, String text) {
		AbstractButton button = find(root, AbstractButton.class).stream().filter(b -> text.equals(b.getText())).findFirst()
				.orElseThrow(() -> new AssertionError("no button " + text));
		// The caller must wait for the click's effect itself, since this returns before the click
		// runs.
		SwingUtilities.invokeLater(button::doClick);
	}

	/** Waits for a showing dialog of that type. */
	public static <T extends Window> T waitForWindow(Class<T> type) throws Exception {
		waitFor(() -> showing(type) != null);
		T window = showing(type);
		if (window == null) {
			throw new AssertionError("no " + type.getSimpleName() + " shown");
		}
		return window;
	}

	private static <T extends Window> T showing(Class<T> type) {
		for (Window w : Window.getWindows()) {
			// For JDialog, only dialogs holding a JOptionPane count, so other open dialogs are not
			// taken for the message.
			if (type.isInstance(w) && w.isShowing() && (type != JDialog.class || !find((Container) w, JOptionPane.class).isEmpty())) {
				return type.cast(w);
			}
		}
		return null;
	}

	/** Answers the message dialog shown now with OK and gives its message. */
	public static String answerMessage() throws Exception {
		JDialog dialog = waitForWindow(JDialog.class);
		String message = String.valueOf(find(dialog, JOptionPane.class).get(0).getMessage());
		press(dialog, "OK");
		// Waits for the dialog to close so the next waitForWindow cannot find this same dialog
		// again.
		waitFor(() -> !dialog.isShowing());
		return message;
	}

	/** A new MariaDB database with the program's schema and the given statements run in it. */
	public static String newDatabase(String name, String... statements) throws Exception {
		try (Connection conn = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/", "root", "");
				Statement st = conn.createStatement()) {
			// Drops the database first so every run starts on a fresh schema. The name goes into
			// the SQL unquoted.
			st.execute("DROP DATABASE IF EXISTS " + name);
			st.execute("CREATE DATABASE " + name);
			st.execute("USE " + name);
			String schema = new String(Files.readAllBytes(Path.of("src/main/resources/server/resource/schema.sql")));
			// Removes "--" comment lines, then splits on ";". The schema must have no ';' inside
			// literals or bodies.
			for (String sql : schema.replaceAll("(?m)^--.*$", "").split(";")) {
				if (!sql.isBlank()) {
					st.execute(sql);
				}
			}
			for (String sql : statements) {
				st.execute(sql);
			}
		}
		return name;
	}

	/** The settings that point the program at a test database. */
	public static String[] dbSettings(String database, String password) {
		return new String[] {"DbHost=127.0.0.1:3306", "DbName=" + database, "DbUser=root", "DbPass=" + password};
	}
}
