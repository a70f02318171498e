// Stand-in for Minecraft's EquipmentAsset: only a type for asset keys here.
package net.minecraft.world.item.equipment;

/** How worn equipment looks; not rendered on this host. */
public interface EquipmentAsset {
}
