// Stand-in for NeoForge's TriState: only what the mod and its host calls use.
package net.neoforged.neoforge.common.util;

/** Yes, or the game's own choice. */
public enum TriState {
    /**
     * Lacks NeoForge's FALSE.
     */
    TRUE,
    DEFAULT
}
