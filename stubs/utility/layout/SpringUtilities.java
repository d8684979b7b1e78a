// Stand-in for the outside UI library's SpringLayout helpers (not available). Each method lays
// the children of a SpringLayout container out in a grid of rows x cols, row by row, starting
// at (initX, initY) with xPad/yPad between cells; the container's right and bottom edges follow
// the last column/row plus the extra east/south gaps. Heights and widths of 0 keep the
// children's own size (the largest in each row/column).
package utility.layout;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JComboBox;
import javax.swing.Spring;
import javax.swing.SpringLayout;
import javax.swing.text.JTextComponent;

public class SpringUtilities {

	public static void makeCompactGrid(Container parent, int rows, int cols, int initX, int initY, int xPad, int yPad) {
		layout(parent, rows, cols, initX, initY, xPad, yPad, 0, 0, new int[] {0}, 0, false);
	}

	public static void makeCompactGridButton(Container parent, int rows, int cols, int initX, int initY, int xPad,
			int yPad, int east, int south, int height, int width) {
		layout(parent, rows, cols, initX, initY, xPad, yPad, east, south, new int[] {height}, width, true);
	}

	public static void makeGridButton(Container parent, int rows, int cols, int initX, int initY, int xPad, int yPad,
			int east, int south, int height, int width) {
		layout(parent, rows, cols, initX, initY, xPad, yPad, east, south, new int[] {height}, width, true);
	}

	/** The last column takes the width; the others keep their own. */
	public static void makeCompactGridSouthDifXcolLast(Container parent, int rows, int cols, int initX, int initY,
			int xPad, int yPad, int east, int south, int height, int width) {
		layout(parent, rows, cols, initX, initY, xPad, yPad, east, south, new int[] {height}, width, false);
	}

	/** Time rows: text fields take fieldWidth, the other cells (labels such as ":") at least sepWidth. */
	public static void makeCompactGridTime(Container parent, int rows, int cols, int initX, int initY, int xPad,
			int yPad, int east, int height, int sepWidth, int fieldWidth) {
		for (Component c : parent.getComponents()) {
			SpringLayout.Constraints cons = ((SpringLayout) parent.getLayout()).getConstraints(c);
			if (c instanceof JTextComponent) {
				cons.setWidth(Spring.constant(fieldWidth));
			} else {
				cons.setWidth(Spring.max(Spring.constant(sepWidth), cons.getWidth()));
			}
		}
		layout(parent, rows, cols, initX, initY, xPad, yPad, east, 0, new int[] {height}, 0, false);
	}

	/** Each row has its own height (heights given in row order), one width for the last column. */
	public static void makeGridColDifRow(Container parent, int rows, int cols, int initX, int initY, int xPad,
			int yPad, int east, int south, int height1, int height2, int width) {
		layout(parent, rows, cols, initX, initY, xPad, yPad, east, south, new int[] {height1, height2}, width, false);
	}

	public static void makeGridColDifRow3(Container parent, int rows, int cols, int initX, int initY, int xPad,
			int yPad, int east, int south, int height1, int height2, int height3, int width) {
		layout(parent, rows, cols, initX, initY, xPad, yPad, east, south, new int[] {height1, height2, height3}, width,
				false);
	}

	/** Every row the height; the last column the width. */
	public static void makeGridColRow(Container parent, int rows, int cols, int initX, int initY, int xPad, int yPad,
			int east, int south, int height, int width) {
		layout(parent, rows, cols, initX, initY, xPad, yPad, east, south, new int[] {height}, width, false);
	}

	public static void makeGridRow(Container parent, int rows, int cols, int initX, int initY, int xPad, int yPad,
			int east, int south, int height) {
		layout(parent, rows, cols, initX, initY, xPad, yPad, east, south, new int[] {height}, 0, false);
	}

	/**
	 * heights[r] (the last one for the rows beyond) is row r's height; width goes to every column
	 * when allColumns, else to the last one; a text field or combo box in a column of its own
	 * width stretches to it.
	 */
	private static void layout(Container parent, int rows, int cols, int initX, int initY, int xPad, int yPad,
			int east, int south, int[] heights, int width, boolean allColumns) {
		SpringLayout layout = (SpringLayout) parent.getLayout();
		int count = Math.min(parent.getComponentCount(), rows * cols);
		Spring x = Spring.constant(initX);
		for (int c = 0; c < cols; c++) {
			Spring colWidth = Spring.constant(0);
			boolean fixed = width > 0 && (allColumns || c == cols - 1);
			if (fixed) {
				colWidth = Spring.constant(width);
			} else {
				for (int r = 0; r < rows; r++) {
					if (r * cols + c < count) {
						colWidth = Spring.max(colWidth, layout.getConstraints(parent.getComponent(r * cols + c)).getWidth());
					}
				}
			}
			for (int r = 0; r < rows; r++) {
				if (r * cols + c < count) {
					Component comp = parent.getComponent(r * cols + c);
					SpringLayout.Constraints cons = layout.getConstraints(comp);
					cons.setX(x);
					if (fixed || comp instanceof JTextComponent || comp instanceof JComboBox) {
						cons.setWidth(colWidth);
					}
				}
			}
			x = Spring.sum(x, Spring.sum(colWidth, Spring.constant(xPad)));
		}
		Spring y = Spring.constant(initY);
		for (int r = 0; r < rows; r++) {
			int h = heights[Math.min(r, heights.length - 1)];
			Spring rowHeight = Spring.constant(h);
			if (h <= 0) {
				rowHeight = Spring.constant(0);
				for (int c = 0; c < cols; c++) {
					if (r * cols + c < count) {
						rowHeight = Spring.max(rowHeight, layout.getConstraints(parent.getComponent(r * cols + c)).getHeight());
					}
				}
			}
			for (int c = 0; c < cols; c++) {
				if (r * cols + c < count) {
					SpringLayout.Constraints cons = layout.getConstraints(parent.getComponent(r * cols + c));
					cons.setY(y);
					cons.setHeight(rowHeight);
				}
			}
			y = Spring.sum(y, Spring.sum(rowHeight, Spring.constant(yPad)));
		}
		SpringLayout.Constraints pCons = layout.getConstraints(parent);
		pCons.setConstraint(SpringLayout.SOUTH, Spring.sum(Spring.constant(south), y));
		pCons.setConstraint(SpringLayout.EAST, Spring.sum(Spring.constant(east), x));
	}
}
