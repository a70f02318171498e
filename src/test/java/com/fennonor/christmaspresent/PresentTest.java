/*
 * Drives a present block through simulated right-clicks on its top face and checks action-bar
 * text, chat, effects, drops and saved data. Each test gets a new server with two players and a
 * new, empty red present at pos. newPresent replaces the block and re-reads the present field, so
 * the field points at the current block entity only after that call. click puts a stack in the
 * main hand and then uses it on the block, so the held stack is the one the present takes from or
 * changes.
 */
package com.fennonor.christmaspresent;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PresentTest {
    private final BlockPos pos = new BlockPos(0, 64, 0);
    private ServerLevel level;
    private ServerPlayer alice;
    private ServerPlayer bob;
    private PresentBlockEntity present;

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load(ChristmasPresentMod.class);
    }

    @BeforeEach
    void placePresent() {
        MinecraftServer server = new MinecraftServer();
        level = server.overworld();
        alice = server.addPlayer("Alice");
        bob = server.addPlayer("Bob");
        newPresent();
    }

    @Test
    void wrapAddressNoteAndOpenByRecipient() {
        // A third player who is not the recipient, used to show that anyone else is turned away.
        ServerPlayer carol = alice.level().getServer().addPlayer("Carol");
        // All five gold go into the present, leaving the hand empty.
        click(alice, new ItemStack(Items.GOLD_INGOT, 5));
        assertEquals("You wrap up the items inside the present.", last(alice.actionBar));
        assertTrue(alice.getItemInHand(InteractionHand.MAIN_HAND).isEmpty());
        // A renamed name tag sets the recipient from its custom name and uses one of the two tags.
        click(alice, named(Items.NAME_TAG, 2, "Bob"));
        assertEquals("This present is now for Bob!", last(alice.actionBar));
        assertEquals(1, alice.getItemInHand(InteractionHand.MAIN_HAND).getCount());
        click(alice, named(Items.PAPER, 1, "Merry Christmas!"));
        assertEquals("You tuck a note inside the present.", last(alice.actionBar));

        click(carol, ItemStack.EMPTY);
        assertEquals("This present is for Bob!", last(carol.actionBar));
        // The wrong player gets slowness and nothing in the inventory, and the gift stays at five.
        assertNotNull(carol.getEffect(MobEffects.SLOWNESS));
        assertTrue(carol.inventory.stream().allMatch(ItemStack::isEmpty));
        assertEquals(5, present.getGift().getCount());

        click(bob, ItemStack.EMPTY);
        // The recipient's chat shows the opening line, then the note, then the To and From lines,
        // in that order.
        assertEquals(List.of("You open the present!", "Merry Christmas!", "To Bob", "From Alice"), bob.chat);
        ItemStack received = bob.getItemInHand(InteractionHand.MAIN_HAND);
        assertTrue(received.is(Items.GOLD_INGOT) && received.getCount() == 5);
        assertNotNull(bob.getEffect(MobEffects.SPEED));
        assertNotNull(bob.getEffect(MobEffects.REGENERATION));
        // Opening clears the gift, recipient, note and sender, and spawns exactly ten
        // happy-villager particles.
        assertFalse(present.hasGift());
        assertNull(present.getRecipientName());
        assertNull(present.getCustomMessage());
        assertNull(present.getSenderName());
        assertEquals(10, level.particles.stream().filter(p -> p.type() == ParticleTypes.HAPPY_VILLAGER).count());
    }

    @Test
    void shakeHintsAndHiddenSender() {
        // Sneak-use with an empty hand toggles sender hiding. Three toggles go hidden, shown,
        // hidden, so the sender ends up hidden.
        alice.shiftKeyDown = true;
        click(alice, ItemStack.EMPTY);
        assertEquals("The sender will be hidden for this present.", last(alice.actionBar));
        click(alice, ItemStack.EMPTY);
        assertEquals("The sender will be shown for this present.", last(alice.actionBar));
        click(alice, ItemStack.EMPTY);
        alice.shiftKeyDown = false;
        // Four snowballs give the "a bit heavy" hint. The shake names nobody, because no recipient
        // is set and the sender is hidden.
        click(alice, new ItemStack(Items.SNOWBALL, 4));
        bob.shiftKeyDown = true;
        click(bob, ItemStack.EMPTY);
        assertEquals("You shake the present... It feels a bit heavy.", last(bob.actionBar));

        newPresent();
        alice.shiftKeyDown = true;
        // A new present resets hiding. Sneaking while wrapping a single helmet addresses the
        // present to the wrapper, and the shake then names both recipient and packer.
        click(alice, new ItemStack(Items.LEATHER_HELMET));
        assertEquals("You wrap a present for Alice.", last(alice.actionBar));
        bob.shiftKeyDown = true;
        click(bob, ItemStack.EMPTY);
        assertEquals("You shake the present... It feels quite heavy and solid. This present is for Alice."
                + " It was packed by Alice.", last(bob.actionBar));
        // Shaking only gives a hint and leaves the gift inside.
        assertTrue(present.hasGift());

        // The shaker is still sneaking. Two sugar read as very light, and with no recipient only
        // the packer is named.
        placeWith(new ItemStack(Items.SUGAR, 2));
        click(bob, ItemStack.EMPTY);
        assertEquals("You shake the present... It feels very light. It was packed by Alice.", last(bob.actionBar));
    }

    @Test
    void sameFullAndDifferentStack() {
        placeWith(new ItemStack(Items.GLASS, 60));
        // 60 glass plus 10 held fill the present to 64 and leave 6 in the hand.
        click(alice, new ItemStack(Items.GLASS, 10));
        assertEquals("You add a few more to the present.", last(alice.actionBar));
        assertEquals(64, present.getGift().getCount());
        assertEquals(6, alice.getItemInHand(InteractionHand.MAIN_HAND).getCount());
        // Once full, more of the same item is refused, and a different item is refused too.
        // Nothing is taken in either case.
        click(alice, alice.getItemInHand(InteractionHand.MAIN_HAND));
        assertEquals("This present is already full of that item.", last(alice.actionBar));
        click(alice, new ItemStack(Items.SNOWBALL));
        assertEquals("This present already contains something else.", last(alice.actionBar));
        assertEquals(1, alice.getItemInHand(InteractionHand.MAIN_HAND).getCount());
        assertTrue(present.getGift().is(Items.GLASS));
    }

    @Test
    void nameTagAndPaperOnEmptyPresentAndUnrenamedPaper() {
        // A name tag on an empty present is refused and stays in the hand.
        click(alice, named(Items.NAME_TAG, 1, "Bob"));
        assertEquals("Put a gift inside before assigning a recipient.", last(alice.actionBar));
        assertEquals(1, alice.getItemInHand(InteractionHand.MAIN_HAND).getCount());

        // On an empty present, renamed paper is wrapped as the gift rather than read as a note.
        click(alice, named(Items.PAPER, 1, "Hello"));
        assertEquals("You wrap up the items inside the present.", last(alice.actionBar));
        assertTrue(present.getGift().is(Items.PAPER));

        // Paper without a custom name adds no note and is not taken.
        click(alice, new ItemStack(Items.PAPER));
        assertEquals("Rename the paper on an anvil to write your message.", last(alice.actionBar));
        assertNull(present.getCustomMessage());
        assertEquals(1, alice.getItemInHand(InteractionHand.MAIN_HAND).getCount());

        // With instabuild on, the name tag still sets the recipient but is not used up.
        alice.getAbilities().instabuild = true;
        click(alice, named(Items.NAME_TAG, 1, "Bob"));
        assertEquals("Bob", present.getRecipientName());
        assertEquals(1, alice.getItemInHand(InteractionHand.MAIN_HAND).getCount());
    }

    @Test
    void breakingFilledPresentDropsGiftOnce() {
        // Breaking a filled present drops exactly one stack, which is the gift, and leaves air.
        placeWith(new ItemStack(Items.GLASS, 5));
        alice.destroyBlock(pos);
        assertEquals(1, level.droppedItems.size());
        assertTrue(level.droppedItems.get(0).is(Items.GLASS) && level.droppedItems.get(0).getCount() == 5);
        assertTrue(level.getBlockState(pos).isAir());
    }

    @Test
    void saveAndLoadKeepsPresentData() {
        present.setGift(named(Items.SUGAR, 3, "Sweet"));
        present.setRecipientName("Bob");
        present.setCustomMessage("Enjoy");
        present.setSenderName("Alice");
        present.setHideSender(true);
        // The copy is a separate block entity at the same position and state, so every value
        // asserted below must come through the saved tag.
        PresentBlockEntity copy = new PresentBlockEntity(pos, level.getBlockState(pos));
        copy.loadWithComponents(present.saveWithoutMetadata(null));
        assertTrue(ItemStack.isSameItemSameComponents(present.getGift(), copy.getGift()));
        assertEquals(3, copy.getGift().getCount());
        assertEquals("Bob", copy.getRecipientName());
        assertEquals("Enjoy", copy.getCustomMessage());
        assertEquals("Alice", copy.getSenderName());
        assertTrue(copy.isHideSender());

        // After the recipient opens the present, a new save loaded into the copy clears every
        // field and resets hideSender, overwriting what the copy loaded before.
        click(bob, ItemStack.EMPTY);
        copy.loadWithComponents(present.saveWithoutMetadata(null));
        assertFalse(copy.hasGift());
        assertNull(copy.getRecipientName());
        assertNull(copy.getCustomMessage());
        assertNull(copy.getSenderName());
        assertFalse(copy.isHideSender());
    }

    /** Alice wraps the stack into a new present without a recipient. */
    private void placeWith(ItemStack gift) {
        newPresent();
        alice.shiftKeyDown = false;
        click(alice, gift);
    }

    /** Replaces the block at pos with a new, empty red present. */
    private void newPresent() {
        // Setting air first removes any present already at pos, so the red present placed next
        // starts empty.
        level.setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
        level.setBlock(pos, ModBlocks.CHRISTMAS_PRESENT_RED.get().defaultBlockState(), 3);
        present = (PresentBlockEntity) level.getBlockEntity(pos);
    }

    private void click(ServerPlayer player, ItemStack held) {
        player.setItemInHand(InteractionHand.MAIN_HAND, held);
        player.useItemOn(pos, Direction.UP);
    }

    /**
     * Gives the stack a custom name, the name that name tags and paper are read by.
     */
    private static ItemStack named(Item item, int count, String name) {
        ItemStack stack = new ItemStack(item, count);
        stack.set(DataComponents.CUSTOM_NAME, Component.literal(name));
        return stack;
    }

    /**
     * Returns the latest message. It throws if the list is empty.
     */
    private static String last(List<String> messages) {
        return messages.get(messages.size() - 1);
    }
}
