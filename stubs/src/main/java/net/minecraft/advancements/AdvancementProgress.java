// Stand-in for Minecraft's AdvancementProgress: only what the mod and its host calls use.
package net.minecraft.advancements;

import java.util.HashSet;
import java.util.Set;

/** One player's granted criteria of one advancement. */
public class AdvancementProgress {
    private final Set<String> criteria;
    private final Set<String> granted = new HashSet<>();

    public AdvancementProgress(Set<String> criteria) {
        this.criteria = criteria;
    }

    /** Done once every criterion is granted. */
    public boolean isDone() {
        return granted.containsAll(criteria);
    }

    /** Grants a criterion the advancement names; false when unknown or already granted. */
    public boolean grantProgress(String criterion) {
        return criteria.contains(criterion) && granted.add(criterion);
    }
}
