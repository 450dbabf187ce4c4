// Stand-in for Brigadier's com.mojang.brigadier.context.CommandContext (host library type), plain behaviour for the mod's build and tests.
package com.mojang.brigadier.context;

public class CommandContext<S> {
    private final S source;

    public CommandContext(S source) {
        this.source = source;
    }

    public S getSource() {
        return source;
    }
}
