// Stand-in for Minecraft's KeyMapping: only what the mod and its host calls use.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.resources.ResourceLocation;

/** A named key binding that counts its clicks until they are consumed. */
public class KeyMapping {
    private final String name;
    final int keyCode;
    private final Category category;
    private int clickCount;

    /**
     * The type argument is ignored; keyCode is always matched as a key code.
     */
    public KeyMapping(String name, InputConstants.Type type, int keyCode, KeyMapping.Category category) {
        this.name = name;
        this.keyCode = keyCode;
        this.category = category;
    }

    public String getName() {
        return name;
    }

    public Category getCategory() {
        return category;
    }

    void click() {
        clickCount++;
    }

    /** Takes one click; true while any remained. */
    public boolean consumeClick() {
        if (clickCount == 0) {
            return false;
        }
        clickCount--;
        return true;
    }

    /** Heading a binding is listed under in the controls. */
    public record Category(ResourceLocation id) {
        public static final KeyMapping.Category GAMEPLAY = new Category(ResourceLocation.withDefaultNamespace("gameplay"));
    }
}
