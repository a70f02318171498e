// Stand-in for NeoForge's mod loader: loads a mod, registers its content, builds tabs, runs data generation.
package net.neoforged.fml;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/** Loads one mod per JVM on its own mod bus; the start prints what it registered. */
public final class ModLoader {
    /** What each registry holds once loaded, by id in registration order. */
    public static final Map<ResourceKey<?>, Map<ResourceLocation, Object>> REGISTRIES = new LinkedHashMap<>();

    /**
     * Only these four registries get a RegisterEvent, in this order; NeoForge posts one for every
     * registry.
     */
    private static final List<ResourceKey<? extends Registry<?>>> REGISTRY_ORDER =
            List.of(Registries.BLOCK, Registries.ITEM, Registries.BLOCK_ENTITY_TYPE, Registries.CREATIVE_MODE_TAB);

    private static IEventBus modBus;

    private ModLoader() {
    }

    /** Loads the mod class named first, prints its content and tabs, and runs data generation. */
    public static void main(String[] args) throws ReflectiveOperationException, IOException {
        load(Class.forName(args[0]));
        List<ResourceKey<CreativeModeTab>> tabs = new ArrayList<>();
        REGISTRIES.forEach((registry, entries) -> {
            System.out.println(registry.location() + " (" + entries.size() + "):");
            entries.keySet().forEach(id -> System.out.println("  " + id));
        });
        REGISTRIES.get(Registries.CREATIVE_MODE_TAB).keySet()
                .forEach(id -> tabs.add(ResourceKey.create(Registries.CREATIVE_MODE_TAB, id)));
        tabs.addAll(List.of(CreativeModeTabs.FUNCTIONAL_BLOCKS, CreativeModeTabs.COMBAT));
        for (ResourceKey<CreativeModeTab> tab : tabs) {
            System.out.println("tab " + tab.location() + ": " + buildTab(tab).stream()
                    .map(stack -> stack.getItem().getId().toString()).collect(Collectors.joining(", ")));
        }
        Path folder = Path.of(args.length > 1 ? args[1] : "target/generated");
        System.out.println("data generated into " + folder + ":");
        runData(folder).forEach(file -> System.out.println("  " + folder.relativize(file)));
    }

    /** Constructs the mod with a new mod bus and registers registry by registry; once per JVM. */
    public static synchronized IEventBus load(Class<?> modClass) throws ReflectiveOperationException {
        if (modBus == null) {
            modBus = BusBuilder.builder().build();
            modClass.getConstructor(IEventBus.class).newInstance(modBus);
            for (ResourceKey<? extends Registry<?>> registry : REGISTRY_ORDER) {
                REGISTRIES.put(registry, new LinkedHashMap<>());
                modBus.post(new RegisterEvent(registry));
            }
            modBus.post(new RegisterKeyMappingsEvent());
        }
        return modBus;
    }

    /** A tab's items: its own display items, then what the mod bus adds for its key. */
    public static List<ItemStack> buildTab(ResourceKey<CreativeModeTab> key) {
        List<ItemStack> items = new ArrayList<>();
        CreativeModeTab.Output output = item -> items.add(new ItemStack(item));
        if (REGISTRIES.get(Registries.CREATIVE_MODE_TAB).get(key.location()) instanceof CreativeModeTab tab) {
            tab.buildContents(output);
        }
        modBus.post(new BuildCreativeModeTabContentsEvent(key, output));
        return items;
    }

    /** A client data run into the folder; returns the files there afterwards, sorted. */
    public static List<Path> runData(Path folder) throws IOException {
        HolderLookup.Provider lookup = new HolderLookup.Provider() {
            @Override
            public <T> HolderLookup.RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> registryKey) {
                if (!REGISTRIES.containsKey(registryKey)) {
                    throw new IllegalStateException("Missing registry: " + registryKey.location());
                }
                return new HolderLookup.RegistryLookup<>() {};
            }
        };
        modBus.post(new GatherDataEvent.Client(new PackOutput(folder), CompletableFuture.completedFuture(lookup))).runProviders();
        try (Stream<Path> files = Files.walk(folder)) {
            return files.filter(Files::isRegularFile).sorted().toList();
        }
    }
}
