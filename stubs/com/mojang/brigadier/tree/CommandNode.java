// Stand-in for Brigadier's com.mojang.brigadier.tree.CommandNode (host library type), plain behaviour for the mod's build and tests.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;

import java.util.LinkedHashMap;
import java.util.Map;

public class CommandNode<S> {
    private final String literal;
    private final Command<S> command;
    private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();

    public CommandNode(String literal, Command<S> command) {
        this.literal = literal;
        this.command = command;
    }

    public String getLiteral() {
        return literal;
    }

    public Command<S> getCommand() {
        return command;
    }

    public CommandNode<S> getChild(String literal) {
        return children.get(literal);
    }

    public void addChild(CommandNode<S> node) {
        // A child with the same literal replaces the old one here; Brigadier merges their commands
        // and children.
        children.put(node.getLiteral(), node);
    }
}
