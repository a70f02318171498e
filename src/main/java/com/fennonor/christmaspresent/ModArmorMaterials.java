package com.fennonor.christmaspresent;

import java.util.EnumMap;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.EquipmentAsset;
import net.minecraft.world.item.equipment.EquipmentAssets;

/**
 * Provides the Santa armor material definition.
 *
 * <p>This class defines the {@link ArmorMaterial} for all four Santa armor pieces
 * (Hat, Coat, Pants, Boots).</p>
 *
 * <p><strong>Armor Properties:</strong></p>
 * <ul>
 *   <li>Durability: 15</li>
 *   <li>Defense: boots: 1, leggings: 2, chest: 3, helmet: 1</li>
 *   <li>Enchantability: 20</li>
 *   <li>Equip Sound: LEATHER</li>
 *   <li>Toughness: 0 | Knockback resistance: 0</li>
 *   <li>Repair Ingredient: Wool items</li>
 * </ul>
 *
 * <p><strong>Asset Texture:</strong></p>
 * <ul>
 *   <li>Texture path: {@code christmaspresent:santa}</li>
 * </ul>
 *
 * @see ChristmasPresentMod
 * @see ArmorMaterial
 * @see ArmorType
 * @see EquipmentAsset
 */
public class ModArmorMaterials {
	/**
	 * Resource key for the Santa equipment asset.
	 *
	 * <p>References the texture location: {@code christmaspresent:santa}</p>
	 */
	public static final ResourceKey<EquipmentAsset> SANTA_ASSET = ResourceKey.create(
			EquipmentAssets.ROOT_ID,
			ResourceLocation.fromNamespaceAndPath(ChristmasPresentMod.MODID, "santa")
	);

	/**
	 * Creates the defense map per armor type.
	 *
	 * @return an EnumMap with defense values: Boots 1, Leggings 2, Chestplate 3, Helmet 1, Body 0
	 */
	private static EnumMap<ArmorType, Integer> createSantaDefenseMap() {
		// EnumMap keeps entries in ArmorType declaration order and rejects null keys, so every
		// armor type gets a fixed, explicit entry.
		EnumMap<ArmorType, Integer> defenseMap = new EnumMap<>(ArmorType.class);
		defenseMap.put(ArmorType.BOOTS, 1);
		defenseMap.put(ArmorType.LEGGINGS, 2);
		defenseMap.put(ArmorType.CHESTPLATE, 3);
		defenseMap.put(ArmorType.HELMET, 1);
		// BODY is the armor type used by animal armor; it gets 0 because no Santa item is
		// registered with this type.
		defenseMap.put(ArmorType.BODY, 0); // Not applicable for this armor set
		return defenseMap;
	}

	/**
	 * Complete Santa armor material definition.
	 */
	public static final ArmorMaterial SANTA_ARMOR_MATERIAL = new ArmorMaterial(
			15, // durability
			createSantaDefenseMap(),
			20, // enchantability
			SoundEvents.ARMOR_EQUIP_LEATHER, // soft cloth sound for festive garments
			0.0F, // toughness
			0.0F, // knockback resistance
			ItemTags.WOOL, // repair with wool
			SANTA_ASSET // texture and style
	);
}
