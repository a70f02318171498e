// Stand-in for Minecraft's InputConstants: only what the mod and its host calls use.
package com.mojang.blaze3d.platform;

/** Key codes and input kinds. */
public class InputConstants {
    public static final int KEY_G = 71;

    /** Kind of input a key mapping listens to. */
    public enum Type {
        KEYSYM
    }
}
