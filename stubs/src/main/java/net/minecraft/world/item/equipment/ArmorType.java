// Stand-in for Minecraft's ArmorType: only what the mod and its host calls use.
package net.minecraft.world.item.equipment;

/** The armor pieces. */
public enum ArmorType {
    HELMET, CHESTPLATE, LEGGINGS, BOOTS, BODY
}
