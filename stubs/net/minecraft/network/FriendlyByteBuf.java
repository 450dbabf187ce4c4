// Stand-in for Minecraft's net.minecraft.network.FriendlyByteBuf (host type), plain behaviour for the mod's build and tests.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

/** Wraps a netty buffer and hands the calls on to it. */
public class FriendlyByteBuf {
    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) {
        this.source = source;
    }

    public FriendlyByteBuf writeBoolean(boolean value) {
        source.writeBoolean(value);
        return this;
    }

    public boolean readBoolean() {
        return source.readBoolean();
    }
}
