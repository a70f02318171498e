// Stand-in for Minecraft's EquipmentSlot: only what the mod and its host calls use.
package net.minecraft.world.entity;

/** The armor slots. */
public enum EquipmentSlot {
    /**
     * The hand and body slots are absent here, unlike Minecraft.
     */
    FEET, LEGS, CHEST, HEAD
}
