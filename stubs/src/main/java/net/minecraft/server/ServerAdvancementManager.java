// Stand-in for Minecraft's ServerAdvancementManager: only what the mod and its host calls use.
package net.minecraft.server;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonParser;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.ResourceLocation;

/** Advancements read from data/namespace/advancement/path.json on the classpath. */
public class ServerAdvancementManager {
    private final Map<ResourceLocation, AdvancementHolder> loaded = new HashMap<>();

    /** The advancement of that id, or null when no such file exists. */
    public AdvancementHolder get(ResourceLocation id) {
        return loaded.computeIfAbsent(id, ServerAdvancementManager::read);
    }

    private static AdvancementHolder read(ResourceLocation id) {
        String file = "data/" + id.namespace() + "/advancement/" + id.path() + ".json";
        try (InputStream in = ServerAdvancementManager.class.getClassLoader().getResourceAsStream(file)) {
            if (in == null) {
                return null;
            }
            // Only the criteria names are read; Minecraft also loads parent, display, rewards and
            // requirements.
            var criteria = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("criteria").keySet();
            return new AdvancementHolder(id, Set.copyOf(criteria));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
