// Stand-in for LWJGL 2's OpenGL calls: state changes draw nothing, so they are not recorded.
package org.lwjgl.opengl;

public class GL11 {
	public static final int GL_LIGHTING = 0x0B50;
	public static final int GL_DEPTH_TEST = 0x0B71;
	public static final int GL_BLEND = 0x0BE2;

	public static void glEnable(int cap) {
	}

	public static void glDisable(int cap) {
	}
}
