/*
 * Stores what a placed present holds: one gift item stack, plus an optional recipient name,
 * message and sender name, and a flag to hide the sender. Each setter calls setChanged so the
 * level knows to save the entity. The string setters turn empty input into null, so "unset" has
 * only one form. loadAdditional and saveAdditional round-trip these fields under fixed keys. Unset
 * strings are not written, and a missing key loads back as the field's starting default.
 * getUpdateTag reuses that saved form as the data sent to clients.
 */
package com.fennonor.christmaspresent;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.jetbrains.annotations.NotNull;

public class PresentBlockEntity extends BlockEntity {

    /**
     * Starts as the empty stack rather than null, so hasGift and saveAdditional can call isEmpty
     * without a null check.
     */
    private ItemStack gift = ItemStack.EMPTY;

    /**
     * Null means the present is open to everyone; see canPlayerOpen.
     */
    private String recipientName = null;

    private String customMessage = null;

    private String senderName = null;

    private boolean hideSender = false;

    public PresentBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.PRESENT.get(), pos, state);
    }

    public ItemStack getGift() {
        return gift;
    }

    public void setGift(ItemStack stack) {
        this.gift = stack;
        // Marks the block entity dirty so the new gift is written on the next save; without it the
        // change can be lost on unload.
        this.setChanged();
    }

    public boolean hasGift() {
        return !gift.isEmpty();
    }

    public String getRecipientName() {
        return recipientName;
    }

    public void setRecipientName(String name) {
        // Null and empty both become null, so saveAdditional's skip test and canPlayerOpen's
        // open-to-all branch treat them the same.
        if (name == null || name.isEmpty()) {
            this.recipientName = null;
        } else {
            this.recipientName = name;
        }
        this.setChanged();
    }

    /**
     * Compares the player's name with the stored recipient using String.equals, which is exact and
     * case-sensitive: a stored "Alex" refuses a player named "alex". A null or empty recipient
     * lets every player open it.
     */
    public boolean canPlayerOpen(Player player) {
        if (recipientName == null || recipientName.isEmpty()) {
            return true;
        }
        String playerName = player.getName().getString();
        return playerName.equals(recipientName);
    }

    public String getCustomMessage() {
        return customMessage;
    }

    public void setCustomMessage(String message) {
        if (message == null || message.isEmpty()) {
            this.customMessage = null;
        } else {
            this.customMessage = message;
        }
        this.setChanged();
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String name) {
        if (name == null || name.isEmpty()) {
            this.senderName = null;
        } else {
            this.senderName = name;
        }
        this.setChanged();
    }

    public boolean isHideSender() {
        return hideSender;
    }

    public void setHideSender(boolean hideSender) {
        this.hideSender = hideSender;
        this.setChanged();
    }

    @Override
    protected void loadAdditional(ValueInput input) {
        super.loadAdditional(input);
        // Each missing key falls back to the field's starting value, so a present saved with
        // nothing set loads back unchanged.
        this.gift = input.read("Gift", ItemStack.CODEC).orElse(ItemStack.EMPTY);
        this.recipientName = input.read("Recipient", Codec.STRING).orElse(null);
        this.customMessage = input.read("Message", Codec.STRING).orElse(null);
        this.senderName = input.read("Sender", Codec.STRING).orElse(null);
        this.hideSender = input.read("HideSender", Codec.BOOL).orElse(false);
    }

    @Override
    protected void saveAdditional(ValueOutput output) {
        super.saveAdditional(output);
        // An empty gift is passed as null, so no "Gift" entry is stored and loading falls back to
        // ItemStack.EMPTY.
        output.storeNullable("Gift", ItemStack.CODEC, gift.isEmpty() ? null : gift);
        if (recipientName != null && !recipientName.isEmpty()) {
            output.storeNullable("Recipient", Codec.STRING, recipientName);
        }
        if (customMessage != null && !customMessage.isEmpty()) {
            output.storeNullable("Message", Codec.STRING, customMessage);
        }
        if (senderName != null && !senderName.isEmpty()) {
            output.storeNullable("Sender", Codec.STRING, senderName);
        }
        // Written unconditionally, unlike the strings; loading still defaults to false if the key
        // is absent.
        output.store("HideSender", Codec.BOOL, hideSender);
    }

    @Override
    public @NotNull CompoundTag getUpdateTag(@NotNull HolderLookup.Provider lookup) {
        // Sends the same field set that saveAdditional writes, without id and position metadata,
        // as the client's initial copy of this block entity.
        return saveWithoutMetadata(lookup);
    }
}
