/*
 * One shared border color for text fields, kept as a static Color.
 */
package server.utility.util;

import java.awt.Color;

public class ColorUtil {
	public static Color colorBorderTxt = new Color(122, 138, 153);
}
