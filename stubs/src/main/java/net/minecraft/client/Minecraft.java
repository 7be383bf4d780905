// Stand-in for the real game (Minecraft 1.7.10), written from the mod's calls.
package net.minecraft.client;

import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.util.MovingObjectPosition;

public class Minecraft {
	private static final Minecraft field_71432_P = new Minecraft();
	public int field_71443_c = 854;
	public int field_71440_d = 480;
	public WorldClient field_71441_e;
	public EntityClientPlayerMP field_71439_g;
	public GuiScreen field_71462_r;
	public FontRenderer field_71466_p = new FontRenderer();
	public GameSettings field_71474_y = new GameSettings();
	public MovingObjectPosition field_71476_x;
	private final TextureManager field_71446_o = new TextureManager();

	public static Minecraft func_71410_x() {
		return field_71432_P;
	}

	public static boolean func_71382_s() {
		return !field_71432_P.field_71474_y.field_74319_N;
	}

	public TextureManager func_110434_K() {
		return field_71446_o;
	}

	/**
	 * This stub only stores and sizes the screen. Minecraft also closes the old screen, shows the
	 * main menu for null with no world, and grabs or frees the mouse.
	 */
	public void func_147108_a(GuiScreen screen) {
		field_71462_r = screen;
		if (screen != null) {
			ScaledResolution res = new ScaledResolution(this, field_71443_c, field_71440_d);
			screen.func_146280_a(this, res.func_78326_a(), res.func_78328_b());
		}
	}
}
