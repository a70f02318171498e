// Stand-in for Brigadier's LiteralArgumentBuilder: only what the mod and its host calls use.
package com.mojang.brigadier.builder;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;

/** A literal word with a requirement, an optional command and child literals; it is its own node. */
public class LiteralArgumentBuilder<S> {
    private final String literal;
    private final Map<String, LiteralArgumentBuilder<S>> children = new LinkedHashMap<>();
    private Predicate<S> requirement = source -> true;
    private Command<S> command;

    private LiteralArgumentBuilder(String literal) {
        this.literal = literal;
    }

    public static <S> LiteralArgumentBuilder<S> literal(String name) {
        return new LiteralArgumentBuilder<>(name);
    }

    public LiteralArgumentBuilder<S> then(LiteralArgumentBuilder<S> argument) {
        addChild(argument);
        return this;
    }

    public LiteralArgumentBuilder<S> executes(Command<S> command) {
        this.command = command;
        return this;
    }

    public LiteralArgumentBuilder<S> requires(Predicate<S> requirement) {
        this.requirement = requirement;
        return this;
    }

    /**
     * Adds a child; a child of the same name already here keeps its requirement and command and
     * takes in the new node's children, merged the same way.
     */
    public void addChild(LiteralArgumentBuilder<S> node) {
        LiteralArgumentBuilder<S> existing = children.get(node.literal);
        if (existing == null) {
            children.put(node.literal, node);
        } else {
            // The new node's command is dropped here, whereas Brigadier lets it replace the
            // existing one.
            node.children.values().forEach(existing::addChild);
        }
    }

    public LiteralArgumentBuilder<S> getChild(String name) {
        return children.get(name);
    }

    public boolean canUse(S source) {
        return requirement.test(source);
    }

    public Command<S> getCommand() {
        return command;
    }
}
