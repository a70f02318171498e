package com.fennonor.christmaspresent;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Registers creative mode tabs for the Christmas Present mod.
 *
 * <p>This class creates a dedicated festive-themed creative tab containing all
 * mod items in a curated order. The tab appears in the creative inventory with
 * a Christmas present as its icon and the title "Christmas Collection" framed by
 * a tree and a gift emoji.</p>
 *
 * <p><strong>Tab Contents:</strong></p>
 * <ul>
 *   <li>Presents: Red, Green, Blue</li>
 *   <li>Ornaments: Red, Green, Blue, Gold, Purple, RGB</li>
 *   <li>Special Decorations: Candy Cane, Snowflake, Christmas Lights</li>
 *   <li>Santa Armor: Hat, Coat, Pants, Boots</li>
 * </ul>
 *
 * <p>Santa armor is also added to the default Combat tab.</p>
 *
 * @see ChristmasPresentMod#addCreative
 */
public class ModCreativeTabs {
	/**
	 * Deferred register for creative mode tabs.
	 */
	public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, ChristmasPresentMod.MODID);

	/**
	 * The "Christmas Collection" creative tab.
	 *
	 * <p>Uses Christmas Present - Red as the icon (displayed in creative inventory tabs).</p>
	 * <p>Title is a literal component with a tree and a gift emoji around "Christmas Collection".</p>
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> CHRISTMAS_TAB = TABS.register("christmas_tab", () -> CreativeModeTab.builder()
			.icon(() -> new ItemStack(ModItems.CHRISTMAS_PRESENT_RED.get()))
			.title(Component.literal("\uD83C\uDF84 Christmas Collection \uD83C\uDF81"))
			.displayItems((parameters, output) -> {
				// Blocks
				output.accept(ModItems.CHRISTMAS_PRESENT_RED.get());
				// The order of these accept calls is the order items appear in the tab. Adding the
				// same item twice throws while the tab contents are built.
				output.accept(ModItems.CHRISTMAS_PRESENT_GREEN.get());
				output.accept(ModItems.CHRISTMAS_PRESENT_BLUE.get());

				// Ornaments
				output.accept(ModItems.ORNAMENT_RED.get());
				// All six color ornaments are listed together here, with the RGB ornament last,
				// even though the candy ornament also uses red.
				output.accept(ModItems.ORNAMENT_GREEN.get());
				output.accept(ModItems.ORNAMENT_BLUE.get());
				output.accept(ModItems.ORNAMENT_GOLD.get());
				output.accept(ModItems.ORNAMENT_PURPLE.get());
				output.accept(ModItems.ORNAMENT_RGB.get());

				// Themed decorations
				output.accept(ModItems.ORNAMENT_CANDY.get());
				// The snowflake uses StarOrnamentBlock, but it is still listed here through its
				// block item, like the other ornaments.
				output.accept(ModItems.ORNAMENT_SNOWFLAKE.get());

				// Utility
				output.accept(ModItems.CHRISTMAS_LIGHTS.get());

				// Santa armor set
				output.accept(ModItems.SANTA_HAT.get());
				// The armor pieces go in slot order from head to feet, the same order as the
				// Combat tab entries added in ChristmasPresentMod.
				output.accept(ModItems.SANTA_COAT.get());
				output.accept(ModItems.SANTA_PANTS.get());
				output.accept(ModItems.SANTA_BOOTS.get());
			})
			.build());

	/**
	 * Registers all creative tabs to the mod event bus.
	 *
	 * @param eventBus the mod event bus
	 */
	public static void register(IEventBus eventBus) {
		// This is called after ModItems.register, but that order does not matter, because the icon
		// and display lambdas only call get() when the tab is built.
		TABS.register(eventBus);
	}
}
