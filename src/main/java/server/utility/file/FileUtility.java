package server.utility.file;

import java.io.File;

public class FileUtility {

	/** A path with Windows separators works here too. */
	public static File toFile(String dir, String name) {
		// Both '\' and '/' become the local separator, so stored paths work on either platform.
		return new File(dir.replace('\\', File.separatorChar).replace('/', File.separatorChar), name);
	}

	public static boolean checkFileExists(String dir, String name) {
		return toFile(dir, name).isFile();
	}

	/**
	 * Deletes the files in dir that end with extension and share the boundary name's prefix (the
	 * text before its first digit) and whose names sort before it, i.e. dated names older than the
	 * boundary date. Returns whether the folder could be listed.
	 */
	public static boolean getListFileForDelete(String dir, String boundaryName, String extension) {
		File[] files = toFile(dir, "").listFiles();
		if (files == null) {
			return false;
		}
		// The prefix is everything before the first digit: "LOG0105.txt" gives "LOG", and a name
		// without digits is its own prefix.
		String prefix = boundaryName.replaceAll("[0-9].*$", "");
		for (File file : files) {
			String name = file.getName();
			if (file.isFile() && name.startsWith(prefix) && name.endsWith(extension)
					&& name.length() == boundaryName.length() && name.compareTo(boundaryName) < 0) {
				// A failed delete is ignored, and the method still returns true.
				file.delete();
			}
		}
		return true;
	}
}
