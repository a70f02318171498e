// Stand-in for Minecraft's ItemStack: only what the mod and its host calls use.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.serialization.Codec;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

/** A count of one item, with its data components (the custom name). */
public final class ItemStack {
    /**
     * EMPTY holds a null item here; Minecraft's holds air, so its item calls work.
     */
    public static final ItemStack EMPTY = new ItemStack(null, 0);

    /** Keeps the item id, the count and the custom name. */
    public static final Codec<ItemStack> CODEC = Codec.of(stack -> {
        // Minecraft's codec keeps every component, not just the custom name.
        Map<String, Object> tag = new LinkedHashMap<>();
        tag.put("id", stack.item.getId().toString());
        tag.put("count", stack.count);
        Component name = stack.get(DataComponents.CUSTOM_NAME);
        if (name != null) {
            tag.put("custom_name", name.getString());
        }
        return tag;
    }, tag -> {
        Map<?, ?> map = (Map<?, ?>) tag;
        ItemStack stack = new ItemStack(Item.byId((String) map.get("id")), (Integer) map.get("count"));
        if (map.get("custom_name") instanceof String name) {
            stack.set(DataComponents.CUSTOM_NAME, Component.literal(name));
        }
        return stack;
    });

    private final Item item;
    private int count;
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) {
        return a.item == b.item && a.components.equals(b.components);
    }

    /** Empty when it holds no item or a count of 0 or less. */
    public boolean isEmpty() {
        return item == null || count <= 0;
    }

    public Item getItem() {
        return item;
    }

    public boolean is(Item item) {
        return this.item == item;
    }

    public int getCount() {
        return count;
    }

    public int getMaxStackSize() {
        return item.maxStackSize;
    }

    /** Moves up to amount into a new stack. */
    public ItemStack split(int amount) {
        ItemStack part = copy();
        part.count = Math.min(amount, count);
        count -= part.count;
        return part;
    }

    public void grow(int amount) {
        count += amount;
    }

    public void shrink(int amount) {
        count -= amount;
    }

    public ItemStack copy() {
        ItemStack copy = new ItemStack(item, count);
        copy.components.putAll(components);
        return copy;
    }

    /** The custom name when set, else the item's name. */
    public Component getHoverName() {
        Component name = get(DataComponents.CUSTOM_NAME);
        return name != null ? name : item.getName();
    }

    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<T> type) {
        return (T) components.get(type);
    }

    public <T> void set(DataComponentType<T> type, T value) {
        components.put(type, value);
    }
}
