// Stand-in for Brigadier's CommandSyntaxException: only what the host's command runner uses.
package com.mojang.brigadier.exceptions;

/** A command line that names no runnable command for its source. */
public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(String message) {
        super(message);
    }
}
