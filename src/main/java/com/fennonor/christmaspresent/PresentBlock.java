/*
 * Implements a present block whose gift and labels live in a PresentBlockEntity, which holds the
 * gift stack, sender, recipient, note and hide-sender flag. On the server, useWithoutItem tries
 * its branches in a fixed order: toggle sender visibility, assign a recipient with a name tag,
 * attach a note with renamed paper, wrap or top up items, shake for hints, refuse a non-recipient,
 * and finally open. Opening hands out a copy of the gift and resets all stored data. The static
 * onRightClickBlock listener forces block use even while sneaking with an item, so sneak-wrapping
 * reaches this code. Breaking the block drops the gift, and a client-side animation sparkles over
 * filled presents.
 */
package com.fennonor.christmaspresent;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.neoforge.common.util.TriState;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

import org.jetbrains.annotations.Nullable;

/**
 * The block itself has no state properties. Everything that varies per present lives in its block
 * entity.
 */
public class PresentBlock extends Block implements EntityBlock {

    public PresentBlock(Properties properties) {
        super(properties);
    }

    @Nullable
    @Override
    public PresentBlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // Each placed present gets its own block entity, and every interaction below looks it up
        // at the block's position.
        return new PresentBlockEntity(pos, state);
    }

    // Drop stored gift when a player breaks the present
    @Override
    public BlockState playerWillDestroy(Level level, BlockPos pos, BlockState state, Player player) {
        // The drop is spawned only on the server, so a single authoritative item entity exists and
        // the client doesn't create a duplicate.
        if (!level.isClientSide()) {
            BlockEntity be = level.getBlockEntity(pos);

            if (be instanceof PresentBlockEntity present) {
                ItemStack gift = present.getGift();

                if (!gift.isEmpty()) {
                    // Drop as an item entity
                    Block.popResource(level, pos, gift);

                    // Clearing the stored stack after popping it means the entity no longer holds
                    // a gift that has already been dropped. setChanged marks the entity for
                    // saving.
                    present.setGift(ItemStack.EMPTY);
                    present.setChanged();
                }
            }
        }

        // The base method still runs the normal break handling and supplies the returned state.
        return super.playerWillDestroy(level, pos, state, player);
    }

    // Magic-looking particles
    @Override
    public void animateTick(BlockState state, Level level, BlockPos pos, RandomSource random) {
        // Runs on the client during random display ticks and only reads the entity. Empty presents
        // never sparkle.
        BlockEntity entity = level.getBlockEntity(pos);

        if (entity instanceof PresentBlockEntity present) {
            if (!present.getGift().isEmpty()) {
                // Emit some sparkles occasionally
                if (random.nextFloat() < 0.2f) {
                    // Offsets from the block centre lie in [-0.2, 0.2) on x and z. Height runs
                    // from 0.7 to 1.0 above the block's base, so the sparkles stay over the top of
                    // the present.
                    double x = pos.getX() + 0.5 + (random.nextDouble() - 0.5) * 0.4;
                    double y = pos.getY() + 0.7 + random.nextDouble() * 0.3; // near top
                    double z = pos.getZ() + 0.5 + (random.nextDouble() - 0.5) * 0.4;

                    // The only velocity is a slight upward drift of 0.02, so the particle rises
                    // straight up.
                    level.addParticle(ParticleTypes.END_ROD, x, y, z, 0.0, 0.02, 0.0);
                }
            }
        }
    }

    /**
     * Sneaking with an item in hand skips a block's use, so presents ask for it; else the self gift
     * below could never be wrapped.
     */
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        // Only the block at the clicked position is tested. Clicks on any other block keep their
        // normal sneak behaviour.
        if (event.getLevel().getBlockState(event.getPos()).getBlock() instanceof PresentBlock) {
            event.setUseBlock(TriState.TRUE);
        }
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        // The client reports success so the hand swings, while all state changes happen only on
        // the server.
        if (level.isClientSide()) {
            return InteractionResult.SUCCESS;
        }

        BlockEntity be = level.getBlockEntity(pos);

        if (!(be instanceof PresentBlockEntity present)) {
            // Without the expected block entity there is nothing to act on, so the click is passed
            // on.
            return InteractionResult.PASS;
        }

        // Only the main-hand stack is read, whichever hand triggered the use.
        ItemStack stack = player.getItemInHand(InteractionHand.MAIN_HAND);
        ItemStack stored = present.getGift();

        // Toggle sender visibility
        if (stack.isEmpty() && stored.isEmpty() && player.isShiftKeyDown()) {
            // Toggling needs an empty hand, an empty present and sneaking. Once a gift is inside,
            // the same gesture shakes the present instead, so the flag can only be set before
            // wrapping.
            boolean newHide = !present.isHideSender();
            present.setHideSender(newHide);

            String statusMsg = newHide
                    ? "The sender will be hidden for this present."
                    : "The sender will be shown for this present.";

            // The true argument shows the message above the hotbar instead of in chat.
            player.displayClientMessage(Component.literal(statusMsg), true);
            return InteractionResult.SUCCESS;
        }

        // Name Tag = set recipient
        if (stack.is(Items.NAME_TAG)) {
            // A recipient needs a gift first because wrapping items resets the recipient. A tag
            // used on an empty present would otherwise be overwritten.
            if (stored.isEmpty()) {
                player.displayClientMessage(
                        Component.literal("Put a gift inside before assigning a recipient."),
                        true
                );
                return InteractionResult.SUCCESS;
            }

            // The hover name is the tag's anvil name if it has one, or else the default item name.
            // Whatever text is shown becomes the recipient.
            String targetName = stack.getHoverName().getString();

            present.setRecipientName(targetName);
            present.setChanged();
            level.setBlockAndUpdate(pos, state);

            // Creative players keep their name tag. Everyone else uses one up.
            if (!player.getAbilities().instabuild) {
                stack.shrink(1);
            }

            level.playSound(null, pos, SoundEvents.BUNDLE_INSERT, SoundSource.BLOCKS, 1.0F, 1.0F);
            player.displayClientMessage(Component.literal("This present is now for " + targetName + "!"), true);

            return InteractionResult.SUCCESS;
        }

        // Paper = set custom message if present has gift
        if (stack.is(Items.PAPER) && !stored.isEmpty()) {
            // Only paper renamed on an anvil has CUSTOM_NAME. Plain paper yields null here. Paper
            // used on an empty present skips this branch entirely and is wrapped as a gift.
            String msg = stack.get(DataComponents.CUSTOM_NAME) != null ? stack.get(DataComponents.CUSTOM_NAME).getString() : null;

            if (msg == null || msg.isEmpty()) {
                player.displayClientMessage(
                        Component.literal("Rename the paper on an anvil to write your message."),
                        true
                );
                return InteractionResult.SUCCESS;
            }

            present.setCustomMessage(msg);
            present.setChanged();
            level.setBlockAndUpdate(pos, state);

            if (!player.getAbilities().instabuild) {
                stack.shrink(1);
            }

            level.playSound(null, pos, SoundEvents.BOOK_PAGE_TURN, SoundSource.BLOCKS, 0.8F, 1.3F);
            player.displayClientMessage(Component.literal("You tuck a note inside the present."), true);

            return InteractionResult.SUCCESS;
        }

        // Add items to present
        if (!stack.isEmpty()) {
            // An empty present takes the held stack as its gift. A filled one only accepts more of
            // an identical item.
            if (stored.isEmpty()) {
                // Store a whole stack into the present
                int maxToMove = Math.min(stack.getCount(), stack.getMaxStackSize());

                // A count of zero or less means there is nothing to move, so the click is passed
                // on.
                if (maxToMove <= 0) {
                    return InteractionResult.PASS;
                }

                // split removes the amount from the player's stack and returns it as a separate
                // stack for the present.
                ItemStack toStore = stack.split(maxToMove);
                present.setGift(toStore);
                // The wrapping player becomes the sender, even on a self gift.
                present.setSenderName(player.getName().getString());

                // Decide recipient based on how it's used:
                // - Sneak-use: self gift
                // - Normal use: the player's Secret Santa target, if any
                String recipientName = null;
                // Sneaking here with an item in hand works only because onRightClickBlock forces
                // block use.
                if (player.isShiftKeyDown()) {
                    recipientName = player.getName().getString();
                } else {
                    // A null or empty target leaves the recipient null, so the present carries no
                    // recipient.
                    String secretSantaTarget = SecretSantaManager.getTargetFor(player);
                    if (secretSantaTarget != null && !secretSantaTarget.isEmpty()) {
                        recipientName = secretSantaTarget;
                    }
                }
                
                present.setRecipientName(recipientName);
                // Rewrapping clears any old note, so paper has to be added after the items. The
                // hide-sender flag is not touched, which lets a toggle made before wrapping carry
                // over.
                present.setCustomMessage(null); // clear any old message
                present.setChanged();
                level.setBlockAndUpdate(pos, state);
                
                String msgText = "You wrap up the items inside the present.";
                if (recipientName != null && !recipientName.isEmpty()) {
                    msgText = "You wrap a present for " + recipientName + ".";
                }
                
                level.playSound(null, pos, SoundEvents.BUNDLE_INSERT, SoundSource.BLOCKS, 0.8F, 1.2F);
                player.displayClientMessage(Component.literal(msgText), true);
                return InteractionResult.SUCCESS;

            } else if (ItemStack.isSameItemSameComponents(stack, stored)) {
                // Add more of the same item into the present
                int spaceLeft = stored.getMaxStackSize() - stored.getCount();

                // A present already holding a full stack refuses more. The player is told, and the
                // click still counts as handled.
                if (spaceLeft <= 0) {
                    player.displayClientMessage(
                            Component.literal("This present is already full of that item."),
                            true
                    );
                    return InteractionResult.SUCCESS;
                }

                // Only the remaining room is moved. With 60 of 64 stored and 10 held, 4 move and 6
                // stay in the hand.
                int toMove = Math.min(spaceLeft, stack.getCount());

                if (toMove > 0) {
                    stored.grow(toMove);
                    stack.shrink(toMove);

                    // Writes the grown stack back through the setter so the entity records the new
                    // count.
                    present.setGift(stored);
                    present.setChanged();
                    level.setBlockAndUpdate(pos, state);

                    level.playSound(null, pos, SoundEvents.BUNDLE_INSERT, SoundSource.BLOCKS, 0.8F, 1.0F);
                    player.displayClientMessage(Component.literal("You add a few more to the present."), true);
                }

                return InteractionResult.SUCCESS;
            } else {
                // Different item than what's already in the present
                player.displayClientMessage(
                        Component.literal("This present already contains something else."),
                        true
                );
                return InteractionResult.SUCCESS;
            }
        }

        // Opening the present, reading messages, or receiving the gift
        if (stack.isEmpty() && !stored.isEmpty()) {
            // Shift + empty hand: vague "shake hints" about the contents
            if (player.isShiftKeyDown()) {
                // The hint comes from the item's maximum stack size, not the stored count. A sword
                // (1) feels heavy, ender pearls (16) a bit heavy, and any 64-stack item very
                // light.
                int maxStack = stored.getMaxStackSize();

                String hint;

                if (maxStack <= 1) {
                    hint = "It feels quite heavy and solid.";
                } else if (maxStack <= 16) {
                    hint = "It feels a bit heavy.";
                } else if (maxStack <= 32) {
                    hint = "It feels light.";
                } else {
                    hint = "It feels very light.";
                }

                // If it's targeted at someone else, hint that too
                if (!present.canPlayerOpen(player) && present.getRecipientName() != null) {
                    // The recipient is named only to players who may not open the present and only
                    // when a recipient is set.
                    hint += " This present is for " + present.getRecipientName() + '.';
                }

                // If you haven't hidden it, show secret hint of who sent it
                if (!present.isHideSender()) {
                    // Unless the sender has been hidden, the shake also reveals who packed the
                    // present.
                    String sender = present.getSenderName();
                    if (sender != null && !sender.isEmpty()) {
                        hint += " It was packed by " + sender + '.';
                    }
                }

                player.displayClientMessage(
                        Component.literal("You shake the present... " + hint),
                        true
                );

                level.playSound(null, pos, SoundEvents.ITEM_FRAME_ROTATE_ITEM, SoundSource.BLOCKS, 0.6F, 1.0F);
                return InteractionResult.SUCCESS;
            }

            // Recipient check for opening
            if (!present.canPlayerOpen(player)) {
                // Players who fail canPlayerOpen are sent away with the recipient's name.
                String target = present.getRecipientName();

                player.displayClientMessage(
                        Component.literal("This present is for " + target + "!"),
                        true
                );

                // Slowness at amplifier 0 (level I) for 60 ticks, which is 3 seconds, with visible
                // particles.
                player.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 60, 0, false, true));

                level.playSound(null, pos, SoundEvents.VILLAGER_NO, SoundSource.BLOCKS, 0.5F, 1.0F);
                return InteractionResult.SUCCESS;
            }

            // Give the contents to the player
            ItemStack gift = stored.copy();
            // The gift is copied first and then cleared from the entity, so the same contents
            // cannot be handed out twice.
            present.setGift(ItemStack.EMPTY);

            // These values are read before the reset below, because they are still needed for the
            // messages and the regeneration check.
            String msg = present.getCustomMessage();
            String recipient = present.getRecipientName();
            boolean hideSender = present.isHideSender();
            String sender = present.getSenderName();

            // Consume stored data on open
            present.setRecipientName(null);
            present.setCustomMessage(null);
            present.setSenderName(null);
            present.setHideSender(false);

            present.setChanged();
            level.setBlockAndUpdate(pos, state);

            // If the inventory cannot hold everything, whatever did not fit is dropped at the
            // player.
            if (!player.addItem(gift)) {
                player.drop(gift, false);
            }

            // The false argument sends these lines to chat, so the note, recipient and sender
            // lines all stay visible instead of replacing one another.
            player.displayClientMessage(Component.literal("You open the present!"), false);

            if (msg != null && !msg.isEmpty()) {
                player.displayClientMessage(Component.literal(msg), false);
            }

            if (recipient != null && !recipient.isEmpty()) {
                player.displayClientMessage(Component.literal("To " + recipient), false);
            }
            
            if (!hideSender && sender != null && !sender.isEmpty()) {
                player.displayClientMessage(Component.literal("From " + sender), false);
            }

            // Slightly different buffs:
            // - Everyone gets a speed burst
            // - If you're the recipient, you also get regen
            player.addEffect(new MobEffectInstance(MobEffects.SPEED, 100, 0, false, true));

            // Regeneration needs the recipient text to equal the opener's name exactly. It lasts
            // 80 ticks (4 seconds), while the speed effect given to every opener lasts 100 ticks
            // (5 seconds).
            if (recipient != null && !recipient.isEmpty() &&
                    recipient.equals(player.getName().getString())) {
                player.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 80, 0, false, true));
            }

            level.playSound(null, pos, SoundEvents.PLAYER_LEVELUP, SoundSource.BLOCKS, 1.0F, 1.2F);

            // Slightly stronger particle burst on opening, sent from the server to nearby clients
            for (int i = 0; i < 10; i++) {
                // Uses the same spread over the top of the block as animateTick, but with ten
                // particles at once.
                double x = pos.getX() + 0.5 + (level.random.nextDouble() - 0.5) * 0.4;
                double y = pos.getY() + 0.7 + level.random.nextDouble() * 0.3;
                double z = pos.getZ() + 0.5 + (level.random.nextDouble() - 0.5) * 0.4;

                if (level instanceof ServerLevel serverLevel) {
                    // A count of 0 makes the server treat (0, 0.02, 0) as a direction scaled by
                    // the speed of 1.0, giving each particle a small upward drift.
                    serverLevel.sendParticles(ParticleTypes.HAPPY_VILLAGER, x, y, z, 0, 0.0, 0.02, 0.0, 1.0);
                }
            }

            return InteractionResult.SUCCESS;
        }

        // Reached with an empty hand on an empty present without sneaking, where there is nothing
        // to do.
        return InteractionResult.PASS;
    }
}
