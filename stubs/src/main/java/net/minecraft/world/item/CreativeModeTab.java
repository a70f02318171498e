// Stand-in for Minecraft's CreativeModeTab: only what the mod and its host calls use.
package net.minecraft.world.item;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

/** A creative inventory tab: icon, title and the items it lists. */
public class CreativeModeTab {
    private final Supplier<ItemStack> icon;
    private final Component title;
    private final DisplayItemsGenerator displayItems;

    private CreativeModeTab(Builder builder) {
        this.icon = builder.icon;
        this.title = builder.title;
        this.displayItems = builder.displayItems;
    }

    public static CreativeModeTab.Builder builder() {
        return new Builder();
    }

    public ItemStack getIconItem() {
        // The supplier runs on every call here; Minecraft calls it once and keeps the stack.
        return icon.get();
    }

    public Component getDisplayName() {
        return title;
    }

    /** Lists the tab's own items into the output. */
    public void buildContents(CreativeModeTab.Output output) {
        displayItems.accept(new ItemDisplayParameters(), output);
    }

    /** Collects a tab's parts. */
    public static class Builder {
        private Supplier<ItemStack> icon;
        private Component title;
        private DisplayItemsGenerator displayItems;

        public CreativeModeTab.Builder icon(Supplier<ItemStack> icon) {
            this.icon = icon;
            return this;
        }

        public CreativeModeTab.Builder title(Component title) {
            this.title = title;
            return this;
        }

        public CreativeModeTab.Builder displayItems(CreativeModeTab.DisplayItemsGenerator generator) {
            this.displayItems = generator;
            return this;
        }

        public CreativeModeTab build() {
            return new CreativeModeTab(this);
        }
    }

    /** Lists a tab's items when the tab is built. */
    @FunctionalInterface
    public interface DisplayItemsGenerator {
        void accept(CreativeModeTab.ItemDisplayParameters parameters, CreativeModeTab.Output output);
    }

    /** What the tab is built for; nothing the mod reads. */
    public static class ItemDisplayParameters {
    }

    /** Where a tab's items go, in order. */
    @FunctionalInterface
    public interface Output {
        void accept(ItemLike item);
    }
}
