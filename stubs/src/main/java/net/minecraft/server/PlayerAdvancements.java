// Stand-in for Minecraft's PlayerAdvancements: only what the mod and its host calls use.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;

/** One player's progress on each advancement. */
public class PlayerAdvancements {
    private final Map<AdvancementHolder, AdvancementProgress> progress = new HashMap<>();

    public AdvancementProgress getOrStartProgress(AdvancementHolder advancement) {
        return progress.computeIfAbsent(advancement, adv -> new AdvancementProgress(adv.criteria()));
    }

    /** Grants a criterion the advancement names; false when unknown or already granted. */
    public boolean award(AdvancementHolder advancement, String criterion) {
        // Rewards and the completion announcement are skipped here, unlike Minecraft.
        return getOrStartProgress(advancement).grantProgress(criterion);
    }
}
