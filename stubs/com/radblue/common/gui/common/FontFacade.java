// Stand-in for the host: the GUI's fonts.
package com.radblue.common.gui.common;

import java.awt.Font;

public final class FontFacade {
	public static final Font STANDARD = new Font(Font.SANS_SERIF, Font.PLAIN, 12);
	public static final Font BIG_BOLD = new Font(Font.SANS_SERIF, Font.BOLD, 16);
}
