// Stand-in for Forge's net.minecraftforge.network.simple.SimpleChannel (host type), plain behaviour for the mod's build and tests.
package net.minecraftforge.network.simple;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;

public class SimpleChannel {
    private record Message<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
            BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
    }

    private final ResourceLocation name;
    private final Map<Class<?>, Message<?>> messages = new HashMap<>();
    private final List<Object> sent = new ArrayList<>();

    public SimpleChannel(ResourceLocation name) {
        this.name = name;
    }

    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder,
            Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler,
            Optional<NetworkDirection> direction) {
        // Index and direction are ignored, so registering a type again replaces its entry; Forge
        // uses the index as the packet's discriminator.
        messages.put(type, new Message<>(encoder, decoder, handler));
    }

    /** Encodes, decodes as the integrated server would, and handles it with the local player as sender. */
    @SuppressWarnings("unchecked")
    public <M> void sendToServer(M message) {
        Message<M> registered = (Message<M>) messages.get(message.getClass());
        if (registered == null) {
            throw new IllegalArgumentException("Message " + message.getClass() + " is not registered on " + name);
        }
        sent.add(message);
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        registered.encoder().accept(message, buf);
        M received = registered.decoder().apply(buf);
        NetworkEvent.Context context = new NetworkEvent.Context(findSender());
        registered.handler().accept(received, () -> context);
    }

    /** Messages passed to sendToServer, in order. */
    public List<Object> getSentMessages() {
        return Collections.unmodifiableList(sent);
    }

    private static ServerPlayer findSender() {
        Minecraft client = Minecraft.m_91087_();
        MinecraftServer server = client.m_91092_();
        if (server == null || client.f_91074_ == null) {
            return null;
        }
        return server.m_6846_().m_11259_(client.f_91074_.m_20148_());
    }
}
