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

	public static Path newHome(String name) throws Exception {
		Path home = Files.createTempDirectory("taff-" + name);
		System.setProperty("taff.home", home.toString());
		return home;
	}

	/** Builds the program in home, with the settings file's lines replaced by those given ("Key=value"). */
	public static GuiCenter start(Path home, String... settings) throws Exception {
		LabelUtil.setProperties();
		System.setProperty("taff.home", home.toString());
		if (settings.length > 0) {
			FileIOManager fileIO = new FileIOManager();
			INIFileManager ini = new INIFileManager(fileIO, new DBParameter());
			for (String setting : settings) {
				int pos = setting.indexOf('=');
				ini.setValue(setting.substring(0, pos), setting.substring(pos + 1));
			}
			ini.save();
		}
		FileIOManager fileIO = new FileIOManager();
		DBParameter dbParam = new DBParameter();
		INIFileManager iniFile = new INIFileManager(fileIO, dbParam);
		GuiCenter[] guiCenter = new GuiCenter[1];
		SwingUtilities.invokeAndWait(() -> {
			guiCenter[0] = new GuiCenter(fileIO, iniFile, new SQLiteManager(), new DBManager(dbParam, fileIO.getServerIPAddr()), dbParam);
			new MainGUI(guiCenter[0]);
			guiCenter[0].ini(new ServerManagement(guiCenter[0], fileIO));
		});
		return guiCenter[0];
	}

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
		for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
			Thread.sleep(100);
		}
		return condition.getAsBoolean();
	}

	public static void close(GuiCenter guiCenter) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			for (Window w : Window.getWindows()) {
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
}
