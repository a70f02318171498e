// Stand-in for Brigadier's CommandContext: only what the mod and its host calls use.
package com.mojang.brigadier.context;

/** What a running command sees: its source. */
public class CommandContext<S> {
    private final S source;

    public CommandContext(S source) {
        this.source = source;
    }

    public S getSource() {
        return source;
    }
}
