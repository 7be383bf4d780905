/*
 * Sets up the mod's options and event wiring across the three FML loading stages. At pre-init it
 * opens a Forge Configuration file, registers five categories and copies every setting into public
 * static fields. At init it registers a config-change handler, the key bindings and the HUD,
 * attack indicator and pouch viewer handlers. At post-init it forces the LOTR mod's melee attack
 * meter flag to match the disableDefaultLOTRIndicator option. The stages must run in this order,
 * since init reads previewAlwaysOn and post-init reads disableDefaultLOTRIndicator, and load fills
 * both. getConfigElements hands the registered categories to the config GUI.
 */
package com.elmeria.lotrimprovementslite;

import com.elmeria.lotrimprovementslite.config.ConfigChangedHandler;

import cpw.mods.fml.client.config.IConfigElement;
import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.relauncher.ReflectionHelper;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import lotr.common.LOTRConfig;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.ConfigCategory;
import net.minecraftforge.common.config.ConfigElement;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;

/**
 * FML reads this annotation. The dependency string makes LOTR required and loaded before this mod,
 * acceptedMinecraftVersions limits the mod to 1.7.10, and guiFactory names the class that builds
 * the in-game config screen.
 */
@Mod(modid = Main.MODID, name = Main.NAME, version = Main.VERSION, acceptedMinecraftVersions = "[1.7.10]", guiFactory = "com.elmeria.lotrimprovementslite.config.ImprovementsGuiFactory", dependencies = "required-after:lotr")
public class Main {

	public static final String NAME = "LOTR Improvements Lite";
	public static final String MODID = "lotrimprovementslite";
	public static final String VERSION = "1.0.11";

	/**
	 * Null until preinit creates it. makeCategory and load both call methods on it, so calling
	 * either of them earlier throws a NullPointerException.
	 */
	public static Configuration config;

	//KeyBinding
	public static KeyBinding toggleExactAlignment = new KeyBinding("Toggle Exact Alignment", 41, "LOTR Improvements Lite");
	/**
	 * This object always exists, but it is handed to the client registry only in init and only
	 * when previewAlwaysOn is false.
	 */
	public static KeyBinding showPouchPreview = new KeyBinding("Show Pouch Preview", 42, "LOTR Improvements Lite");

	//config categories
	public static String HUDSETTINGS;
	/**
	 * Each of these holds the category name returned by makeCategory and stays null until
	 * setupAndLoad runs. load passes these names as the category argument of every config.get.
	 */
	public static String ATTACKINDICATOR;
	public static String POUCHVIEWER;
	public static String ANVILHUD;
	public static String COLOREDCHAT;
	public static String HEALTHBARS;

	//hud addons
	public static boolean showAlignment;
	public static boolean showCoins;
	/**
	 * The default Y offsets step by 18 from one counter to the next (coins 50, arrows 68, bolts
	 * 86, darts 104), so with defaults the four counters stack without overlap.
	 */
	public static int coinsX;
	public static int coinsY;
	public static boolean coinIcon;
	public static boolean showArrows;
	public static int arrowsX;
	public static int arrowsY;
	public static boolean arrowIcon;
	public static boolean showBolts;
	public static int boltsX;
	public static int boltsY;
	public static boolean boltIcon;
	public static boolean showDarts;
	public static int dartsX;
	public static int dartsY;
	public static boolean dartIcon;

	//attack indicator
	public static boolean attackIndicatorEnabled;
	public static boolean showInrange;
	public static boolean changesColorBasedOnAlignment;
	public static boolean whileFlying;
	/**
	 * The option comments give 0 to 10 for transparency and 1 to 100 for scale. load reads both
	 * with getInt and no bounds, so any integer stored in the file reaches these fields unchanged.
	 */
	public static int transparency;
	public static int scale;
	public static int height;
	/**
	 * Kept as the raw comma-separated text from the file; load does no splitting or trimming.
	 */
	public static String blacklistedEntities;
	public static boolean onlyAlive;
	public static boolean disableDefaultLOTRIndicator;

	public static boolean pouchViewerEnabled;
	public static boolean showEmptySlots;
	public static boolean showOwned;
	public static boolean showOwnedPouch;
	public static boolean complicatedOwner;
	public static boolean showDyed;
	public static boolean usePouchColor;
	/**
	 * Stored exactly as typed; load does not check the hex format.
	 */
	public static String defaultBackgroundColor;
	public static boolean useSuppliedPouchTexture;
	public static boolean previewAlwaysOn;

	public static boolean coloredChatEventsEnabled;
	public static boolean highlightNPCName;
	public static boolean npcChatEvent;
	public static boolean invasionChatEvent;

	public static boolean showMaterial;
	public static boolean showAnvilItemTooltip;

	/**
	 * makeCategory fills this list in call order. getConfigElements therefore returns hud,
	 * attackindicator, pouchviewer, anvilhud and coloredchat in that order. Calling makeCategory
	 * twice with one name adds the same category twice.
	 */
	public static List<ConfigCategory> Categories = new ArrayList<ConfigCategory>();

	/**
	 * Wraps each registered category in a ConfigElement, giving the config GUI one entry per
	 * category. The list is rebuilt on every call and is empty if setupAndLoad has not run.
	 */
	public static List<IConfigElement> getConfigElements() {
		ArrayList<IConfigElement> list = new ArrayList<IConfigElement>();

		for(ConfigCategory c : Categories) {
			ConfigElement ce = new ConfigElement(c);
			list.add(ce);
		}

		return list;
	}

	/**
	 * Each config.get returns the stored property, or creates it with the given default and
	 * comment when the file lacks it; its value is then copied into the matching static field. The
	 * final save writes any newly created defaults back, so the first run produces a complete
	 * file. Calling load again refreshes every field from the in-memory Configuration.
	 */
	public static void load() {

		config.setCategoryComment(HUDSETTINGS, "HUD addons: Alignment Viewer, Coin Count");
		config.setCategoryComment(POUCHVIEWER, "Displays items visually in a pouch when hovered.");
		config.setCategoryComment(ATTACKINDICATOR, "Adds the 1.9+ attack indicator to LOTR.");

		Property pshowAlignment = config.get(HUDSETTINGS, "showAlignment", true, "Adds exact alignment value under the alignment bar.");
		showAlignment = pshowAlignment.getBoolean();

		Property pshowCoins = config.get(HUDSETTINGS, "showCoins", true, "Shows exact coin value in the inventory, including coins in pouches");
		showCoins = pshowCoins.getBoolean();
		Property pcoinsX = config.get(HUDSETTINGS, "coinsX", 4, "Change in X of the coin counter. Positive moves to the right.");
		coinsX = pcoinsX.getInt();
		Property pcoinsY = config.get(HUDSETTINGS, "coinsY", 50, "Change in Y of the coin counter. Positive moves to the bottom.");
		coinsY = pcoinsY.getInt();
		Property pcoinIcon = config.get(HUDSETTINGS, "coinIcon", true, "Shows the coin icon when true and the word 'Coins' when disabled");
		coinIcon = pcoinIcon.getBoolean();
		Property pshowArrows = config.get(HUDSETTINGS, "showArrows", true, "Shows exact arrow value in the inventory, including arrows in pouches");
		showArrows = pshowArrows.getBoolean();
		Property parrowsX = config.get(HUDSETTINGS, "arrowsX", 4, "Change in X of the arrow counter. Positive moves to the right.");
		arrowsX = parrowsX.getInt();
		Property parrowsY = config.get(HUDSETTINGS, "arrowsY", 68, "Change in Y of the arrow counter. Positive moves to the bottom.");
		arrowsY = parrowsY.getInt();
		Property parrowIcon = config.get(HUDSETTINGS, "arrowIcon", true, "Shows the arrow icon when true and the word 'Arrows' when disabled");
		arrowIcon = parrowIcon.getBoolean();
		Property pshowBolts = config.get(HUDSETTINGS, "showBolts", true, "Shows exact bolt value in the inventory, including bolts in pouches");
		showBolts = pshowBolts.getBoolean();
		Property pboltsX = config.get(HUDSETTINGS, "boltsX", 4, "Change in X of the bolt counter. Positive moves to the right.");
		boltsX = pboltsX.getInt();
		Property pboltsY = config.get(HUDSETTINGS, "boltsY", 86, "Change in Y of the bolt counter. Positive moves to the bottom.");
		boltsY = pboltsY.getInt();
		Property pboltIcon = config.get(HUDSETTINGS, "boltIcon", true, "Shows the bolt icon when true and the word 'Bolts' when disabled");
		boltIcon = pboltIcon.getBoolean();
		Property pshowDarts = config.get(HUDSETTINGS, "showDarts", true, "Shows exact dart value in the inventory, including darts in pouches");
		showDarts = pshowDarts.getBoolean();
		Property pdartsX = config.get(HUDSETTINGS, "dartsX", 4, "Change in X of the dart counter. Positive moves to the right.");
		dartsX = pdartsX.getInt();
		Property pdartsY = config.get(HUDSETTINGS, "dartsY", 104, "Change in Y of the dart counter. Positive moves to the bottom.");
		dartsY = pdartsY.getInt();
		Property pdartIcon = config.get(HUDSETTINGS, "dartIcon", true, "Shows the dart icon when true and the word 'Darts' when disabled");
		dartIcon = pdartIcon.getBoolean();

		//ATTACK INDICATOR
		Property pattackIndicatorEnabled = config.get(ATTACKINDICATOR, "attackIndicatorEnabled", true, "Set to true to enable this module");
		attackIndicatorEnabled = pattackIndicatorEnabled.getBoolean();
		Property pshowInrange = config.get(ATTACKINDICATOR, "showInrange", true, "Show the indicator if an entity is in range");
		showInrange = pshowInrange.getBoolean();
		Property pchangesColorBasedOnAlignment = config.get(ATTACKINDICATOR, "changesColorBasedOnAlignment", true, "The indicator has different colors for allies, enemies, neutrals, and passives by default. Set to false to disable");
		changesColorBasedOnAlignment = pchangesColorBasedOnAlignment.getBoolean();
		Property pwhileFlying = config.get(ATTACKINDICATOR, "whileFlying", true, "Show the indicator while flying. Disabled by default due to conflicts with other mods that modify flying");
		whileFlying = pwhileFlying.getBoolean();
		Property ptransparency = config.get(ATTACKINDICATOR, "transparency", 8, "The transparency of the indicator. 0 is the lowest and 10 is the highest. I recommend between 7 and 10.");
		transparency = ptransparency.getInt();
		Property pscale = config.get(ATTACKINDICATOR, "scale", 2, "The scale of the indicator. 1 is the lowest and 100 is the highest. I recommend 2 (small)");
		scale = pscale.getInt();
		Property pheight = config.get(ATTACKINDICATOR, "height", 14, "The height of the indicator in relation to the crosshair. Negative is higher and positive is lower. I recommend 10 (just below crosshair)");
		height = pheight.getInt();
		Property pblacklistedEntities = config.get(ATTACKINDICATOR, "blacklistedEntities", "", "Blacklisted entities list, list entitity names seperated by commas");
		blacklistedEntities = pblacklistedEntities.getString();
		Property ponlyAlive = config.get(ATTACKINDICATOR, "onlyAlive", false, "Only show attack indicator on living entities");
		onlyAlive = ponlyAlive.getBoolean();
		Property pdisableDefaultLOTRIndicator = config.get(ATTACKINDICATOR, "disableDefaultLOTRIndicator", true, "Disables the default LOTR attack indicator that appears in the bottom right");
		disableDefaultLOTRIndicator = pdisableDefaultLOTRIndicator.getBoolean();

		//POUCH VIEWER
		Property ppouchViewerEnabled = config.get(POUCHVIEWER, "pouchViewerEnabled", true, "Set to true to enable this module");
		pouchViewerEnabled = ppouchViewerEnabled.getBoolean();

		Property pshowEmptySlots = config.get(POUCHVIEWER, "showEmptySlots", true, "Set to true to add gaps between items where an empty slot is in the pouch");
		showEmptySlots = pshowEmptySlots.getBoolean();
		Property pshowOwned = config.get(POUCHVIEWER, "showOwned", false, "Set to false to remove the 'Belonged to:' text from tooltips");
		Property pshowOwnedPouch = config.get(POUCHVIEWER, "showOwnedPouch", false, "Set to true to add the 'Belonged to:' text to the visual tooltip for pouches only (risk of text overflow and clipping issues)");
		showOwnedPouch = pshowOwnedPouch.getBoolean();
		showOwned = pshowOwned.getBoolean();
		Property pcomplicatedOwner = config.get(POUCHVIEWER, "complicatedOwner", false, "Set to true to use the actual name of the previous owner in the visual tooltip (risk of text overflow and clipping issues)");
		complicatedOwner = pcomplicatedOwner.getBoolean();
		Property pshowDyed = config.get(POUCHVIEWER, "showDyed", false, "Set to true to add the 'Dyed' text in the visual tooltip");
		showDyed = pshowDyed.getBoolean();
		Property pusePouchColor = config.get(POUCHVIEWER, "usePouchColor", true, "Set to true to use the pouch color as the tooltip background color");
		usePouchColor = pusePouchColor.getBoolean();
		Property pdefaultBackgroundColor = config.get(POUCHVIEWER, "defaultBackgroundColor", "#ffffff", "Hex color for the default pouch background color if not using use pouch color setting. Format like: #a56e4c (brown pouch color) and the default (#ffffff) will be used if the hex inputted is invalid");
		defaultBackgroundColor = pdefaultBackgroundColor.getString();
		Property puseSuppliedPouchTexture = config.get(POUCHVIEWER, "useSuppliedPouchTexture", false, "Use the Pouch texture supplied by the highest resource pack in game. Disabled by default as it can look ugly with usePouchColor enabled");
		useSuppliedPouchTexture = puseSuppliedPouchTexture.getBoolean();
		Property ppreviewAlwaysOn = config.get(POUCHVIEWER, "previewAlwaysOn", true, "Always show pouch preview when on. If set to false, a keybinding (default: SHIFT) will appear that shows the preview only when the key is down");
		previewAlwaysOn = ppreviewAlwaysOn.getBoolean();

		Property pcoloredChatEventsEnabled = config.get(COLOREDCHAT, "coloredChatEventsEnabled", true, "Set to true to color some LOTR chat announcements");
		coloredChatEventsEnabled = pcoloredChatEventsEnabled.getBoolean();
		Property phighlightNPCName = config.get(COLOREDCHAT, "highlightNPCName", true, "Set to true to highlight the NPC name in LOTR chat announcements (only enabled if colored chat events is enabled");
		highlightNPCName = phighlightNPCName.getBoolean();
		Property pnpcChatEvent = config.get(COLOREDCHAT, "npcChatEvent", true, "Colors chat events for hired unit NPC chat messages");
		npcChatEvent = pnpcChatEvent.getBoolean();
		Property pinvasionChatEvent = config.get(COLOREDCHAT, "invasionChatEvent", true, "Colors chat events for invasions spawning nearby");
		invasionChatEvent = pinvasionChatEvent.getBoolean();

		Property pshowMaterial = config.get(ANVILHUD, "showMaterial", true, "Shows material needed to use in anvil for a tool");
		showMaterial = pshowMaterial.getBoolean();
		Property pshowAnvilItemTooltip = config.get(ANVILHUD, "showAnvilItemTooltip", true, "Shows the tooltip of a tool in the anvil");
		showAnvilItemTooltip = pshowAnvilItemTooltip.getBoolean();

		config.save();

	}

	/**
	 * Fetches the category by name, which Forge creates if missing, and sets its language key to
	 * lotrimprovementslite.config plus the name so the GUI can translate its label. It then
	 * records the category in Categories and returns the same name for callers to store in a
	 * constant.
	 */
	public static String makeCategory(String s) {
		ConfigCategory c = config.getCategory(s);
		c.setLanguageKey("lotrimprovementslite.config."+s);
		Categories.add(c);
		return s;
	}

	/**
	 * Categories must be registered before load runs, because load and the GUI both use the names
	 * stored here. The event argument is not used.
	 */
	public static void setupAndLoad(FMLPreInitializationEvent event) {
		HUDSETTINGS = makeCategory("hud");
		ATTACKINDICATOR = makeCategory("attackindicator");
		POUCHVIEWER = makeCategory("pouchviewer");
		ANVILHUD = makeCategory("anvilhud");
		COLOREDCHAT = makeCategory("coloredchat");

		load();
	}

	/**
	 * Keeps LOTRConfig.meleeAttackMeter the opposite of disableDefaultLOTRIndicator, writing it by
	 * reflection only when the two disagree. For example, disableDefaultLOTRIndicator true with
	 * meleeAttackMeter true sets the meter to false; if the meter is already false, neither branch
	 * runs. The two conditions exclude each other, so each call makes at most one write.
	 */
	public static void LOTROverride() {
		if(disableDefaultLOTRIndicator && LOTRConfig.meleeAttackMeter == true) {
			try {
				Field f1 = ReflectionHelper.findField(LOTRConfig.class, "meleeAttackMeter");
				f1.setAccessible(true);

				// meleeAttackMeter is static, so set receives null as its target object.
				f1.set(null, false);

				System.out.println("LOTR Improvements: Successfully replaced LOTRConfig.meleeAttackMeter, new value: FALSE");
			} catch (IllegalArgumentException e1) {
				e1.printStackTrace();
			} catch (IllegalAccessException e1) {
				e1.printStackTrace();
			}
		}
		// Reverse case: the user keeps LOTR's own meter, so a false meter is set back to true.
		if(!disableDefaultLOTRIndicator && LOTRConfig.meleeAttackMeter == false) {
			try {
				Field f1 = ReflectionHelper.findField(LOTRConfig.class, "meleeAttackMeter");
				f1.setAccessible(true);

				f1.set(null, true);

				System.out.println("LOTR Improvements: Successfully replaced LOTRConfig.meleeAttackMeter, new value: TRUE");
			} catch (IllegalArgumentException e1) {
				e1.printStackTrace();
			} catch (IllegalAccessException e1) {
				e1.printStackTrace();
			}
		}

	}

	@Mod.EventHandler
	public void postinit(FMLPostInitializationEvent event) {
		LOTROverride();
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		// Registered on the FML bus, which is where config-change events are posted.
		FMLCommonHandler.instance().bus().register(new ConfigChangedHandler());

		//KEYBINDING
		ClientRegistry.registerKeyBinding(toggleExactAlignment);
		// The pouch preview key is offered only when the preview is not always on.
		if(!previewAlwaysOn) {
			// init runs once per launch, so a later change to previewAlwaysOn affects whether this
			// key is registered only after a restart.
			ClientRegistry.registerKeyBinding(showPouchPreview);
		}

		//EVENTS
		MinecraftForge.EVENT_BUS.register(HUD.instance);
		MinecraftForge.EVENT_BUS.register(AttackIndicator.instance);
		MinecraftForge.EVENT_BUS.register(PouchViewer.instance);
		// HUD.instance goes on the Forge bus, while a separate new HUD object goes on the FML bus,
		// so the two registrations use different objects.
		FMLCommonHandler.instance().bus().register(new HUD());
	}

	@Mod.EventHandler
	public void preinit(FMLPreInitializationEvent event) {
		// The path is relative to the game's working directory rather than taken from the event's
		// suggested config file.
		config = new Configuration(new File("config/LOTRImprovementsLITE.cfg"));
		config.load();
		// This call must follow config.load so that config.get returns values from the file rather
		// than fresh defaults.
		setupAndLoad(event); //setup config categories and then call load
	}

}
