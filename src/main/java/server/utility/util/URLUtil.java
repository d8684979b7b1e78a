package server.utility.util;

import java.net.URL;

import javax.swing.ImageIcon;

import server.util.LabelUtil;

public class URLUtil {

	/**
	 * Loads an image from the program's image folder: from the class path when isResource is true,
	 * else from the file LabelUtil.pathImages + name. A missing image gives an empty icon.
	 */
	public static ImageIcon createImageIcon(Class<?> caller, String name, boolean isResource) {
		if (!isResource) {
			// There is no missing-file check on this path: an ImageIcon of a missing file has no
			// image and width -1.
			return new ImageIcon(LabelUtil.pathImages + name);
		}
		// The leading slash makes the lookup start at the class-path root, not at the caller's
		// package.
		URL url = caller.getResource("/" + LabelUtil.pathImages + name);
		if (url == null) {
			System.err.println("Couldn't find image: " + name);
			return new ImageIcon();
		}
		return new ImageIcon(url);
	}

	public static URL createURL(String link) {
		try {
			return new URL(link);
		} catch (Exception e) {
			// A malformed link gives null, which callers must check.
			return null;
		}
	}
}
