package com.fennonor.christmaspresent;

import net.neoforged.neoforge.data.event.GatherDataEvent;

/**
 * Entry point for client-side data generation.
 *
 * <p>This class registers data providers that NeoForge runs when generating
 * game data files.</p>
 *
 * <p><strong>Providers:</strong></p>
 * <ul>
 *   <li>{@link ModRecipeProvider} - Crafting recipes</li>
 * </ul>
 *
 * <p>To add more providers (e.g., loot tables, models), register them here
 * in the {@link #gatherData} method.</p>
 *
 * @see ModRecipeProvider
 */
public final class ModDataGenerators {
	/**
	 * The private constructor keeps this class from being instantiated; it only holds the static
	 * listener.
	 */
	private ModDataGenerators() {}

	/**
	 * Registers all client data providers with the event.
	 *
	 * <p>Currently registers:</p>
	 * <ul>
	 *   <li>{@link ModRecipeProvider} - Crafting recipes</li>
	 * </ul>
	 *
	 * @param event the client data gathering event
	 */
	public static void gatherData(GatherDataEvent.Client event) {
		// Only the Client variant of the event is handled, so this provider runs only in client
		// data generation runs.
		event.createProvider(ModRecipeProvider.Runner::new);
	}
}
