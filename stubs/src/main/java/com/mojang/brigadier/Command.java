// Stand-in for Brigadier's Command: only what the mod and its host calls use.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;

/** What a command node runs; returns a result count. */
@FunctionalInterface
public interface Command<S> {
    int run(CommandContext<S> context);
}
