// Stand-in for Minecraft's Player: only what the mod and its host calls use.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.util.TriState;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

/** A player in a level: position, input, inventory (slot 0 is the main hand), armor, effects, messages. */
public abstract class Player {
    public boolean onGround;
    public boolean shiftKeyDown;
    /** The horizontal direction the player looks towards. */
    public Direction facing = Direction.NORTH;
    /** The 36 inventory slots. */
    public final List<ItemStack> inventory = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
    /** Messages shown on the action bar and in chat, each in order. */
    public final List<String> actionBar = new ArrayList<>();
    public final List<String> chat = new ArrayList<>();

    private final Level level;
    private final String name;
    private final Abilities abilities = new Abilities();
    private final Map<EquipmentSlot, ItemStack> armor = new EnumMap<>(EquipmentSlot.class);
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private double x;
    private double y;
    private double z;
    private int ticksFrozen;

    protected Player(Level level, String name) {
        this.level = level;
        this.name = name;
    }

    public Level level() {
        return level;
    }

    public Component getName() {
        return Component.literal(name);
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vec3 getEyePosition(float partialTick) {
        // Eye height stays 1.62 here; Minecraft lowers it while sneaking or swimming.
        return new Vec3(x, y + 1.62, z);
    }

    public BlockPos blockPosition() {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public boolean onGround() {
        return onGround;
    }

    public boolean isShiftKeyDown() {
        return shiftKeyDown;
    }

    public boolean isSecondaryUseActive() {
        return isShiftKeyDown();
    }

    public void setTicksFrozen(int ticks) {
        ticksFrozen = ticks;
    }

    public int getTicksFrozen() {
        return ticksFrozen;
    }

    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return armor.getOrDefault(slot, ItemStack.EMPTY);
    }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        armor.put(slot, stack);
    }

    /** The held stack itself. */
    public ItemStack getItemInHand(InteractionHand hand) {
        // The hand is ignored and slot 0 is always held here; Minecraft reads the selected hotbar
        // slot or the offhand.
        return inventory.get(0);
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        inventory.set(0, stack);
    }

    /** Gives the effect; it replaces an earlier one of the same kind. */
    public boolean addEffect(MobEffectInstance effect) {
        // Always replaces and returns true here; Minecraft keeps a stronger or longer effect
        // already active.
        effects.put(effect.getEffect(), effect);
        return true;
    }

    public MobEffectInstance getEffect(MobEffect effect) {
        return effects.get(effect);
    }

    /** On the action bar when overlay is true, else in chat. */
    public void displayClientMessage(Component message, boolean overlay) {
        (overlay ? actionBar : chat).add(message.getString());
    }

    public Abilities getAbilities() {
        return abilities;
    }

    /** Tops up matching stacks, then fills empty slots; false when not all of it fit. */
    public boolean addItem(ItemStack stack) {
        for (int i = 0; i < inventory.size() && !stack.isEmpty(); i++) {
            ItemStack slot = inventory.get(i);
            if (slot.isEmpty()) {
                inventory.set(i, stack.split(stack.getMaxStackSize()));
            } else if (ItemStack.isSameItemSameComponents(slot, stack)) {
                int moved = Math.min(stack.getCount(), slot.getMaxStackSize() - slot.getCount());
                slot.grow(moved);
                stack.shrink(moved);
            }
        }
        return stack.isEmpty();
    }

    /** Puts the stack into the world at the player. */
    public void drop(ItemStack stack, boolean thrownFromHand) {
        level.droppedItems.add(stack);
    }

    /**
     * A right-click on a block face: the block's use, else placing the held block item next to it. Sneaking with an
     * item in hand skips the block's use unless a RightClickBlock listener asks for it.
     */
    public InteractionResult useItemOn(BlockPos pos, Direction face) {
        TriState useBlock = NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(this, pos)).getUseBlock();
        boolean bypass = isSecondaryUseActive() && !getItemInHand(InteractionHand.MAIN_HAND).isEmpty();
        InteractionResult result = useBlock == TriState.TRUE || (useBlock == TriState.DEFAULT && !bypass)
                ? level.getBlockState(pos).useWithoutItem(level, pos, this) : InteractionResult.PASS;
        if (result == InteractionResult.PASS && getItemInHand(InteractionHand.MAIN_HAND).getItem() instanceof BlockItem item) {
            return item.place(new BlockPlaceContext(this, pos.relative(face), face));
        }
        return result;
    }

    /** Breaks a block. */
    public void destroyBlock(BlockPos pos) {
        BlockState state = level.getBlockState(pos);
        state.getBlock().playerWillDestroy(level, pos, state, this);
        level.setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
    }
}
