package server.util;

import java.awt.Font;

/**
 * Fonts of the screens. Angsana New falls back to the default dialog font where it is not
 * installed.
 */
public class FontUtil {
	public static Font angsaNormal14 = new Font("Angsana New", Font.PLAIN, 14);
	public static Font angsaBOLD14 = new Font("Angsana New", Font.BOLD, 14);
	public static Font angsaBOLD16 = new Font("Angsana New", Font.BOLD, 16);
	public static Font angsaBOLD18 = new Font("Angsana New", Font.BOLD, 18);
	/**
	 * Font.MONOSPACED is a logical family, so unlike Angsana New it maps to an installed font on
	 * every platform.
	 */
	public static Font monoNormal14 = new Font(Font.MONOSPACED, Font.PLAIN, 14);
}
