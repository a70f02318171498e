package com.fennonor.christmaspresent;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.equipment.ArmorType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Registers all items for the Christmas Present mod.
 *
 * <p>This class registers two categories of items:</p>
 *
 * <p><strong>Block Items:</strong> BlockItem wrappers for all placeable blocks.
 * These are registered via {@link DeferredRegister.Items#registerSimpleBlockItem}.</p>
 * <ul>
 *   <li>Presents: Red, Green, Blue</li>
 *   <li>Ornaments: Red, Green, Blue, Gold, Purple, RGB, Candy, Snowflake</li>
 *   <li>Christmas Lights</li>
 * </ul>
 *
 * <p><strong>Santa Armor:</strong> Complete four-piece armor set.</p>
 * <ul>
 *   <li>Santa Hat - Helmet slot</li>
 *   <li>Santa Coat - Chestplate slot</li>
 *   <li>Santa Pants - Leggings slot</li>
 *   <li>Santa Boots - Boots slot</li>
 * </ul>
 *
 * <p>All armor pieces use the same {@link ModArmorMaterials#SANTA_ARMOR_MATERIAL}
 * material and can only be worn in their respective equipment slots.</p>
 *
 * @see ModBlocks
 * @see ModArmorMaterials
 */
public class ModItems {
	/** Deferred register for all mod items. */
	public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(ChristmasPresentMod.MODID);

	// region ================== Block Items ==================

	/** Christmas Present - Red block item */
	public static final DeferredItem<BlockItem> CHRISTMAS_PRESENT_RED = ITEMS.registerSimpleBlockItem("christmas_present_red", ModBlocks.CHRISTMAS_PRESENT_RED);

	/** Christmas Present - Green block item */
	public static final DeferredItem<BlockItem> CHRISTMAS_PRESENT_GREEN = ITEMS.registerSimpleBlockItem("christmas_present_green", ModBlocks.CHRISTMAS_PRESENT_GREEN);

	/** Christmas Present - Blue block item */
	public static final DeferredItem<BlockItem> CHRISTMAS_PRESENT_BLUE = ITEMS.registerSimpleBlockItem("christmas_present_blue", ModBlocks.CHRISTMAS_PRESENT_BLUE);

	/** Red Ornament - Block item */
	public static final DeferredItem<BlockItem> ORNAMENT_RED = ITEMS.registerSimpleBlockItem("ornament_red", ModBlocks.ORNAMENT_RED);

	/** Green Ornament - Block item */
	public static final DeferredItem<BlockItem> ORNAMENT_GREEN = ITEMS.registerSimpleBlockItem("ornament_green", ModBlocks.ORNAMENT_GREEN);

	/** Blue Ornament - Block item */
	public static final DeferredItem<BlockItem> ORNAMENT_BLUE = ITEMS.registerSimpleBlockItem("ornament_blue", ModBlocks.ORNAMENT_BLUE);

	/** Gold Ornament - Block item */
	public static final DeferredItem<BlockItem> ORNAMENT_GOLD = ITEMS.registerSimpleBlockItem("ornament_gold", ModBlocks.ORNAMENT_GOLD);

	/** Purple Ornament - Block item */
	public static final DeferredItem<BlockItem> ORNAMENT_PURPLE = ITEMS.registerSimpleBlockItem("ornament_purple", ModBlocks.ORNAMENT_PURPLE);

	/** RGB Ornament - Block item */
	public static final DeferredItem<BlockItem> ORNAMENT_RGB = ITEMS.registerSimpleBlockItem("ornament_rgb", ModBlocks.ORNAMENT_RGB);

	/** Candy Cane Ornament - Block item */
	public static final DeferredItem<BlockItem> ORNAMENT_CANDY = ITEMS.registerSimpleBlockItem("ornament_candy", ModBlocks.ORNAMENT_CANDY);

	/** Snowflake Ornament - Block item */
	public static final DeferredItem<BlockItem> ORNAMENT_SNOWFLAKE = ITEMS.registerSimpleBlockItem("ornament_snowflake", ModBlocks.ORNAMENT_SNOWFLAKE);

	/** Christmas Lights - Block item */
	public static final DeferredItem<BlockItem> CHRISTMAS_LIGHTS = ITEMS.registerSimpleBlockItem("christmas_lights", ModBlocks.CHRISTMAS_LIGHTS);

	// endregion

	// region ================== Santa Armor ==================

	/** Santa Hat - Helmet slot armor piece */
	public static final DeferredItem<Item> SANTA_HAT = ITEMS.registerItem("santa_hat", (props) ->
			new Item(props.humanoidArmor(ModArmorMaterials.SANTA_ARMOR_MATERIAL, ArmorType.HELMET))
	);

	/** Santa Coat - Chestplate slot armor piece */
	public static final DeferredItem<Item> SANTA_COAT = ITEMS.registerItem("santa_coat", (props) ->
			new Item(props.humanoidArmor(ModArmorMaterials.SANTA_ARMOR_MATERIAL, ArmorType.CHESTPLATE))
	);

	/** Santa Pants - Leggings slot armor piece */
	public static final DeferredItem<Item> SANTA_PANTS = ITEMS.registerItem("santa_pants", (props) ->
			new Item(props.humanoidArmor(ModArmorMaterials.SANTA_ARMOR_MATERIAL, ArmorType.LEGGINGS))
	);

	/** Santa Boots - Boots slot armor piece */
	public static final DeferredItem<Item> SANTA_BOOTS = ITEMS.registerItem("santa_boots", (props) ->
			new Item(props.humanoidArmor(ModArmorMaterials.SANTA_ARMOR_MATERIAL, ArmorType.BOOTS))
	);

	// endregion

	/**
	 * Registers all deferred entries to the mod event bus.
	 *
	 * @param eventBus the mod event bus
	 */
	public static void register(IEventBus eventBus) {
		// The armor items reference SANTA_ARMOR_MATERIAL, so loading this class also initializes
		// ModArmorMaterials, and with it the SANTA_ASSET key. This happens before registration.
		ITEMS.register(eventBus);
	}
}
