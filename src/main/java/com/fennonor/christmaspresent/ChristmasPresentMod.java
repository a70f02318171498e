package com.fennonor.christmaspresent;

import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

/**
 * Main mod entry point for Christmas Present!
 *
 * <p>This mod brings the holiday spirit to Minecraft with presents, ornaments,
 * lights, and a full Santa outfit.</p>
 *
 * <p><strong>Registrations:</strong></p>
 * <ul>
 *   <li>Blocks: Christmas Present (Red/Green/Blue), Ornaments (8 types), Lights</li>
 *   <li>Items: Block items, Santa armor (Hat, Coat, Pants, Boots)</li>
 *   <li>Armor Material: Santa armor material</li>
 *   <li>Creative Tab: "Christmas Collection"</li>
 * </ul>
 *
 * <p><strong>Event Handlers:</strong></p>
 * <ul>
 *   <li>{@link SantaArmorTrigger#onPlayerTick}</li>
 *   <li>{@link SantaSnowHandler#onPlayerTick}</li>
 *   <li>{@link SecretSantaCommands#register} - Registers /secretsanta</li>
 *   <li>{@link PresentBlock#onRightClickBlock}</li>
 *   <li>{@link SantaKeyHandler#onClientTick}</li>
 *   <li>{@link SantaKeyMappings#registerKeys} - Registers keybindings</li>
 * </ul>
 *
 * @see ModBlocks
 * @see ModItems
 * @see ModBlockEntities
 * @see ModCreativeTabs
 */
@Mod(ChristmasPresentMod.MODID)
public class ChristmasPresentMod {
    /** The mod ID used for registry names and resource locations. */
    public static final String MODID = "christmaspresent";

    /**
     * Constructs the mod instance and registers all game content.
     *
     * <p>This constructor is called automatically by NeoForge when the mod is loaded.
     * It registers all deferred registries and event handlers.</p>
     *
     * @param modEventBus the mod-specific event bus provided by NeoForge
     */
    public ChristmasPresentMod(IEventBus modEventBus) {
        // Register deferred registries
        ModBlocks.register(modEventBus);
        // Items are registered right after blocks because each block item here is built from a
        // deferred block holder, and NeoForge registers the block registry before the item
        // registry whatever order these calls run in.
        ModItems.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        ModCreativeTabs.register(modEventBus);

        // Register data generators
        modEventBus.addListener(ModDataGenerators::gatherData);

        // Register creative tab contents
        modEventBus.addListener(ChristmasPresentMod::addCreative);

        // Register game event handlers
        NeoForge.EVENT_BUS.addListener(SantaArmorTrigger::onPlayerTick);
        // Both player tick handlers go on the game bus, not the mod bus, because tick events fire
        // there; putting them on modEventBus would mean they never run.
        NeoForge.EVENT_BUS.addListener(SantaSnowHandler::onPlayerTick);
        NeoForge.EVENT_BUS.addListener(SecretSantaCommands::register);
        NeoForge.EVENT_BUS.addListener(PresentBlock::onRightClickBlock);

        // Register keybindings
        modEventBus.addListener(SantaKeyMappings::registerKeys);
        // Key mappings are registered on the mod bus during setup, while the per-tick key check
        // listens on the game bus; the two must stay on their separate buses.
        NeoForge.EVENT_BUS.addListener(SantaKeyHandler::onClientTick);
    }

    /**
     * Adds Christmas items to creative mode tabs.
     *
     * <p>Presents are added to the Functional Blocks tab, while Santa armor
     * is added to the Combat tab.</p>
     *
     * @param event the creative tab contents event
     */
    private static void addCreative(BuildCreativeModeTabContentsEvent event) {
        // Add presents to Functional Blocks
        if (event.getTabKey() == CreativeModeTabs.FUNCTIONAL_BLOCKS) {
            // Tab keys are compared by identity, which works because CreativeModeTabs holds one
            // shared key for each vanilla tab.
            event.accept(ModItems.CHRISTMAS_PRESENT_RED);
            event.accept(ModItems.CHRISTMAS_PRESENT_GREEN);
            event.accept(ModItems.CHRISTMAS_PRESENT_BLUE);
        }

        // Add Santa armor to Combat tab
        if (event.getTabKey() == CreativeModeTabs.COMBAT) {
            // The armor pieces are already in the mod's own tab, so they show up in two tabs;
            // removing these lines only takes them out of Combat.
            event.accept(ModItems.SANTA_HAT);
            event.accept(ModItems.SANTA_COAT);
            event.accept(ModItems.SANTA_PANTS);
            event.accept(ModItems.SANTA_BOOTS);
        }
    }
}
