// Stand-in for Minecraft's SoundEvents: sounds are silent on this host.
package net.minecraft.sounds;

/** The sounds the mod names. */
public class SoundEvents {
    public static final SoundEvent ARMOR_EQUIP_LEATHER = new SoundEvent();
    public static final SoundEvent BOOK_PAGE_TURN = new SoundEvent();
    public static final SoundEvent BUNDLE_INSERT = new SoundEvent();
    public static final SoundEvent ITEM_FRAME_ROTATE_ITEM = new SoundEvent();
    public static final SoundEvent PLAYER_LEVELUP = new SoundEvent();
    public static final SoundEvent VILLAGER_NO = new SoundEvent();
}
